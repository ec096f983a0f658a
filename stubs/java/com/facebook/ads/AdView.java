// Stand-in for Meta Audience Network (not served; an ad network): the banner view. A placement id
// loads a blank ad (a pink box) into the view; an empty or missing one fails. The listener hears of it
// on the main thread after loadAd returns, as from the real SDK.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd(AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError("No placement id"));
                return;
            }
            removeAllViews();
            addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT,
                    (int) (50 * getResources().getDisplayMetrics().density)));
            setBackgroundColor(0xFFEC407A);
            listener.onAdLoaded(this);
        });
    }
}

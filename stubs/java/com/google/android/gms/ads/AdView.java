// Stand-in for Google AdMob (not served; an ad network): the ad view that requests a banner or a
// native ad for its unit id. A unit id loads a blank ad (a pink box) into the view; an empty or
// missing one fails. The listener hears of it on the main thread after loadAd returns, as from the
// real SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(new LoadAdError("No ad unit id"));
                return;
            }
            removeAllViews();
            addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT,
                    (int) (50 * getResources().getDisplayMetrics().density)));
            setBackgroundColor(0xFFEC407A);
            listener.onAdLoaded();
        });
    }
}

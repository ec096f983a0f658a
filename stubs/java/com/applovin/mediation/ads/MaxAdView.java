// Stand-in for AppLovin MAX (not served; an ad network): the banner view. A unit id loads a blank ad
// (a pink box) into the view, which is then displayed; an empty or missing id fails. The listener
// hears of it on the main thread after loadAd returns, as from the real SDK.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError("No ad unit id"));
                return;
            }
            removeAllViews();
            addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT,
                    (int) (50 * getResources().getDisplayMetrics().density)));
            setBackgroundColor(0xFFEC407A);
            MaxAd ad = new MaxAd(this);
            listener.onAdLoaded(ad);
            listener.onAdDisplayed(ad);
        });
    }
}

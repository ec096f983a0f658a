// Stand-in for AppLovin MAX (not served; an ad network): the native ad loader. A unit id loads a blank ad
// (a pink box) rendered in a new native ad view; an empty or missing id fails. The listener hears of it on the
// main thread after loadAd returns, as from the real SDK. destroy empties the ad's view.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public final class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxNativeAdListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                target.onNativeAdLoadFailed(adUnitId, new MaxError("No ad unit id"));
                return;
            }
            MaxNativeAdView view = new MaxNativeAdView(context);
            view.addView(new View(context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    (int) (50 * context.getResources().getDisplayMetrics().density)));
            view.setBackgroundColor(0xFFEC407A);
            target.onNativeAdLoaded(view, new MaxAd(view));
        });
    }

    public void destroy(MaxAd ad) {
        ad.view.removeAllViews();
    }
}

// Stand-in for Google AdMob (not served; an ad network): a full-screen ad (interstitial, app open).
// load with a unit id hands a blank ad to the callback; an empty or missing id fails. The callback
// runs on the main thread after load returns, as from the real SDK.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.InterstitialAdImpl;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            } else {
                callback.onAdLoaded(new InterstitialAdImpl());
            }
        });
    }

    public abstract void show(Activity activity);
}

/*
 * Receives events of the shared AppLovin interstitial. Loads and displays are logged, failures are
 * logged as errors, and closing the ad starts loading its replacement.
 */
package core;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import ads.ViewHelper;

/**
 * Listener of the AppLovin interstitial held in ViewHelper: loads the next one once it is closed.
 */
public final class MaxInterstitialListener implements MaxAdListener {

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Log.d("Applovin", "Interstitial ad is loaded");
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Log.d("Applovin", "Interstitial ad displayed");
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // Reloading on hide keeps an ad ready for the next show. A failed load only reaches the
        // error log, and nothing in this listener tries the load again.
        ViewHelper.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        Log.e("Applovin", "onAdLoadFailed: " + s + "-->" + maxError.getMessage());
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.e("Applovin", "onAdDisplayFailed: " + maxError.getMessage());
    }
}

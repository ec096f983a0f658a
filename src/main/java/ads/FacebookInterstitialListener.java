/*
 * Handles Facebook interstitial events. A load error, when shouldLoadFallback is set, replaces the
 * shared ViewHelper.maxInterstitialAd with a new AppLovin MAX interstitial built from the stored
 * unit id and starts loading it. Dismissal asks ViewHelper.loadInterstitial for the next ad with
 * the same flag, so a dismissed ad is followed by a new request. The remaining events are only
 * logged.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final Activity activity;
    public final boolean shouldLoadFallback;

    public FacebookInterstitialListener(boolean shouldLoadFallback, Activity activity) {
        this.activity = activity;
        this.shouldLoadFallback = shouldLoadFallback;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("FBInter", "Interstitial ad failed to load: " + adError.getErrorMessage());
        if (shouldLoadFallback) {
            // The unit id is read from preferences under the interstitial key on every failure, so
            // a changed setting takes effect on the next fallback.
            String bannerId = util.Prefs.getString(this.activity, "applovin_inter_id");
            ViewHelper.maxInterstitialAd = new MaxInterstitialAd(bannerId, this.activity);
            ViewHelper.maxInterstitialAd.setListener(new core.MaxInterstitialListener());
            ViewHelper.maxInterstitialAd.loadAd();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("FBInter", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("FBInter", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FBInter", "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("FBInter", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("FBInter", "Interstitial ad dismissed.");
        Activity activity = this.activity;
        // The same flag is passed on, so a listener created without fallback keeps requesting
        // without fallback.
        ViewHelper.loadInterstitial(shouldLoadFallback, activity);
    }
}

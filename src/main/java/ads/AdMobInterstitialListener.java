/*
 * Tracks an AdMob interstitial load in the shared ViewHelper.admobInterstitial slot. A failure
 * empties the slot and may start another load through ViewHelper. A success stores the ad and
 * hooks a full-screen content callback, built from this listener, onto the ad's client.
 */
package ads;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.FullScreenContentCallbackWrapper;
import com.google.android.gms.internal.ads.InterstitialAdImpl;

public final class AdMobInterstitialListener extends InterstitialAdLoadCallback {

    public final Boolean shouldShow;
    public final Activity activity;

    public AdMobInterstitialListener(Activity a, Boolean shouldShow) {
        this.activity = a;
        this.shouldShow = shouldShow;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.i("FootballAppTag", "onFailed Interstitial Admob " + error.message);
        ViewHelper.admobInterstitial = null;
        // With shouldShow set, the retry is handed to ViewHelper.loadInterstitial with true; which
        // network that call uses is decided there.
        if (shouldShow) {
            ViewHelper.loadInterstitial(true, activity);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // The slot is filled before the callback is attached, so other code can read the ad even
        // if attaching fails below.
        ViewHelper.admobInterstitial = ad;
        Log.i("FootballAppTag", "onAdLoaded Interstitial Admob");
        FullScreenContentCallback callback = new FullScreenContentCallback(this);
        // Throws ClassCastException if the loaded ad is not an InterstitialAdImpl.
        InterstitialAdImpl adImpl = (InterstitialAdImpl) ad;
        // Attaches a callback wrapping this listener to the loaded ad
        try {
            AdClient client = adImpl.client;
            // A null client skips attaching, and a RemoteException is only logged, so the ad stays
            // stored in either case.
            if (client != null) {
                client.setFullScreenContentCallback(new FullScreenContentCallbackWrapper(callback));
            }
        } catch (RemoteException e) {
            AdsLog.error("#007 Could not call remote method.", e);
        }
    }
}

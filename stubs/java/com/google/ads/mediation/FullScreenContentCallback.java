// Stand-in for Google AdMob (not served; an ad network): the full-screen content callback made for
// the load callback that received the ad.
package com.google.ads.mediation;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class FullScreenContentCallback {
    public final InterstitialAdLoadCallback loadCallback;

    public FullScreenContentCallback(InterstitialAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }
}

// Stand-in for Google AdMob (not served; an ad network): the loaded full-screen ad, with its client.
// Showing it needs no window here: it is marked shown.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdImpl extends InterstitialAd {
    public final AdClient client = new AdClient();
    public boolean shown;

    @Override
    public void show(Activity activity) {
        shown = true;
    }
}

// Stand-in for Google AdMob (not served; an ad network): the ad listener, told of a failed request
// or a loaded ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}

// Stand-in for AppLovin MAX (not served; an ad network): a loaded ad, with the view it was put in (none for
// an interstitial).
package com.applovin.mediation;

import android.view.ViewGroup;

public final class MaxAd {
    public final ViewGroup view;

    public MaxAd(ViewGroup view) {
        this.view = view;
    }
}

// Stand-in for Google AdMob (not served; an ad network): the full-screen content callback made for
// the load callback that received the ad.
package com.google.ads.mediation;

import R2.b_2;

public final class d_2 {
    public final b_2 loadCallback;

    public d_2(b_2 loadCallback) {
        this.loadCallback = loadCallback;
    }
}

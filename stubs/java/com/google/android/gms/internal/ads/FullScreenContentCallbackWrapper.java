// Stand-in for Google AdMob (not served; an ad network): the wrapper that hands a full-screen content
// callback to the ad's client.
package com.google.android.gms.internal.ads;

import com.google.ads.mediation.FullScreenContentCallback;

public final class FullScreenContentCallbackWrapper {
    public final FullScreenContentCallback callback;

    public FullScreenContentCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}

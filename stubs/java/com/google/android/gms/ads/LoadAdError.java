// Stand-in for Google AdMob (not served; an ad network): the load error and its message.
package com.google.android.gms.ads;

public final class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}

// Stand-in for Google AdMob (not served; an ad network): its error log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLog {
    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}

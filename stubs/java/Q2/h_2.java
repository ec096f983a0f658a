// Stand-in for Google AdMob (not served; an ad network): its error log.
package Q2;

import android.util.Log;

public final class h_2 {
    public static void i(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}

// Stand-in for Google AdMob (not served; an ad network): a full-screen ad (interstitial, app open).
// load with a unit id hands a blank ad to the callback; an empty or missing id fails. The callback
// runs on the main thread after load returns, as from the real SDK.
package R2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.P9;

import H2.i_2;

public abstract class a_2 {
    public static void load(Context context, String adUnitId, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.b(new i_2("No ad unit id"));
            } else {
                callback.c(new P9());
            }
        });
    }

    public abstract void show(Activity activity);
}

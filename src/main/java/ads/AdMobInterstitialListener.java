package ads;

import H2.i_2;

import M2.J_2;
import M2.s_2;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.P9;

public final class AdMobInterstitialListener extends R2.b_2 {

    public final Boolean shouldShow;
    public final Activity activity;

    public AdMobInterstitialListener(Activity a, Boolean shouldShow) {
        this.activity = a;
        this.shouldShow = shouldShow;
    }

    @Override
    public final void b(i_2 error) {
        Log.i("FootballAppTag", "onFailed Interstitial Admob " + error.c);
        ViewHelper.admobInterstitial = null;
        // shouldShow is unboxed here, so it must not be null. A reload is requested only when it
        // is true.
        if (shouldShow) {
            ViewHelper.loadInterstitial(true, activity);
        }
    }

    @Override
    public final void c(Object o) {
        // Caches the loaded ad in ViewHelper before attaching the callback, so it is stored even
        // if attaching fails.
        R2.a_2 interstitialAd = ViewHelper.admobInterstitial = (R2.a_2) o;
        Log.i("FootballAppTag", "onAdLoaded Interstitial Admob");
        com.google.ads.mediation.d_2 callback = new com.google.ads.mediation.d_2(this);
        // Throws ClassCastException if the loaded ad is not a P9.
        P9 adImpl = (P9) interstitialAd;
        // Attaches a callback wrapping this listener to the loaded ad
        try {
            J_2 client = adImpl.c;
            // Without a client, no callback is attached and no error is logged.
            if (client != null) {
                client.S2(new s_2(callback));
            }
        } catch (RemoteException e) {
            Q2.h_2.i("#007 Could not call remote method.", e);
        }
    }
}

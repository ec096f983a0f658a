// Stand-in for Google AdMob (not served; an ad network): the client of a loaded full-screen ad,
// which takes the ad's full-screen content callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class AdClient {
    public FullScreenContentCallbackWrapper callback;

    public void setFullScreenContentCallback(FullScreenContentCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}

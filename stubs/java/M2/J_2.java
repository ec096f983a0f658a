// Stand-in for Google AdMob (not served; an ad network): the client of a loaded full-screen ad,
// which takes the ad's full-screen content callback.
package M2;

import android.os.RemoteException;

public final class J_2 {
    public s_2 callback;

    public void S2(s_2 callback) throws RemoteException {
        this.callback = callback;
    }
}

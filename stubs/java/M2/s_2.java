// Stand-in for Google AdMob (not served; an ad network): the wrapper that hands a full-screen content
// callback to the ad's client.
package M2;

import com.google.ads.mediation.d_2;

public final class s_2 {
    public final d_2 callback;

    public s_2(d_2 callback) {
        this.callback = callback;
    }
}

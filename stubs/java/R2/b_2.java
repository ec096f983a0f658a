// Stand-in for Google AdMob (not served; an ad network): the full-screen ad load callback, under the
// name the app's listeners use. b is told of a failed request, c gets the loaded ad.
package R2;

import H2.i_2;

public abstract class b_2 {
    public abstract void b(i_2 error);

    public abstract void c(Object ad);
}

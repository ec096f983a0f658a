// Stand-in for Google AdMob (not served; an ad network): the ad listener, under the name the app's
// listeners use. b is told of a failed request, g0 of a loaded ad.
package H2;

public abstract class a_2 {
    public void b(i_2 error) {
    }

    public void g0() {
    }
}

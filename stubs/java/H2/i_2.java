// Stand-in for Google AdMob (not served; an ad network): the load error, c holds its message.
package H2;

public final class i_2 {
    public final String c;

    public i_2(String message) {
        this.c = message;
    }
}

/*
 * Holder that cannot be created from outside except through a marker-taking constructor that
 * delegates to the private one.
 */
package util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Utils {
    private Utils() {}

    public Utils(DefaultConstructorMarker marker) {
        this();
    }
}

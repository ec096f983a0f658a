// Stand-in for the device's SDK extension versions (android.os.ext.SdkExtensions reads them once from
// system properties the host does not have): a run sets the version of an extension, unset ones are 0.
package stubs.topics;

import android.os.ext.SdkExtensions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.HashMap;
import java.util.Map;

@Implements(SdkExtensions.class)
public class ShadowSdkExtensions {
    private static final Map<Integer, Integer> versions = new HashMap<>();

    public static void setExtensionVersion(int extension, int version) {
        versions.put(extension, version);
    }

    @Implementation
    protected static int getExtensionVersion(int extension) {
        return versions.getOrDefault(extension, 0);
    }

    @Resetter
    public static void reset() {
        versions.clear();
    }
}

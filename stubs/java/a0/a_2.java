// Stand-in for the data binding runtime's DataBinderMapper (not served on Maven Central): maps a
// layout id and its inflated root to the binding that the app's DataBinderMapperImpl makes.
package a0;

import android.view.View;

import java.util.List;

public abstract class a_2 {
    /** The mappers of the libraries this one depends on. */
    public abstract List<a_2> a();

    /** The binding for a layout's root view, or null for a layout this mapper does not know. */
    public abstract d_2 b(int layoutId, View view);

    /** The binding for a layout of several roots (merge layouts), or null. */
    public abstract d_2 c(View[] views, int layoutId);
}

// Stand-in for the data binding runtime's DataBinderMapper (not served on Maven Central): maps a
// layout id and its inflated root to the binding that the app's DataBinderMapperImpl makes.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    /** The mappers of the libraries this one depends on. */
    public abstract List<DataBinderMapper> collectDependencies();

    /** The binding for a layout's root view, or null for a layout this mapper does not know. */
    public abstract ViewDataBinding getDataBinder(int layoutId, View view);

    /** The binding for a layout of several roots (merge layouts), or null. */
    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);
}

// Stand-in for the data binding library's own mapper (not served on Maven Central): the library
// has no layouts, so it maps none.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(int layoutId, View view) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return null;
    }
}

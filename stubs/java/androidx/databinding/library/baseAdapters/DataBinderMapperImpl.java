// Stand-in for the data binding library's own mapper (not served on Maven Central): the library
// has no layouts, so it maps none.
package androidx.databinding.library.baseAdapters;

import a0.a_2;
import a0.d_2;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
    @Override
    public List<a_2> a() {
        return Collections.emptyList();
    }

    @Override
    public d_2 b(int layoutId, View view) {
        return null;
    }

    @Override
    public d_2 c(View[] views, int layoutId) {
        return null;
    }
}

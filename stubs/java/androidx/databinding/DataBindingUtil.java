// Stand-in for the data binding runtime's DataBindingUtil (not served on Maven Central): sets an
// activity's layout and hands back the binding that the app's mapper makes for it.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    public static ViewDataBinding setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(activity.getPackageName(), content.getChildAt(0), layoutId);
    }

    /** Asks the app's DataBinderMapperImpl, then the mappers it depends on, for the binding. */
    static ViewDataBinding bind(String packageName, View root, int layoutId) {
        List<DataBinderMapper> mappers = new ArrayList<>();
        try {
            mappers.add((DataBinderMapper) Class.forName(packageName + ".DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No data binding mapper in " + packageName, e);
        }
        for (int i = 0; i < mappers.size(); i++) {
            DataBinderMapper mapper = mappers.get(i);
            ViewDataBinding binding = mapper.getDataBinder(layoutId, root);
            if (binding != null) {
                return binding;
            }
            mappers.addAll(mapper.collectDependencies());
        }
        return null;
    }
}

// Stand-in for the data binding runtime's ViewDataBinding (not served on Maven Central): the base of
// every generated binding. The app's layouts hold no binding expressions, so a binding is its views.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    /** The view tag under which a root keeps its binding: the app's pinned R.id.dataBinding. */
    public static final int BINDING_TAG = 0x7f0a00f3;

    public final View root;
    public long dirtyFlags;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Collects a layout's views: the root at index 0, and each view whose id viewsWithIds names at
     * that index.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index > 0 && index < bindings.length) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** Runs the pending bindings; with no expressions in the layouts, that clears the dirty flags. */
    public void executePendingBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /** Tags the root view with this binding. */
    public void setRootTag(View view) {
        view.setTag(BINDING_TAG, this);
    }
}

/*
 * Stand-in for androidx.databinding's databinding-runtime, which no registry serves here:
 * only the members that this app's binding classes call.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a module's layouts to their binding classes. A mapper that owns no layout keeps these
 * answers: no binding, and 0 for every tag.
 */
public abstract class DataBinderMapper {

    /**
     * Abstract in the library, so every mapper must implement it; here a mapper that does not
     * override it answers null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

/*
 * Stand-in for androidx.databinding's databinding-runtime, which no registry serves here:
 * only the members that this app's binding classes call.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Inflates a layout and binds it through the app's mapper and the mappers it depends on. */
public class DataBindingUtil {

    private static final List<DataBinderMapper> sMappers = new ArrayList<>();

    static {
        addMapper(new com.lanrorex.game.DataBinderMapperImpl());
    }

    private static void addMapper(DataBinderMapper mapper) {
        sMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    /** No default component is set in this app. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // The library binds every child that the inflation added, through the View[] overload when
        // there are several; this stub binds only the last child.
        if (attachToParent) {
            // Attached, inflate answers the parent: the new root is its last child.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : sMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }
}

// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime AAR, not served here).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id and an inflated root to its binding class. Each module (the app, and the
 * libraries in collectDependencies) has its own subclass.
 */
public abstract class DataBinderMapper {

    public DataBinderMapper() {
    }

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * For layouts whose root is a merge, so that several views are the roots.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * Mappers asked when this one returns null.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

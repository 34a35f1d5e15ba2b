// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime AAR, not served here).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Entry points that inflate a data-binding layout and build its binding. The mapper is the app's
 * com.elvario.DataBinderMapperImpl (the real library reaches it through a generated merged mapper).
 */
public class DataBindingUtil {

    private static final DataBinderMapper sMapper = new com.elvario.DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /**
     * Inflates layoutId and binds it. With attachToParent the root is added to parent and that
     * added child is bound.
     */
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            // inflate returned parent; the layout root is its last child
            return bind(bindingComponent, parent.getChildAt(parent.getChildCount() - 1), layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /**
     * activity.setContentView(layoutId), then binds the view just added to the content frame.
     */
    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        final View decorView = activity.getWindow().getDecorView();
        final ViewGroup contentView = decorView.findViewById(android.R.id.content);
        return bind(getDefaultComponent(), contentView.getChildAt(contentView.getChildCount() - 1), layoutId);
    }

    /**
     * No component is ever set in this app.
     */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /**
     * The binding of the app's mapper, else of the first dependency that knows layoutId; null
     * when nobody does.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding binding = sMapper.getDataBinder(bindingComponent, root, layoutId);
        if (binding == null) {
            for (DataBinderMapper mapper : sMapper.collectDependencies()) {
                binding = mapper.getDataBinder(bindingComponent, root, layoutId);
                if (binding != null) {
                    break;
                }
            }
        }
        return (T) binding;
    }
}

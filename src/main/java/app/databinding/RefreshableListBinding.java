/*
 * Abstract binding for a swipe-to-refresh list screen. It keeps an empty-state view, the
 * RecyclerView, the SwipeRefreshLayout and a nested ToolbarFragmentBinding. It also holds nullable
 * label, title, isEmpty, category, isLoading, intentLauncher and fragment variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshableListBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Only fragment and intentLauncher have abstract setters; the other five variables are plain
     * public fields.
     */
    public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

    public abstract void setIntentLauncher(@Nullable androidx.activity.result.ActivityResultLauncher<android.content.Intent> intentLauncher);

    @Nullable
    public java.lang.String label;
    @Nullable
    public java.lang.String title;
    /**
     * Boxed Booleans, so isEmpty and isLoading may also be null, and unboxing a null throws.
     */
    @Nullable
    public java.lang.Boolean isEmpty;
    @Nullable
    public com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel category;
    @Nullable
    public java.lang.Boolean isLoading;
    /**
     * Launcher for Intent results; this class only stores it.
     */
    @Nullable
    public androidx.activity.result.ActivityResultLauncher<android.content.Intent> intentLauncher;
    @Nullable
    public androidx.fragment.app.Fragment fragment;
    @NonNull
    public final View emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Holds another binding object of type ToolbarFragmentBinding, so its views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final ToolbarFragmentBinding refreshHandler;

    public RefreshableListBinding(Object localFieldobject, android.view.View root, 
        int localFieldIndex, @NonNull android.view.View emptyView, 
        @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, 
        @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, 
        @NonNull app.databinding.ToolbarFragmentBinding refreshHandler) {
        super(localFieldobject, root, localFieldIndex);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.refreshHandler = refreshHandler;
    }
}

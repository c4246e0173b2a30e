/*
 * Abstract data-binding base for a replay list screen: it stores the recycler, swipe-refresh,
 * included empty-state binding and divider passed to it, and leaves the view-model and fragment
 * setters to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.viewmodel.ReplayListViewModel;
import com.talverex.simsale.ui.fragment.commerce.LiveReplayFragment;

public abstract class LiveReplayBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * An included layout's binding rather than a plain view, so its child views are reached
     * through its own fields.
     */
    public final ToolbarBinding emptyView;
    public final View divider;

    public ReplayListViewModel mViewModel;

    public static final int sIncludeId = 0;

    public LiveReplayBinding2(Object bindingComponent, View root, int localFieldId, RecyclerView recyclerView,
                            SwipeRefreshLayout refreshLayout, ToolbarBinding emptyView, View divider) {
        super(bindingComponent, root, localFieldId);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.divider = divider;

    }

    public abstract void setViewModel(ReplayListViewModel viewModel);

    public abstract void setFragment(LiveReplayFragment fragment);
}

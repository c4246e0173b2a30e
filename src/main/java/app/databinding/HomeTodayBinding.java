/*
 * Holds the list, pull-to-refresh container and empty-state text of a home tab layout, plus a
 * view-model field; binding the fragment and view model is left to a subclass through two abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.viewmodel.ProductListViewModel;

import com.talverex.simsale.ui.fragment.home.HomeTodayFragment;

public abstract class HomeTodayBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyView;
    public ProductListViewModel viewModel;

    /**
     * The three views have distinct types, so passing them in the wrong order fails to compile
     * instead of wiring the wrong view.
     */
    public HomeTodayBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }

    public abstract void setFragment(HomeTodayFragment fragment);

    public abstract void setViewModel(ProductListViewModel viewModel);
}

/*
 * Abstract data binding base for a refreshable list screen: it keeps the recycler view and the
 * swipe-refresh layout, and leaves the fragment, main view model and list view model setters to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.MainViewModel;
import app.data.viewmodel.ProductListViewModel;

import com.talverex.simsale.ui.fragment.home.HomeFragment;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    /**
     * Always 0, assigned in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_FLAG;
    /**
     * Public and mutable, unlike the two view fields fixed in the constructor.
     */
    public ProductListViewModel viewModel;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    static {
        DEFAULT_FLAG = 0;
    }

    public HomeFragmentBinding(final Object o, final View root, final int n, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout) {
        super(o, root, n);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setFragment(final HomeFragment fragment);

    public abstract void setData(final MainViewModel data);

    public abstract void setViewModel(final ProductListViewModel viewModel);
}

/*
 * Base binding for a fragment screen built from a placeholder view, a list and a pull-to-refresh
 * container. The constructor stores those three views and forwards the remaining arguments to
 * ViewDataBinding. Subclasses implement the setters for the hosting fragment and the product list
 * view model, and the field mViewModel is declared for the latter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.viewmodel.ProductListViewModel;
import com.talverex.simsale.ui.fragment.home.HomeSpecialFragment;

public abstract class HomeSpecialFragmentBinding extends ViewDataBinding {

    public static final int NONE;

    public final View placeholderView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public ProductListViewModel mViewModel;

    static {
        NONE = 0;
    }

    public HomeSpecialFragmentBinding(Object dataBindingComponent, View view, int localFieldCount, View placeholderView,
                                      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(dataBindingComponent, view, localFieldCount);
        this.placeholderView = placeholderView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setFragment(HomeSpecialFragment homeSpecialFragment);

    public abstract void setViewModel(ProductListViewModel specialDetailViewModel);
}

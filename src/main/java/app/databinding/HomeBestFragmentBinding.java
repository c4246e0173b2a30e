/*
 * Abstract binding base for a refreshable list layout. The constructor stores the RecyclerView and
 * SwipeRefreshLayout, and a subclass implements the setters that take the fragment and the
 * ProductListViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.viewmodel.ProductListViewModel;

import com.talverex.simsale.ui.fragment.home.HomeBestFragment;

public abstract class HomeBestFragmentBinding extends ViewDataBinding {

    public ProductListViewModel viewModel;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public HomeBestFragmentBinding(Object o, View v, int id, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // id is forwarded as the local field count that ViewDataBinding uses to size its observer
        // slots.
        super(o, v, id);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setFragment(HomeBestFragment fragment);

    public abstract void setViewModel(ProductListViewModel viewModel);
}

/*
 * Abstract binding for a pull-to-refresh list that keeps a RecyclerView, a SwipeRefreshLayout and
 * a ProductListViewModel field. It declares setters for a HomeFreeFragment and the view model. No
 * fragment field is declared here, so the concrete subclass decides where setFragment keeps its
 * value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.viewmodel.ProductListViewModel;
import com.talverex.simsale.ui.fragment.home.HomeFreeFragment;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public final static int sViewIdFlag = 0;
    public ProductListViewModel listViewModel;

    public abstract void setFragment(HomeFreeFragment value);

    public abstract void setViewModel(ProductListViewModel value);
}

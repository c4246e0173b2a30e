/*
 * Holds the list, pull-to-refresh and empty-text views of a list screen for a concrete binding.
 * setPresenter and setFragment are implemented by the subclass; presenter is the field for the
 * ProductListViewModel, and no fragment field exists in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.viewmodel.ProductListViewModel;
import com.talverex.simsale.ui.fragment.home.HomeNewFragment;

public abstract class HomeNewBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final RecyclerView listView;
    public ProductListViewModel presenter;
    public final SwipeRefreshLayout refreshLayout;

    public HomeNewBinding(Object obj, View view, int i, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        super(obj, view, i);
        this.listView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.emptyText = textView;
    }

    public abstract void setFragment(HomeNewFragment homeNewFragment);

    public abstract void setPresenter(ProductListViewModel productListViewModel);
}

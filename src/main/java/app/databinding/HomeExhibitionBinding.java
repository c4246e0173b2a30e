/*
 * Abstract data-binding base for a product list screen: the constructor stores the recycler,
 * swipe-refresh and empty-text views it is given, and a concrete subclass implements the
 * view-model and fragment setters that drive them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.viewmodel.ProductListViewModel;
import com.talverex.simsale.ui.fragment.home.HomeExhibitionFragment;

public abstract class HomeExhibitionBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;

    public ProductListViewModel viewModel;

    public static final int sIncludeId = 0;

    /**
     * The third argument goes to ViewDataBinding as its number of observed local fields; the three
     * views are stored as given, with no null check.
     */
    public HomeExhibitionBinding(Object bindingComponent, View root, int localFieldId,
                                   RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
                                   TextView emptyText) {
        super(bindingComponent, root, localFieldId);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;

    }

    public abstract void setViewModel(ProductListViewModel listViewModel);

    public abstract void setFragment(HomeExhibitionFragment fragment);


}

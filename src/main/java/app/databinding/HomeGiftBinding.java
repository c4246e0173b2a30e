/*
 * Abstract binding for the gift home screen. It exposes a chip group, product and theme recycler
 * views inside a swipe-refresh layout, a horizontal scroll view, a nested scrollable host and a
 * header text. It also holds the HomeGiftFragment and ProductListViewModel that a generated
 * subclass receives through setFragment and setViewModel. The views are fixed at construction,
 * while the two variables can be replaced later.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.viewmodel.ProductListViewModel;

import com.google.android.material.chip.ChipGroup;
import com.talverex.simsale.ui.fragment.home.HomeGiftFragment;
import com.talverex.simsale.ui.view.NestedScrollableHost;

public abstract class HomeGiftBinding extends ViewDataBinding {

    public final ChipGroup chipGroup;
    public final ConstraintLayout rootLayout;
    public final NestedScrollableHost nestedHost;
    public final RecyclerView productRecyclerView;
    public final RecyclerView themeRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final HorizontalScrollView scrollView;
    public final TextView headerText;

    /**
     * Plain mutable fields, null until assigned, unlike the final view fields above.
     */
    public HomeGiftFragment fragment;
    public ProductListViewModel viewModel;


    public HomeGiftBinding(Object object, View root, int flags,
                           ChipGroup chipGroup, ConstraintLayout rootLayout, NestedScrollableHost nestedHost,
                           NestedScrollableHost nestedScrollableHost, RecyclerView productRecyclerView,
                           RecyclerView themeRecyclerView, SwipeRefreshLayout refreshLayout,
                           HorizontalScrollView scrollView, TextView headerText) {
        // The flags argument becomes ViewDataBinding's local field count.
        super(object, root, flags);
        this.chipGroup = chipGroup;
        this.rootLayout = rootLayout;
        this.nestedHost = nestedHost;
        this.productRecyclerView = productRecyclerView;
        this.themeRecyclerView = themeRecyclerView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.headerText = headerText;
    }

    public abstract void setFragment(HomeGiftFragment fragment);
    public abstract void setViewModel(ProductListViewModel viewModel);

    public static final int HOME_FLAG = 0;
}

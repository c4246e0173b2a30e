/*
 * Base binding for the home promotion screen. It keeps the list and swipe-refresh views handed in
 * by a subclass constructor and a public view model field, and leaves the fragment and view model
 * setters to that subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.viewmodel.ProductListViewModel;
import com.talverex.simsale.ui.fragment.home.HomePromotionFragment;

public abstract class HomePromotionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public ProductListViewModel viewModel;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefresh;

  static {
    DEFAULT_VALUE = 0;
  }

  public HomePromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setFragment(HomePromotionFragment fragment);

  public abstract void setViewModel(ProductListViewModel viewModel);
}

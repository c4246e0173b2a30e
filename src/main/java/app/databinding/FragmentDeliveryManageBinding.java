/*
 * Holds the views of the delivery management screen, handed in by a subclass constructor, together
 * with the fragment, keyword and view model fields, and leaves setTitle to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.viewmodel.DeliveryViewModel;
import com.talverex.simsale.ui.fragment.auth.myInfo.DeliveryManageFragment;

public abstract class FragmentDeliveryManageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public DeliveryManageFragment mFragment;
  public String mKeyword;
  public DeliveryViewModel mViewModel;
  public final ToolbarHomeBinding toolbar;
  public final View emptyView;
  public final RecyclerView recyclerView;
  /** The list as the delivery list loader names it. */
  public final RecyclerView rvDelivery;
  public final SwipeRefreshLayout swipeRefresh;
  public final TextView emptyText;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentDeliveryManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarHomeBinding toolbar, View emptyView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    // Both list fields hold the same RecyclerView instance, so an adapter or layout manager set
    // through either one acts on that single view.
    this.rvDelivery = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
  }

  public abstract void setTitle(String title);
}

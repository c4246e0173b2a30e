/*
 * Holds the views of a time-sale home screen: a toolbar include, two icons, a list, a
 * pull-to-refresh container and an empty-state text. It also holds three bound variables whose
 * setters a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.MainViewModel;
import app.data.viewmodel.ProductListViewModel;
import com.talverex.simsale.ui.fragment.home.HomeTimesaleFragment;

public abstract class HomeTimesaleBinding2 extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout; its own views are reached through this object.
   */
  public final ToolbarHomeBinding includedBinding;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final RecyclerView listView;

  public static final int DEFAULT_FLAG = 0;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView emptyText;

  public MainViewModel timesaleModel;

  public ProductListViewModel categoryModel;

  public HomeTimesaleFragment timesaleFragment;

  /**
   * Each view reference is assigned once here and stays fixed, since the fields are final.
   */
  public HomeTimesaleBinding2(Object bindingComponent, View root, int localFieldCount,
      ToolbarHomeBinding includedBinding, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, RecyclerView listView, SwipeRefreshLayout refreshLayout,
      TextView emptyText) {
    super(bindingComponent, root, localFieldCount);
    this.includedBinding = includedBinding;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  /**
   * Setters are abstract, so storing the value and any rebind happen in a subclass.
   */
  public abstract void setTimesaleModel(MainViewModel timesaleModel);

  public abstract void setCategoryModel(ProductListViewModel categoryModel);

  public abstract void setTimesaleFragment(HomeTimesaleFragment timesaleFragment);
}

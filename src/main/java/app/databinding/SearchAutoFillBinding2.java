/*
 * Abstract binding for a search auto-fill panel holding two RecyclerViews and a divider.
 * getViewModel reads the view model and the abstract setViewModel sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.data.livemodel.search.SearchAutoFillViewModel;

public abstract class SearchAutoFillBinding2 extends ViewDataBinding {
  public SearchAutoFillViewModel autoFillViewModel;

  public final RecyclerView recentList;

  public final RecyclerView popularList;

  public final View divider;

  /** The lists under the names the auto-fill screen uses: suggestions, and recommended words. */
  public final RecyclerView recyclerView;

  public final RecyclerView recyclerViewTop;

  public SearchAutoFillBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView clearButton, ImageView recentIcon,
      RecyclerView recentList, RecyclerView popularList, TextView titleText, TextView recentRemove,
      TextView recentTitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentList = recentList;
    this.popularList = popularList;
    this.divider = divider;
    // recyclerView and recyclerViewTop are second references to recentList and popularList. Both
    // names reach the same RecyclerView objects, so an adapter set through one is seen through the
    // other.
    this.recyclerView = recentList;
    this.recyclerViewTop = popularList;
  }

  /**
   * Returns the public field rather than whatever setViewModel stores. The two agree only if the
   * subclass's setter writes autoFillViewModel.
   */
  public SearchAutoFillViewModel getViewModel() {
    return autoFillViewModel;
  }

  public abstract void setViewModel(SearchAutoFillViewModel autoFillViewModel);
}

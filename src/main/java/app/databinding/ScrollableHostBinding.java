/*
 * Base binding for a titled list: a NestedScrollableHost around a RecyclerView plus a title text
 * view, with an RcgdInfo as the viewModel variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.api.RcgdInfo;
import com.talverex.simsale.ui.view.NestedScrollableHost;

public abstract class ScrollableHostBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final NestedScrollableHost host;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public RcgdInfo viewModel;

  public ScrollableHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollableHost host, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.host = host;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * Abstract, so a subclass decides how the RcgdInfo is stored and when the title and list rebind.
   */
  public abstract void setViewModel(RcgdInfo viewModel);
}

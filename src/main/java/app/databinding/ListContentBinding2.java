/*
 * Holds a list view and a divider for a layout with no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding2 extends ViewDataBinding {
  public final RecyclerView rvList;

  public final View vDivider;

  /**
   * Only the two views are stored; there are no variables or setters.
   */
  public ListContentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.vDivider = vDivider;
  }
}

/*
 * Holds references to a list screen's root layout, RecyclerView and two plain views, all passed in
 * by a subclass constructor; it keeps no variables and tracks no changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order differs from the field order, so subclasses must pass the root layout
   * first, then the two plain views, then the RecyclerView.
   */
  public ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View firstView, View secondView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.recyclerView = recyclerView;
  }

}

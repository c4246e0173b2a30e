/*
 * Declares a binding that exposes one RecyclerView and one variable of fragment type, and leaves
 * that variable's setter to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.review.detail.ui.MultiMediaDetailFragment;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  public final RecyclerView listView;

  public MultiMediaDetailFragment listModel;

  public RecyclerListBinding3(Object bindingComponent, View root, int localFieldCount,
      RecyclerView listView) {
    super(bindingComponent, root, localFieldCount);
    this.listView = listView;
  }

  public abstract void setListModel(MultiMediaDetailFragment listModel);
}

/*
 * Base binding for a list screen with a toolbar, an empty view, a floating action button and a
 * RecyclerView, all passed in by a subclass constructor. It keeps the fragment, title and notice
 * view model as public fields and leaves setTitle to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.support.viewmodel.NoticeViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ProductListBinding5 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public Fragment mFragment;
  public String mTitle;
  public NoticeViewModel mViewModel;
  public final ToolbarHomeBinding toolbar;
  public final View emptyView;
  public final FloatingActionButton fab;
  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProductListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarHomeBinding toolbar, View emptyView, FloatingActionButton fab,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.emptyView = emptyView;
    this.fab = fab;
    this.recyclerView = recyclerView;
  }

  public abstract void setTitle(String title);
}

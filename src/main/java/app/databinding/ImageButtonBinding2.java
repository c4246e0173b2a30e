/*
 * Base binding for a layout with one ImageButton, carrying a MainViewModel and a Fragment as
 * layout variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.viewmodel.MainViewModel;

public abstract class ImageButtonBinding2 extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final ImageButton button;

  public MainViewModel viewModel;

  public Fragment fragment;

  public ImageButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Both setters are abstract, so a subclass decides how each value is stored and rebound.
   */
  public abstract void setViewModel(MainViewModel viewModel);

  public abstract void setFragment(Fragment fragment);
}

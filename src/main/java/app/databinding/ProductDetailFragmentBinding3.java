/*
 * Declares the view references and abstract setters for a product detail screen's top bar. The
 * views are a root layout and four image buttons. A subclass binds a MainViewModel, the fragment
 * and an activity result launcher through the setters. The two accessors at the end return the
 * root layout and the third image button under the names their callers use.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment;

import app.viewmodel.MainViewModel;

public abstract class ProductDetailFragmentBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton1;
  @NonNull
  public final ImageButton imageButton2;
  @NonNull
  public final ImageButton imageButton3;
  @NonNull
  public final ImageButton imageButton4;
  @NonNull
  public final ConstraintLayout rootLayout;

  public MainViewModel viewModel;

  public ProductDetailFragment fragment;

  /**
   * Parameters arrive in layout order, with the root layout first. Subclasses must keep this exact
   * order, because the four buttons share one type and a swap would not be caught at compile time.
   */
  public ProductDetailFragmentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageButton imageButton1, ImageButton imageButton2, ImageButton imageButton3,
      ImageButton imageButton4, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton1 = imageButton1;
    this.rootLayout = rootLayout;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public abstract void setFragment(@Nullable ProductDetailFragment fragment);

  public abstract void setActivityLauncher(@Nullable androidx.activity.result.ActivityResultLauncher<Intent> intentLauncher);
  // The name the product detail fragment reads the expanded toolbar by.
  public ConstraintLayout getClContainer() { return rootLayout; }
  // The add-to-cart button, which the cart animation flies to.
  public ImageButton getIvCart() { return imageButton3; }
}

/*
 * Holds the views and variables of a product row in a category list: image, sold-out badge,
 * rating, price, user name and divider. The product, view model and position are plain public
 * fields, so writing them does not by itself trigger a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class CategoryProductItemBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final RoundedImageView ivProduct;

  public final LinearLayout llBadgeSoldOut;

  public final AppCompatRatingBar ratingBox;

  public final TextView tbPrice;

  public final TextView tbUsername;

  public final View vDivider;

  public Product product;

  public StandardCategoryViewModel viewModel;

  public Integer position;

  static {
    INITIAL_VALUE = 0;
  }

  public CategoryProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlImg, ConstraintLayout ctlRemove, ConstraintLayout ctlRating,
      RoundedImageView ivProduct, LinearLayout llBadgeDefault, LinearLayout llBadgeDelivery,
      LinearLayout llBadgeFreeShip, LinearLayout llBadgeSoldOut, AppCompatRatingBar ratingBox,
      TextView tbPrice, TextView tbUsername, View vDivider) {
    // Only six of the twelve views passed in are kept as fields; the other six can only be reached
    // through the root view hierarchy.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.llBadgeSoldOut = llBadgeSoldOut;
    this.ratingBox = ratingBox;
    this.tbPrice = tbPrice;
    this.tbUsername = tbUsername;
    this.vDivider = vDivider;
  }

    public static CategoryProductItemBinding bind(View view) {
        // DataBindingUtil.bind returns the binding already attached to this view or builds one
        // from its layout tag; the result is cast to this type, so a view from another layout
        // fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}

/*
 * Holds the many views of a product row: check button, name, image badges, wish icon, a media
 * player view, prices, rating, title and several state labels. Its variables are plain public
 * fields for product, favourite, adapter, selected and visible state, with no setters in this
 * class. The constructor receives twenty-seven views and keeps twenty-one of them as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter;

public abstract class ProductItemBinding8 extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final MaterialButton btCheck;

  public final TextView tvName;

  public final ConstraintLayout clDefault;

  public final ConstraintLayout clProductInfo;

  public final ImageView ivBadge;

  public final ImageView ivRefundBadge;

  public final ImageView ivWish;

  public final LinearLayout llStateViewsFeatureCheck;

  /**
   * A PlayerView from the ExoPlayer library, kept so the row can host media playback.
   */
  public final PlayerView playerView;

  public final TextView tvOriginalPrice;

  public final TextView tvProductOption;

  public final TextView tvProductPrice;

  public final TextView tvProductRating;

  public final TextView tvProductTitle;

  public final TextView tvRefundBadge;

  public final TextView tvStateViewsCtaDelivery;

  public final TextView tvStateViewsCtaTagDefault;

  public final TextView tvStateViewsFeatureCheckStartDefaultEnd;

  public final TextView tvStateViewsFeatureConfirmed;

  public final TextView tvStateViewsFeatureKeys;

  public final View vDivider;

  /**
   * These variables are plain fields; writing them neither marks anything dirty nor requests a
   * rebind.
   */
  public Product mProduct;

  public Boolean mIsFavorite;

  public ProductAdapter mProductAdapter;

  public Boolean mIsSelected;

  public Boolean mIsVisible;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * The arguments are positional and many share a type, so swapping two TextViews in a caller
   * still compiles but binds the wrong view; callers must pass them in exactly this order.
   */
  public ProductItemBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btCheck, TextView tvName, ConstraintLayout clDefault,
      ConstraintLayout clProductInfo, ImageView ivBadge, ImageView ivRefundBadge,
      ImageView ivVideoBadge, ImageView ivWish, LinearLayout llOptionDefault,
      LinearLayout llStateViewsCta, LinearLayout llStateViewsFeatureCheck,
      PlayerView playerView, TextView tvOriginalPrice,
      TextView tvOriginalPrice2, TextView tvPercentageDiscountAmount, TextView tvProductOption,
      TextView tvProductPrice, TextView tvProductRating, TextView tvProductTitle,
      TextView tvRefundBadge, TextView tvSoldOut, TextView tvStateViewsCtaDelivery,
      TextView tvStateViewsCtaTagDefault, TextView tvStateViewsFeatureCheckStartDefaultEnd,
      TextView tvStateViewsFeatureConfirmed, TextView tvStateViewsFeatureKeys,
      View vDivider) {
    // Six arguments are not kept: ivVideoBadge, llOptionDefault, llStateViewsCta,
    // tvOriginalPrice2, tvPercentageDiscountAmount and tvSoldOut can only be reached through the
    // root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheck = btCheck;
    this.tvName = tvName;
    this.clDefault = clDefault;
    this.clProductInfo = clProductInfo;
    this.ivBadge = ivBadge;
    this.ivRefundBadge = ivRefundBadge;
    this.ivWish = ivWish;
    this.llStateViewsFeatureCheck = llStateViewsFeatureCheck;
    this.playerView = playerView;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductOption = tvProductOption;
    this.tvProductPrice = tvProductPrice;
    this.tvProductRating = tvProductRating;
    this.tvProductTitle = tvProductTitle;
    this.tvRefundBadge = tvRefundBadge;
    this.tvStateViewsCtaDelivery = tvStateViewsCtaDelivery;
    this.tvStateViewsCtaTagDefault = tvStateViewsCtaTagDefault;
    this.tvStateViewsFeatureCheckStartDefaultEnd = tvStateViewsFeatureCheckStartDefaultEnd;
    this.tvStateViewsFeatureConfirmed = tvStateViewsFeatureConfirmed;
    this.tvStateViewsFeatureKeys = tvStateViewsFeatureKeys;
    this.vDivider = vDivider;
  }
}

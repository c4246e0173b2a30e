/*
 * Base binding for a review summary: count and rating text views and two dividers, fed by a review
 * response, a product detail, a view model and a second product field, each with an abstract
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.talverex.simsale.data.livemodel.ProductReviewViewModel;
import com.talverex.simsale.data.model.ProductDetail;
import com.talverex.simsale.data.model.review.ProductReviewResponse;

public abstract class ProductReviewBinding extends ViewDataBinding {
  public final AppCompatTextView reviewCountText;

  public final AppCompatTextView ratingText;

  public final View divider;

  public final View sectionDivider;

  public ProductReviewResponse reviewResponse;

  /**
   * productDetail and product share the type ProductDetail but are separate fields with separate
   * abstract setters.
   */
  public ProductDetail productDetail;

  public ProductReviewViewModel viewModel;

  /** The product as the header binding names it. */
  public ProductDetail product;

  public abstract void setProduct(ProductDetail product);

  /**
   * Arguments are positional: divider comes before sectionDivider, and the two AppCompatTextViews
   * arrive as count then rating.
   */
  public ProductReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, AppCompatTextView reviewCountText, AppCompatTextView ratingText,
      View divider, View sectionDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewCountText = reviewCountText;
    this.ratingText = ratingText;
    this.divider = divider;
    this.sectionDivider = sectionDivider;
  }

  public abstract void setReviewResponse(ProductReviewResponse reviewResponse);

  public abstract void setProductDetail(ProductDetail productDetail);

  public abstract void setViewModel(ProductReviewViewModel viewModel);
}

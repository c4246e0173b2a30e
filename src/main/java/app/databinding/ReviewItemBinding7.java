/*
 * Holds the views of a review row, with a selection check box, image, rating, content, option and
 * date text, plus the content and review view model variables. The two setters are left to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.talverex.simsale.data.livemodel.ProductReviewViewModel;
import com.talverex.simsale.data.model.review.CmContent;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class ReviewItemBinding7 extends ViewDataBinding {
  public final MaterialCheckBox checkSelect;

  public final RoundedImageView ivImg;

  public final RatingBar ratingBar;

  public final AppCompatTextView tvContent;

  public final AppCompatTextView tvOption;

  public final AppCompatTextView tvReviewDate;

  public final View vDivider;

  /**
   * mContent and mReviewViewModel are plain fields; only a subclass's setContent and
   * setReviewViewModel can turn a change into a rebind.
   */
  public CmContent mContent;

  public ProductReviewViewModel mReviewViewModel;

  public ReviewItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkSelect, AppCompatImageView ivDelete, RoundedImageView ivImg,
      RatingBar ratingBar, AppCompatTextView tvContent, AppCompatTextView tvOption,
      AppCompatTextView tvReviewDate, View vDivider) {
    // ivDelete is accepted but not kept, so it can only be reached through the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkSelect = checkSelect;
    this.ivImg = ivImg;
    this.ratingBar = ratingBar;
    this.tvContent = tvContent;
    this.tvOption = tvOption;
    this.tvReviewDate = tvReviewDate;
    this.vDivider = vDivider;
  }

  public abstract void setContent(CmContent content);

  public abstract void setReviewViewModel(ProductReviewViewModel reviewViewModel);
}

/*
 * Abstract binding for a review list header with write and sort buttons and a rating bar. It
 * carries a ReviewListViewModel and a CMList through abstract setters and public fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.review.ReviewListViewModel;
import com.talverex.simsale.data.model.review.CMList;

public abstract class ReviewListBinding5 extends ViewDataBinding {
  public final AppCompatButton writeButton;

  public final AppCompatButton sortButton;

  public final AppCompatRatingBar ratingBar;

  /**
   * These public fields sit beside the abstract setters; this class does not assign them itself.
   */
  public ReviewListViewModel reviewListViewModel;

  public CMList reviewList;

  public ReviewListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton writeButton, AppCompatButton sortButton, AppCompatRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.writeButton = writeButton;
    this.sortButton = sortButton;
    this.ratingBar = ratingBar;
  }

  public abstract void setReviewListViewModel(ReviewListViewModel reviewListViewModel);

  public abstract void setReviewList(CMList reviewList);
}

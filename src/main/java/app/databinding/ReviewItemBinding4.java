/*
 * Base binding for a review item that shows an avatar, a media thumbnail or player view and a
 * divider. A subclass constructor supplies the views, and the subclass implements the setters for
 * media, position, count, view model, callback and text.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.data.scroll.ReviewCountViewModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.talverex.simsale.data.livemodel.ProductReviewViewModel;
import com.talverex.simsale.data.model.review.Media;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class ReviewItemBinding4 extends ViewDataBinding {
  public Media media;
  /**
   * Of the values that have setters, only media, position, viewModel and text are kept in fields
   * here; count and callback exist only as abstract setters.
   */
  public Integer position;
  public ProductReviewViewModel viewModel;
  public final RoundedImageView avatar;
  public final AppCompatImageView thumbnail;
  public final PlayerView playerView;
  public final View divider;
  public String text;

  public ReviewItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, AppCompatImageView thumbnail, PlayerView playerView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.thumbnail = thumbnail;
    this.playerView = playerView;
    this.divider = divider;
  }

  public abstract void setMedia(Media media);

  public abstract void setPosition(Integer position);

  public abstract void setCount(Integer count);

  public abstract void setViewModel(ProductReviewViewModel viewModel);

  public abstract void setCallback(ReviewCountViewModel callback);

  public abstract void setText(String text);
}

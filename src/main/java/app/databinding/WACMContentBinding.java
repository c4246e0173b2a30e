/*
 * Base binding for one product card with an action button, rounded image and title, price, rating
 * and badge text views, driven by a title string, a WACMContent and a selected flag through
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.review.WACMContent;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class WACMContentBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final RoundedImageView image;

  public final AppCompatTextView titleText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView ratingText;

  public final AppCompatTextView badgeText;

  public String title;

  public WACMContent content;

  /**
   * A Boolean object, so selected can be null as well as true or false.
   */
  public Boolean selected;

  /**
   * Four AppCompatTextView parameters arrive in a row, so their order alone decides which field
   * each view lands in.
   */
  public WACMContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, RoundedImageView image, AppCompatTextView titleText,
      AppCompatTextView priceText, AppCompatTextView ratingText, AppCompatTextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.image = image;
    this.titleText = titleText;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.badgeText = badgeText;
  }

  public abstract void setTitle(String title);

  public abstract void setContent(WACMContent content);

  public abstract void setSelected(Boolean selected);
}

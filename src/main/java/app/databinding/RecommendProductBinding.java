/*
 * Base binding for one recommended-product item: a rounded image, a badge and name, subject and
 * discount text views, with the Product and the RecommendProductAdapter as layout variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.ui.adapter.RecommendProductAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class RecommendProductBinding extends ViewDataBinding {
  public final RoundedImageView image;

  public final ImageView badge;

  public final TextView nameText;

  public final TextView subjectText;

  public final TextView discountText;

  public Product product;

  public RecommendProductAdapter listener;

  public RecommendProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image, ImageView badge, TextView nameText, TextView priceText,
      TextView discountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.badge = badge;
    this.nameText = nameText;
    // The priceText argument is stored as subjectText, so code reading subjectText gets the view
    // passed in the price slot.
    this.subjectText = priceText;
    this.discountText = discountText;
  }
}

/*
 * Abstract binding for a product card: a rounded thumbnail plus name, price and brand text views
 * under a root layout. It carries public string fields for name, brand, price and thumbnail URL
 * and a click listener, with an abstract setter for each of these five values.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class ProductDetailBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RoundedImageView thumbnailView;

  public final AppCompatTextView nameView;

  public final AppCompatTextView priceView;

  public final AppCompatTextView brandView;

  /**
   * These public fields are separate from whatever the setters store. Nothing in this class writes
   * them, so they stay null until a subclass or a caller assigns them.
   */
  public String name;

  public String brand;

  public View.OnClickListener clickListener;

  public String price;

  public String thumbnailUrl;

  public ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RoundedImageView thumbnailView, AppCompatTextView nameView,
      AppCompatTextView priceView, AppCompatTextView brandView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
    this.thumbnailView = thumbnailView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.brandView = brandView;
  }

  public abstract void setName(String name);

  public abstract void setBrand(String brand);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setPrice(String price);

  public abstract void setThumbnailUrl(String thumbnailUrl);
}

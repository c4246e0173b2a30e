/*
 * Base binding for a product card: a container, a rounded thumbnail, and badge, price and title
 * texts. It also has string variables for badge, price, subtitle and title plus a click handler.
 * Concrete bindings implement the five setters, and the m-prefixed fields hold the current values,
 * which are null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class ProductCardBinding2 extends ViewDataBinding {
   public String mBadge;
   public String mPrice;
   public String mSubtitle;
   public String mTitle;
   public View.OnClickListener mClickHandler;
   public final ConstraintLayout container;
   public final RoundedImageView thumbnail;
   public final AppCompatTextView badgeText;
   public final AppCompatTextView priceText;
   public final AppCompatTextView titleText;

   /**
    * Only the view references are assigned here; the variables keep their default null.
    */
   public ProductCardBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, RoundedImageView thumbnail, AppCompatTextView badgeText, AppCompatTextView priceText, AppCompatTextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.thumbnail = thumbnail;
      this.badgeText = badgeText;
      this.priceText = priceText;
      this.titleText = titleText;
   }

   public abstract void setBadge(String badge);

   public abstract void setPrice(String price);

   public abstract void setClickHandler(View.OnClickListener clickHandler);

   public abstract void setSubtitle(String subtitle);

   public abstract void setTitle(String title);
}

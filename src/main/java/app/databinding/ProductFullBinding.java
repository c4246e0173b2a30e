/*
 * Base binding for a full product tile. It holds text views for brand, name, option, price
 * variants, discount, coupon, delivery, rate, review, time, live, label and badge, along with
 * image, like and sold-out icons, a card, a price row and a divider. It also carries the Product
 * shown and a ProductAdapter reference. No setters are declared here, so mProduct and adapter are
 * plain public fields that are written directly and do not request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class ProductFullBinding extends ViewDataBinding {
   public static final int DEFAULT_ID = 0;
   public Product mProduct;
   public ProductAdapter adapter;
   public final TextView badgeText;
   public final TextView brandText;
   public final ConstraintLayout contentLayout;
   /**
    * The card and the rounded product image are typed fields; changing either view's class in the
    * layout means changing both the constructor parameter and the field type here.
    */
   public final MaterialCardView cardView;
   public final RoundedImageView productImage;
   public final ImageView likeIcon;
   public final ImageView soldOutIcon;
   public final LinearLayout priceLayout;
   public final TextView couponText;
   public final TextView deliveryText;
   public final TextView discountText;
   public final TextView labelText;
   public final TextView liveText;
   public final TextView nameText;
   public final TextView optionText;
   public final TextView originalPriceText;
   public final TextView priceText;
   public final TextView rateText;
   public final TextView reviewText;
   public final TextView salePriceText;
   public final TextView timeText;
   public final View divider;

   public ProductFullBinding(Object bindingComponent, View root, int localFieldCount, TextView badgeText, TextView brandText, ConstraintLayout contentLayout, MaterialCardView cardView,
         RoundedImageView productImage, ImageView likeIcon, ImageView soldOutIcon, LinearLayout tagLayout, RelativeLayout videoLayout,
         LinearLayout priceLayout, PlayerView playerView, TextView couponText, TextView deliveryText, TextView countText, TextView discountText,
         TextView labelText, TextView liveText, TextView nameText, TextView optionText, TextView noteText, TextView originalPriceText,
         TextView priceText, TextView rateText, TextView reviewText, TextView salePriceText, TextView timeText, View divider) {
      // The parent records the binding component, root view and count of locally observed fields
      // before any view field is set.
      super(bindingComponent, root, localFieldCount);
      this.badgeText = badgeText;
      this.brandText = brandText;
      this.contentLayout = contentLayout;
      this.cardView = cardView;
      this.productImage = productImage;
      this.likeIcon = likeIcon;
      this.soldOutIcon = soldOutIcon;
      this.priceLayout = priceLayout;
      this.couponText = couponText;
      this.deliveryText = deliveryText;
      this.discountText = discountText;
      this.labelText = labelText;
      this.liveText = liveText;
      this.nameText = nameText;
      this.optionText = optionText;
      this.originalPriceText = originalPriceText;
      this.priceText = priceText;
      this.rateText = rateText;
      this.reviewText = reviewText;
      this.salePriceText = salePriceText;
      this.timeText = timeText;
      this.divider = divider;
   }
}

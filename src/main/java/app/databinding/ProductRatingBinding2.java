/*
 * Base binding for a product tile with a rating: product image, like and sold-out icons, badge,
 * price and review rows, and a RatingBar with its rating and review-count texts. It also has
 * brand, name, price, discount and sold-out texts, plus Product and ProductAdapter variables. Only
 * setAdapter is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class ProductRatingBinding2 extends ViewDataBinding {
   public static final int DEFAULT_COUNT = 0;
   /**
    * Null until assigned; with no setter here, writing it does not by itself request a rebind.
    */
   public Product product;
   public ProductAdapter adapter;
   public final RoundedImageView productImage;
   public final ImageView likeIcon;
   public final ImageView soldOutIcon;
   public final LinearLayout badgeLayout;
   public final LinearLayout priceLayout;
   public final RatingBar ratingBar;
   public final LinearLayout reviewLayout;
   public final TextView brandText;
   public final TextView discountText;
   public final TextView nameText;
   public final TextView originalPriceText;
   public final TextView priceText;
   public final TextView ratingText;
   public final TextView reviewCountText;
   public final TextView salePriceText;
   public final TextView soldOutText;

   public ProductRatingBinding2(Object bindingComponent, View root, int localFieldCount, RoundedImageView productImage, ImageView likeIcon, ImageView soldOutIcon, LinearLayout badgeLayout,
         LinearLayout couponLayout, LinearLayout deliveryLayout, LinearLayout priceLayout, RatingBar ratingBar, LinearLayout reviewLayout,
         TextView brandText, TextView discountText, TextView nameText, TextView originalPriceText, TextView priceText, TextView ratingText,
         TextView reviewCountText, TextView salePriceText, TextView soldOutText) {
      // Each kept view is assigned once to a final field, after the parent has been set up with
      // the component, root and observed-field count.
      super(bindingComponent, root, localFieldCount);
      this.productImage = productImage;
      this.likeIcon = likeIcon;
      this.soldOutIcon = soldOutIcon;
      this.badgeLayout = badgeLayout;
      this.priceLayout = priceLayout;
      this.ratingBar = ratingBar;
      this.reviewLayout = reviewLayout;
      this.brandText = brandText;
      this.discountText = discountText;
      this.nameText = nameText;
      this.originalPriceText = originalPriceText;
      this.priceText = priceText;
      this.ratingText = ratingText;
      this.reviewCountText = reviewCountText;
      this.salePriceText = salePriceText;
      this.soldOutText = soldOutText;
   }

   public abstract void setAdapter(ProductAdapter adapter);
}

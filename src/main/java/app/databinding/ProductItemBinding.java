/*
 * Holds the views of one product entry and a single @Bindable Product that a concrete subclass
 * turns into view contents. The views are images, an option row, text views for name, brand,
 * pricing, rating, shipping and sales figures, and three dividers. The constructor passes the root
 * and field count to ViewDataBinding, then stores the views it keeps; there are no setters or
 * logic here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class ProductItemBinding extends ViewDataBinding {
    public final ImageView badgeIcon;

    public final ImageView wishIcon;

    /**
     * Typed as the app's RoundedImageView rather than plain ImageView, so code using this field
     * can call that class's own members without a cast.
     */
    public final RoundedImageView productImage;

    public final ImageView soldOutIcon;

    public final LinearLayout optionLayout;

    public final TextView nameText;

    public final TextView brandText;

    public final TextView priceText;

    public final TextView discountText;

    public final TextView originalPriceText;

    public final TextView ratingText;

    public final TextView reviewCountText;

    public final TextView shippingText;

    public final TextView salesText;

    public final View dividerTop;

    public final View dividerMiddle;

    public final View dividerBottom;

    /**
     * This is the only bindable variable and no setter is declared for it here, so any setter
     * comes from the concrete subclass.
     */
    @Bindable
    public Product mProduct;

    /**
     * The arguments are positional and many share a type (ImageView, TextView, View). A reordered
     * call still compiles, so the order must match the one used by whatever constructs this
     * binding.
     */
    public ProductItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView arrowIcon, ImageView expandIcon, ImageView badgeIcon, ImageView imageView,
            ImageView infoIcon, ImageView wishIcon, RoundedImageView productImage,
            ImageView soldOutIcon, LinearLayout optionLayout, TextView nameText, TextView brandText,
            TextView priceText, TextView discountText, TextView originalPriceText,
            TextView ratingText, TextView reviewCountText, TextView shippingText,
            TextView deliveryText, TextView salesText, View dividerTop, View dividerMiddle,
            View dividerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.badgeIcon = badgeIcon;
        this.wishIcon = wishIcon;
        this.productImage = productImage;
        this.soldOutIcon = soldOutIcon;
        this.optionLayout = optionLayout;
        this.nameText = nameText;
        this.brandText = brandText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.originalPriceText = originalPriceText;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.shippingText = shippingText;
        this.salesText = salesText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }
}

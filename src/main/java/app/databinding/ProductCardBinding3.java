/*
 * Abstract binding for a product card. It keeps the card, the thumbnail, badge and icon images,
 * the tag and price rows, the rating bar and the review row. It also keeps text views for title,
 * brand, both prices, discount, coupon, sold-out, rating count and shipping, plus a divider. The
 * product, view model and list position variables sit beside the views for a generated subclass to
 * bind. It is obtained from an existing view through bind, not by inflation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class ProductCardBinding3 extends ViewDataBinding {

    public final CardView cardView;

    public final RoundedImageView thumbnail;
    public final ImageView saleBadge;
    public final ImageView iconView;
    public final LinearLayout tagLayout;
    public final LinearLayout priceLayout;
    public final AppCompatRatingBar ratingBar;
    public final LinearLayout reviewLayout;
    public final TextView titleText;
    public final TextView brandText;
    public final TextView originalPriceText;
    public final TextView salePriceText;
    public final TextView discountText;
    public final TextView couponText;
    public final TextView soldOutText;
    public final TextView ratingCountText;
    public final TextView shippingText;
    public final View divider;
    public Product product;
    public StandardCategoryViewModel viewModel;
    /**
     * Boxed Integer, so it is null until assigned.
     */
    public Integer position;

    public static final int FLAG_PRODUCT = 0;

    public ProductCardBinding3(Object object, View view, int flags, CardView cardView,
                                  RoundedImageView thumbnail, ImageView saleBadge, ImageView iconView,
                                  LinearLayout tagLayout, LinearLayout brandLayout, LinearLayout ratingLayout, LinearLayout priceLayout, AppCompatRatingBar ratingBar, LinearLayout reviewLayout,
                                  TextView titleText, TextView brandText, TextView originalPriceText,
                                  TextView salePriceText, TextView discountText, TextView couponText,
                                  TextView soldOutText, TextView ratingCountText, TextView shippingText, View divider) {
        // The flags argument becomes ViewDataBinding's local field count, and the views are stored
        // under the matching field names.
        super(object, view, flags);
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.saleBadge = saleBadge;
        this.iconView = iconView;
        this.tagLayout= tagLayout;
        this.priceLayout = priceLayout;
        this.ratingBar = ratingBar;
        this.reviewLayout = reviewLayout;
        this.titleText = titleText;
        this.brandText = brandText;
        this.originalPriceText = originalPriceText;
        this.salePriceText = salePriceText;
        this.discountText = discountText;
        this.couponText = couponText;
        this.soldOutText = soldOutText;
        this.ratingCountText = ratingCountText;
        this.shippingText = shippingText;
        this.divider = divider;
    }

    /**
     * DataBindingUtil.bind returns the binding already attached to the view or creates the one
     * registered for its layout, typed here as ProductCardBinding3.
     */
    public static ProductCardBinding3 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}

/*
 * Holds the product detail screen's views as public final fields, all set once in the constructor.
 * It also declares three bindable variables (a product view model, the owning fragment and an
 * activity-result launcher for intents), whose setters a concrete subclass must implement.
 * ViewDataBinding receives the root view and local field count first, then the field assignments
 * run, so every stored view is available as soon as the object exists. The getters at the end hand
 * out views already held in fields, under other names.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment;
import app.data.viewmodel.ProductViewModel;

public abstract class ProductDetailBinding2 extends ViewDataBinding {
    public final AppCompatButton buyButton;

    public final MaterialButton wishButton;

    public final AppCompatButton cartButton;

    public final ConstraintLayout bottomBar;

    public final ImageView shareIcon;

    public final ImageView thumbnailIcon;

    public final ImageView arrowIcon;

    public final ImageView infoIcon;

    public final LinearLayout optionLayout;

    public final LinearLayout couponLayout;

    public final RelativeLayout giftLayout;

    public final LinearLayout priceLayout;

    public final LinearLayout stockLayout;

    public final LinearLayout deliveryLayout;

    public final RatingBar ratingBar;

    public final RelativeLayout headerLayout;

    public final ConstraintLayout contentLayout;

    public final TextView nameText;

    public final TextView brandText;

    public final TextView priceText;

    public final TextView discountText;

    public final TextView originalPriceText;

    public final TextView shippingText;

    public final TextView stockText;

    public final TextView optionText;

    public final TextView couponText;

    public final TextView totalText;

    public final TextView countText;

    public final TextView reviewCountText;

    public final TextView ratingText;

    public final TextView soldText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView descriptionText;

    public final TextView badgeText;

    public final TextView tagText;

    public final TextView noticeText;

    public final TextView infoText;

    public final View dividerTop;

    public final View dividerBottom;

    @Bindable
    public ProductViewModel mViewModel;

    /**
     * Typed as the app's ProductDetailFragment rather than a general Fragment, so only that
     * fragment class can be bound here.
     */
    @Bindable
    public ProductDetailFragment mFragment;

    /**
     * Generic over Intent, so only launchers registered with an Intent input type can be passed to
     * setLauncher.
     */
    @Bindable
    public ActivityResultLauncher<Intent> mLauncher;

    /**
     * Many parameters share a type, with long runs of TextViews and LinearLayouts, and the
     * arguments are positional. Two swapped arguments still compile and only show up as wrong text
     * or layout on screen, so the order must stay identical to the one the concrete subclass
     * passes.
     */
    public ProductDetailBinding2(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton buyButton, MaterialButton wishButton, AppCompatButton cartButton,
            ConstraintLayout bottomBar, ImageView shareIcon, ImageView thumbnailIcon,
            ImageView arrowIcon, ImageView infoIcon, LinearLayout optionLayout,
            LinearLayout couponLayout, RelativeLayout giftLayout, LinearLayout priceLayout,
            LinearLayout durationLayout, LinearLayout stockLayout, LinearLayout deliveryLayout,
            RatingBar ratingBar, RelativeLayout headerLayout, ConstraintLayout contentLayout,
            TextView nameText, TextView brandText, TextView priceText, TextView discountText,
            TextView quantityTag, TextView originalPriceText, TextView shippingText,
            TextView stockText, TextView optionText, TextView couponText, TextView totalText,
            TextView countText, TextView reviewCountText, TextView summaryText,
            TextView ratingText, TextView soldText, TextView titleText, TextView subtitleText,
            TextView descriptionText, TextView badgeText, TextView tagText, TextView noticeText,
            TextView infoText, View dividerTop, View dividerBottom) {
        // Java requires the base call first; localFieldCount tells ViewDataBinding how many
        // observable fields the subclass will register.
        super(bindingComponent, root, localFieldCount);
        // These are plain assignments: nothing here looks views up or touches them, so the caller
        // must pass views already resolved from the inflated layout.
        this.buyButton = buyButton;
        this.wishButton = wishButton;
        this.cartButton = cartButton;
        this.bottomBar = bottomBar;
        this.shareIcon = shareIcon;
        this.thumbnailIcon = thumbnailIcon;
        this.arrowIcon = arrowIcon;
        this.infoIcon = infoIcon;
        this.optionLayout = optionLayout;
        this.couponLayout = couponLayout;
        this.giftLayout = giftLayout;
        this.priceLayout = priceLayout;
        this.stockLayout = stockLayout;
        this.deliveryLayout = deliveryLayout;
        this.ratingBar = ratingBar;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.brandText = brandText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.originalPriceText = originalPriceText;
        this.shippingText = shippingText;
        this.stockText = stockText;
        this.optionText = optionText;
        this.couponText = couponText;
        this.totalText = totalText;
        this.countText = countText;
        this.reviewCountText = reviewCountText;
        this.ratingText = ratingText;
        this.soldText = soldText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.badgeText = badgeText;
        this.tagText = tagText;
        this.noticeText = noticeText;
        this.infoText = infoText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Null is an accepted argument per the annotation; what storing the value does is left to the
     * concrete subclass.
     */
    public abstract void setViewModel(@Nullable ProductViewModel viewModel);

    public abstract void setFragment(@Nullable ProductDetailFragment fragment);

    public abstract void setLauncher(@Nullable ActivityResultLauncher<Intent> launcher);
    // The names the product detail fragment reads the summary's views by.
    public RelativeLayout getRlProductInfo() { return headerLayout; }
    /**
     * Returns the stockLayout object itself, so visibility or children changed through this name
     * change the view that the field exposes.
     */
    public LinearLayout getLlTimesale() { return stockLayout; }
    /**
     * Returns the same object as stockText; text set through this name is what stockText shows.
     */
    public TextView getTvTimesale() { return stockText; }
    /**
     * Hands out thumbnailIcon, an ImageView, under this name; callers get no other type.
     */
    public ImageView getTlRootTag() { return thumbnailIcon; }
}

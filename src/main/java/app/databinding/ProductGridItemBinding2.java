/*
 * Binds a product card in a grid: image, tags, rating, review count, coupon area, prices, discount
 * and reserve badges, and a divider that only position 0 shows. Three variables feed it. The
 * product drives almost every view, the position drives the divider, and the view model is read
 * only when the card is clicked. executeBindings snapshots and clears the dirty flags, derives
 * every display value from the product in one pass, then pushes the values to the views under the
 * same masks. A product change therefore redraws the whole card, while a position change touches
 * only the divider. Clicks on the card emit the product; the two info icons open a tooltip.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import com.talverex.simsale.data.model.DscnIdct;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.view.RoundedImageView;
import app.util.StringUtils;
import app.utils.ViewUtils;

public class ProductGridItemBinding2 extends ProductCardBinding3 implements ClickListener.ClickHandler {

    /**
     * Puts the two views found by id, llOtherLowPrice and llPrice, in slots 20 and 21 of the
     * 22-slot array the constructor reads.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

    // dirty bits: 1 viewModel, 2 product, 4 position, 8 initial bind
    public long dirtyFlags = -1L;

    // views
    public final ConstraintLayout rootLayout;
    public final TextView tvProductCountReview;

    // listeners
    public final View.OnClickListener productClickListener;
    public final View.OnClickListener xpriceClickListener;
    public final View.OnClickListener discountClickListener;
    public final CardView cvProduct;
    public final RoundedImageView ivProduct;
    public final ImageView ivProductXpriceInfo;
    public final ImageView ivProductDiscountInfo;
    public final LinearLayout llProductRatingLayout;
    public final LinearLayout llProductInfoLayout;
    public final AppCompatRatingBar rbProductAvgRating;
    public final LinearLayout llProductCouponLayout;
    public final TextView tvProductCouponTitle;
    public final TextView tvProductSwungDash;
    public final TextView tvProductDiscountRate;
    public final TextView tvProductMaxPrice;
    public final TextView tvProductCompetitorSalePrice;
    public final TextView tvProductDiscountBadge;
    public final TextView tvProductReserveBadge;
    public final TextView tvProductPrice;
    public final TextView tvProductSubject;
    public final View vProductDivider;

    static {
        VIEW_ID_INDEXES.put(R.id.llOtherLowPrice, 20);
        VIEW_ID_INDEXES.put(R.id.llPrice, 21);
    }

    public ProductGridItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Twenty-two slots: the superclass takes 20 of them, and this class keeps the root from
        // slot 0 and the review-count text from slot 19.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, VIEW_ID_INDEXES));
    }

    private ProductGridItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (CardView) bindings[2],
                (RoundedImageView) bindings[3],
                (ImageView) bindings[5],
                (ImageView) bindings[14],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[16],
                (AppCompatRatingBar) bindings[18],
                (LinearLayout) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[13],
                (TextView) bindings[15],
                (TextView) bindings[10],
                (TextView) bindings[7],
                (View) bindings[1]);
        // Each superclass field is aliased under this layout's view name, and all later code uses
        // the aliases.
        this.cvProduct = cardView;
        this.ivProduct = thumbnail;
        this.ivProductXpriceInfo = saleBadge;
        this.ivProductDiscountInfo = iconView;
        this.llProductRatingLayout = tagLayout;
        this.llProductInfoLayout = priceLayout;
        this.rbProductAvgRating = ratingBar;
        this.llProductCouponLayout = reviewLayout;
        this.tvProductCouponTitle = titleText;
        this.tvProductSwungDash = brandText;
        this.tvProductDiscountRate = originalPriceText;
        this.tvProductMaxPrice = salePriceText;
        this.tvProductCompetitorSalePrice = discountText;
        this.tvProductDiscountBadge = couponText;
        this.tvProductReserveBadge = soldOutText;
        this.tvProductPrice = ratingCountText;
        this.tvProductSubject = shippingText;
        this.vProductDivider = divider;
        this.cvProduct.setTag(null);
        this.ivProduct.setTag(null);
        this.ivProductXpriceInfo.setTag(null);
        this.ivProductDiscountInfo.setTag(null);
        this.llProductRatingLayout.setTag(null);
        this.llProductInfoLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvProductCountReview = (TextView) bindings[19];
        this.tvProductCountReview.setTag(null);
        this.rbProductAvgRating.setTag(null);
        this.llProductCouponLayout.setTag(null);
        this.tvProductCouponTitle.setTag(null);
        this.tvProductSwungDash.setTag(null);
        this.tvProductDiscountRate.setTag(null);
        this.tvProductMaxPrice.setTag(null);
        this.tvProductCompetitorSalePrice.setTag(null);
        this.tvProductDiscountBadge.setTag(null);
        this.tvProductReserveBadge.setTag(null);
        this.tvProductPrice.setTag(null);
        this.tvProductSubject.setTag(null);
        this.vProductDivider.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.productClickListener = new ClickListener(this, 1);
        this.xpriceClickListener = new ClickListener(this, 2);
        this.discountClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the initial-bind bit; every product and position mask includes 8, so the
            // next pass redraws everything and reinstalls the listeners.
            dirtyFlags = 0b1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (151 == variableId) {
            // The slot 0 registration routes the view model's change events to onFieldChange with
            // index 0.
            updateRegistration(0, (StandardCategoryViewModel) variable);
            this.viewModel = (StandardCategoryViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            notifyPropertyChanged(151);
            requestRebind();
        }
        else if (110 == variableId) {
            this.product = (Product) variable;
            synchronized (this) {
                dirtyFlags |= 0b10L;
            }
            notifyPropertyChanged(110);
            requestRebind();
        }
        else if (109 == variableId) {
            // A null Integer is kept as it is; executeBindings unboxes it to 0, which shows the
            // divider.
            this.position = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 0b100L;
            }
            notifyPropertyChanged(109);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int id) {
        switch (index) {
            case 0:
                return onChangeViewModel((StandardCategoryViewModel) object, id);
        }
        return false;
    }

    private boolean onChangeViewModel(StandardCategoryViewModel viewModel, int id) {
        // 0 means that every property of the view model changed
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            return true;
        }
        // Any specific property id is ignored and reported as unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        Product product = this.product;
        Integer position = this.position;
        // Set by the product bit 2 or the initial-bind bit 8; this mask gates all product-derived
        // values.
        long productDirty = dirty & 0b1010L;
        float avgRating = 0.0F;
        DscnIdct dscnIdct = null;
        String copnTitle = null;
        int rate;
        boolean hasCopnTitle;
        boolean hasDiscount;
        int ratingVisibility;
        String ratingReview;
        boolean swungDash;
        String imageSub;
        boolean xpriceOnoff;
        String subject;
        String reservesText;
        boolean hasReserves;
        if (productDirty != 0L) {
            Integer cmCnt;
            Float avgRtng;
            Integer rsmnAmnt;
            // With a null product every value falls back to null, false or 0 after unboxing. The
            // rating layout then becomes INVISIBLE, and hasDiscount, hasReserves and xpriceOnoff
            // are all false.
            if (product != null) {
                dscnIdct = product.getDscnIdct();
                cmCnt = product.getCmCnt();
                avgRtng = product.getAvgRtng();
                subject = product.getSubject();
                copnTitle = product.getCopnTitle();
                swungDash = product.getSwungDash();
                imageSub = product.getImageSub();
                rsmnAmnt = product.getRsmnAmnt();
            } else {
                swungDash = false;
                cmCnt = null;
                avgRtng = null;
                subject = null;
                copnTitle = null;
                imageSub = null;
                rsmnAmnt = null;
            }
            // Without a discount indicator the rate is 0 and xprice is off, so both info icons
            // receive false.
            if (dscnIdct != null) {
                rate = dscnIdct.getRate();
                xpriceOnoff = dscnIdct.getXpriceOnoff();
            } else {
                xpriceOnoff = false;
                rate = 0;
            }
            if (productDirty != 0L) {
                dirty |= xpriceOnoff ? 0b1000000000L : 0b100000000L;
            }
            int commentCount = ViewDataBinding.safeUnbox(cmCnt);
            avgRating = ViewDataBinding.safeUnbox(avgRtng);
            hasCopnTitle = copnTitle != null;
            int reserveAmount = ViewDataBinding.safeUnbox(rsmnAmnt);
            String reserveAmountText = DataBinding.formatAmount(rsmnAmnt);
            // Inside this branch the mask always overlaps productDirty. Bit 128 is therefore set
            // exactly when the product is dirty and has a non-null coupon title, and the
            // coupon-title block below keys on that bit.
            if ((dirty & 0b100001010L) != 0L) {
                dirty |= hasCopnTitle ? 0b10000000L : 0b1000000L;
            }
            // Example: rate 15 makes hasDiscount true, which passes true to setVisibleOrGone for
            // both the discount icon and the discount badge; a rate of 0 or less passes false.
            hasDiscount = rate > 0;
            String commentCountText = DataBinding.formatCount(commentCount);
            boolean ratingExists = avgRating > 0.0F;
            hasReserves = reserveAmount > 0;
            // The reserve text is built from formatAmount even when the amount is 0 or null; only
            // hasReserves decides the badge's visibility.
            reservesText = this.tvProductReserveBadge.getResources().getString(R.string.msg_product_reserves, reserveAmountText);
            if ((dirty & 0b1010L) != 0L) {
                dirty |= ratingExists ? 0b100000L : 0b10000L;
            }
            // Wraps the formatted count in parentheses: a count formatted as "12" gives "(12)". A
            // null cmCnt is unboxed to 0 before formatting.
            String openedReview = StringUtils.concatObject("(", commentCountText);
            // A zero or missing rating uses INVISIBLE, not GONE, so the rating layout keeps its
            // space in the cell.
            ratingVisibility = ratingExists ? View.VISIBLE : View.INVISIBLE;
            ratingReview = StringUtils.concatObject(openedReview, ")");
        } else {
            xpriceOnoff = false;
            ratingVisibility = 0;
            hasCopnTitle = false;
            rate = 0;
            hasReserves = false;
            hasDiscount = false;
            ratingReview = null;
            reservesText = null;
            subject = null;
            imageSub = null;
            swungDash = false;
        }

        // position
        long positionDirty = dirty & 0b1100L;
        int vDividerVisibility;
        if (positionDirty != 0L) {
            // Covers the position bit 4 and the initial-bind bit. A null position unboxes to 0, so
            // position 0 and an unset position both make the divider VISIBLE, and any other
            // position makes it GONE.
            boolean positionIsZero = ViewDataBinding.safeUnbox(position) == 0;
            if (positionDirty != 0L) {
                dirty |= positionIsZero ? 0b100000000000L : 0b10000000000L;
            }
            vDividerVisibility = positionIsZero ? View.VISIBLE : View.GONE;
        } else {
            vDividerVisibility = 0;
        }

        // coupon title
        boolean couponTitleVisible;
        // Bit 128 means a non-null coupon title. The title is read again from the product and
        // counts as visible only when it is not empty: "" hides it, while "5% coupon" shows it.
        if ((dirty & 0b10000000L) != 0L) {
            if (product != null) {
                copnTitle = product.getCopnTitle();
            }
            couponTitleVisible = !(copnTitle != null ? copnTitle.isEmpty() : false);
        } else {
            couponTitleVisible = false;
        }

        // coupon layout
        boolean couponLayoutVisible;
        if ((dirty & 0b100001010L) != 0L) {
            if (!hasCopnTitle) {
                couponTitleVisible = false;
            }
            if ((dirty & 0b1010L) != 0L) {
                // The coupon layout shows when xprice is on or the title is visible. Example:
                // xprice off with an empty title hides the layout, while xprice on with a null
                // title shows the layout but hides the title.
                couponLayoutVisible = xpriceOnoff ? true : couponTitleVisible;
            } else {
                couponLayoutVisible = false;
            }
        } else {
            couponLayoutVisible = false;
            couponTitleVisible = false;
        }

        // Listeners are set only on the initial-bind pass; later product or position changes leave
        // them in place.
        if ((dirty & 0b1000L) != 0L) {
            ViewUtils.setThrottledClickListener(this.cvProduct, this.productClickListener);
            ViewUtils.setThrottledClickListener(this.ivProductXpriceInfo, this.xpriceClickListener);
            ViewUtils.setThrottledClickListener(this.ivProductDiscountInfo, this.discountClickListener);
        }
        if ((dirty & 0b1010L) != 0L) {
            RoundedImageView ivProduct = this.ivProduct;
            // loadWithPlaceholder gets the noimg_pdl_r drawable along with imageSub, which is null
            // when the product is null.
            StringUtils.loadWithPlaceholder(ivProduct, R.drawable.noimg_pdl_r, ivProduct, imageSub);
            PriceBindings.setVisibleOrGone(this.ivProductXpriceInfo, xpriceOnoff);
            PriceBindings.setVisibleOrGone(this.ivProductDiscountInfo, hasDiscount);
            this.llProductRatingLayout.setVisibility(ratingVisibility);
            // setProductTags and the price binders receive the product itself, which may be null,
            // rather than values derived here.
            ViewUtils.setProductTags(this.llProductInfoLayout, product);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCountReview, ratingReview);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbProductAvgRating, avgRating);
            PriceBindings.setVisibleOrGone(this.llProductCouponLayout, couponLayoutVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCouponTitle, copnTitle);
            PriceBindings.setVisibleOrGone(this.tvProductCouponTitle, couponTitleVisible);
            PriceBindings.setVisibleOrGone(this.tvProductSwungDash, swungDash);
            PriceBindings.bindCount(this.tvProductDiscountRate, rate);
            TextView tvProductMaxPrice = this.tvProductMaxPrice;
            PriceBindings.bindBasePrice(tvProductMaxPrice, product,
                    tvProductMaxPrice.getResources().getDimension(R.dimen.product_grid_won_text_size));
            PriceBindings.bindCompetitorPrice(this.tvProductCompetitorSalePrice, product);
            PriceBindings.setVisibleOrGone(this.tvProductDiscountBadge, hasDiscount);
            PriceBindings.setVisibleOrGone(this.tvProductReserveBadge, hasReserves);
            // The reserve badge text is set on every product pass, even when hasReserves is false.
            ViewUtils.setHtmlContent(this.tvProductReserveBadge, reservesText);
            PriceBindings.bindSalePrice(this.tvProductPrice, product);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSubject, subject);
        }
        if ((dirty & 0b1100L) != 0L) {
            this.vProductDivider.setVisibility(vDividerVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                StandardCategoryViewModel viewModel = this.viewModel;
                Product product = this.product;
                if (viewModel != null) {
                    // Card click: with a view model present, it emits the current product, which
                    // may be null; without a view model the click does nothing.
                    viewModel.emitViewId(product);
                }
                break;
            }
            case 2:
                // Both info icons call the same tooltip helper and pass the tapped icon as the
                // view.
                DataBinding.showXpriceTooltip(view);
                break;
            case 3:
                DataBinding.showXpriceTooltip(view);
                break;
        }
    }
}

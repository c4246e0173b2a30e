/*
 * Binds one product card: image, badges, tags, prices, rating, review count, coupon, reserves,
 * rank and title all come from one Product variable, while a ProductAdapter variable receives card
 * taps. Setting either variable marks a bit in mDirtyFlags. executeBindings snapshots and clears
 * the bits, derives every display value from the product in one pass, and records branch outcomes
 * as extra bits. It writes the views only when the product or initial-binding bit is set. Three
 * click sources feed onClick, which reads the current product and adapter at tap time.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.DscnIdct;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import app.util.StringUtils;
import app.utils.ViewUtils;

public class ProductItemBinding5 extends ProductItemBinding4 implements ClickListener.ClickHandler {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    public final RoundedImageView thumbnailImage;
    public final ImageView saleBadge;
    public final ImageView rateBadge;
    public final LinearLayout otherLowPriceLayout;
    public final TextView couponLayout;
    public final TextView reserveLayout;
    public final TextView rateText;
    public final TextView wonText;
    public final TextView competitorPriceText;
    public final TextView salePriceText;
    public final TextView timesaleBadgeText;
    public final TextView fixedText;
    public final TextView unitText;
    public final TextView nameText;
    public final TextView brandText;

    static {
        // These ids take slots 20 to 22, after the slots for views found through their binding
        // tags, which is why mapBindings is asked for 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOtherLowPrice, 20);
        sViewsWithIds.put(R.id.llPrice, 21);
        sViewsWithIds.put(R.id.llBuy, 22);
    }

    @Nullable
    public final View.OnClickListener mAdapterClickListener;
    @Nullable
    public final View.OnClickListener mSecondClickListener;
    @Nullable
    public final View.OnClickListener mThirdClickListener;
    // bit 0: product, bit 1: adapter, bit 2: initial binding
    public long mDirtyFlags;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View discountDivider;
    @NonNull
    public final MaterialCardView cardView;

    public ProductItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 23, null, sViewsWithIds));
    }

    // The views are mapped once and shared between the superclass and this class.
    private ProductItemBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RoundedImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[13], (LinearLayout) bindings[22], (LinearLayout) bindings[20], (LinearLayout) bindings[21], (LinearLayout) bindings[15], (LinearLayout) bindings[3], (TextView) bindings[19], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[16], (TextView) bindings[6]);
        // These fields point at the same view objects as the inherited fields, under different
        // names, so match them by these assignments rather than by name.
        this.thumbnailImage = productImage;
        this.saleBadge = timesaleBadge;
        this.rateBadge = soldOutBadge;
        this.otherLowPriceLayout = tagLayout;
        // super. picks the inherited priceText, because this class declares its own priceText
        // field (slot 17), which hides it.
        this.couponLayout = super.priceText;
        this.reserveLayout = originalPriceText;
        this.rateText = discountText;
        this.wonText = countText;
        this.competitorPriceText = stockText;
        this.salePriceText = xpriceText;
        this.timesaleBadgeText = shippingText;
        this.fixedText = reviewText;
        this.unitText = likeText;
        this.nameText = timeText;
        this.brandText = labelText;
        this.mDirtyFlags = -1L;
        this.thumbnailImage.setTag(null);
        this.saleBadge.setTag(null);
        this.rateBadge.setTag(null);
        this.timesaleLayout.setTag("icon");
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.priceText = (TextView) bindings[17];
        this.priceText.setTag(null);
        this.discountDivider = (View) bindings[18];
        this.discountDivider.setTag(null);
        this.otherLowPriceLayout.setTag(null);
        this.priceLayout.setTag(null);
        this.couponLayout.setTag(null);
        this.reserveLayout.setTag(null);
        this.rateText.setTag(null);
        this.wonText.setTag(null);
        this.competitorPriceText.setTag(null);
        this.salePriceText.setTag(null);
        this.timesaleBadgeText.setTag(null);
        this.fixedText.setTag(null);
        this.unitText.setTag(null);
        this.nameText.setTag(null);
        this.brandText.setTag(null);
        setRootTag(view);
        // Source ids: 1 for the card, 2 for the sale badge and 3 for the rate badge, as wired at
        // the end of executeBindings.
        this.mAdapterClickListener = new ClickListener(this, 1);
        this.mSecondClickListener = new ClickListener(this, 2);
        this.mThirdClickListener = new ClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 110 carries the product and id 1 the adapter; other ids return false.
        if (110 == variableId) {
            this.mProduct = (Product) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(110);
            super.requestRebind();
        } else if (1 == variableId) {
            // The adapter bit (2) sits outside every guard in executeBindings, so changing the
            // adapter only updates the field read at click time.
            this.mAdapter = (ProductAdapter) value;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void onClick(int sourceId, View clickView) {
        switch (sourceId) {
            case 1:
                Product productInstance = this.mProduct;
                ProductAdapter productAdapter = this.mAdapter;
                boolean hasAdapter = productAdapter != null;
                if (hasAdapter) {
                    // A null adapter ignores the tap. The product may still be null and is passed
                    // as it is.
                    productAdapter.onItemClick(clickView, productInstance);
                }
                break;
            case 2:
                DataBinding.showXpriceTooltip(clickView);
                break;
            case 3:
                DataBinding.showTimesaleTooltip(clickView, this.mProduct);
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Product product = this.mProduct;
        // 5 = product bit + initial bit. With neither set, every derived value falls to its
        // default and no product view is touched.
        long productDirty = 5L & dirtyFlags;
        DscnIdct dscnIdct = null;
        Float avgRtng = null;
        int rate;
        int hasCouponTitle;
        boolean galleryDisplay;
        boolean hasDiscountRate;
        boolean hasSaleCount;
        boolean hasReserves;
        String subject;
        boolean swungDash;
        String imageSub;
        String rank;
        String commentCountText;
        String saleCountText;
        boolean xpriceOnoff;
        String ratingText;
        String copnTitle;
        boolean hasRank;
        String reservesText;
        if (productDirty != 0L) {
            Integer cmCnt;
            Integer totalSaleCount;
            Integer rsmnAmnt;
            String glrDsplYn;
            if (product != null) {
                dscnIdct = product.getDscnIdct();
                rank = product.getRank();
                cmCnt = product.getCmCnt();
                avgRtng = product.getAvgRtng();
                subject = product.getSubject();
                copnTitle = product.getCopnTitle();
                swungDash = product.getSwungDash();
                glrDsplYn = product.getGlrDsplYn();
                totalSaleCount = product.getTotalSaleCount();
                imageSub = product.getImageSub();
                rsmnAmnt = product.getRsmnAmnt();
            } else {
                glrDsplYn = null;
                rank = null;
                cmCnt = null;
                avgRtng = null;
                copnTitle = null;
                subject = null;
                totalSaleCount = null;
                imageSub = null;
                rsmnAmnt = null;
                // A null product leaves every value null or false, so the card binds as empty. A
                // null discount object below gives rate 0, which hides both discount views.
                swungDash = false;
            }

            if (dscnIdct != null) {
                rate = dscnIdct.getRate();
                xpriceOnoff = dscnIdct.getXpriceOnoff();
            } else {
                xpriceOnoff = false;
                rate = 0;
            }

            if (productDirty != 0L) {
                // Bit 64 or 32 records whether the xprice flag is on. The other-low-price decision
                // below reads xpriceOnoff directly, so these bits only mark the outcome.
                dirtyFlags |= xpriceOnoff ? 64L : 32L;
            }

            boolean rankEmpty = TextUtils.isEmpty(rank);
            // safeUnbox turns a null count into 0, so a missing count still reaches intToString.
            int commentCount = ViewDataBinding.safeUnbox(cmCnt);
            ratingText = DataBinding.toStringValue(avgRtng);
            if (copnTitle != null) {
                hasCouponTitle = 1;
            } else {
                hasCouponTitle = 0;
            }
            // Only the exact string "Y" turns on gallery display; null or any other value leaves
            // it off.
            galleryDisplay = "Y".equals(glrDsplYn);
            saleCountText = DataBinding.toStringValue(totalSaleCount);
            int saleCount = ViewDataBinding.safeUnbox(totalSaleCount);
            int reservesAmount = ViewDataBinding.safeUnbox(rsmnAmnt);
            String reservesPrice = DataBinding.formatPrice(rsmnAmnt);
            if ((37L & dirtyFlags) != 0L) {
                // Bit 16 means the coupon title is non-null and bit 8 means it is null; the bit-16
                // branch below then checks whether it is empty.
                dirtyFlags |= hasCouponTitle != 0 ? 16L : 8L;
            }
            if ((5L & dirtyFlags) != 0L) {
                // Bit 256 marks gallery display, which gates the rating below.
                dirtyFlags |= galleryDisplay ? 256L : 128L;
            }
            if (rate > 0) {
                hasDiscountRate = true;
            } else {
                hasDiscountRate = false;
            }
            hasRank = !rankEmpty;
            String commentCountString = DataBinding.intToString(commentCount);
            hasSaleCount = saleCount > 0;
            hasReserves = reservesAmount > 0;
            // Formats the reserves through formatPrice into msg_product_reserves. The result is
            // shown as HTML on timesaleBadgeText, only when the amount exceeds 0.
            reservesText = this.timesaleBadgeText.getResources().getString(R.string.msg_product_reserves, reservesPrice);
            // Example: cmCnt 12 yields "(" + the string for 12 + ")".
            commentCountText = StringUtils.concatObject(StringUtils.concatObject("(", commentCountString), ")");
        } else {
            galleryDisplay = false;
            hasRank = false;
            hasSaleCount = false;
            hasReserves = false;
            rate = 0;
            hasCouponTitle = 0;
            reservesText = null;
            imageSub = null;
            commentCountText = null;
            saleCountText = null;
            ratingText = null;
            copnTitle = null;
            rank = null;
            subject = null;
            hasDiscountRate = false;
            swungDash = false;
            xpriceOnoff = false;
        }

        // The rating needs both gallery display and a positive average. Example: "Y" with avgRtng
        // 4.5 shows it; "Y" with a null or 0 rating hides it, and so does any other glrDsplYn
        // value.
        boolean hasRating = (dirtyFlags & 256L) != 0L && ViewDataBinding.safeUnbox(avgRtng) > 0.0F;
        boolean xpriceShown;
        boolean showCoupon;
        if ((dirtyFlags & 16L) != 0L) {
            if (product != null) {
                copnTitle = product.getCopnTitle();
            }
            // An empty title hides the coupon even though bit 16 was set: "" gives showCoupon
            // false, while "10%" gives true.
            boolean couponTitleEmpty = copnTitle != null ? copnTitle.isEmpty() : false;
            xpriceShown = true;
            showCoupon = !couponTitleEmpty;
        } else {
            xpriceShown = true;
            showCoupon = false;
        }

        boolean showOtherLowPrice;
        if ((dirtyFlags & 37L) != 0L) {
            if (hasCouponTitle == 0) {
                showCoupon = false;
            }
            if ((dirtyFlags & 5L) != 0L) {
                // xpriceShown is always true here. So the other-low-price row shows whenever
                // xprice is on, and otherwise only when a non-empty coupon title exists.
                showOtherLowPrice = !xpriceOnoff ? showCoupon : xpriceShown;
            } else {
                showOtherLowPrice = false;
            }
        } else {
            showCoupon = false;
            showOtherLowPrice = false;
        }

        long productChanged = dirtyFlags & 5L;
        boolean showRating;
        if (productChanged != 0L) {
            showRating = galleryDisplay ? hasRating : false;
        } else {
            showRating = false;
        }

        if (productChanged != 0L) {
            RoundedImageView thumbnail = this.thumbnailImage;
            // Falls back to the noimg placeholder drawable; imageSub is null when the product is.
            StringUtils.loadWithPlaceholder(thumbnail, R.drawable.noimg_pdl_r, thumbnail, imageSub);
            PriceBindings.setVisibleOrGone(this.saleBadge, xpriceOnoff);
            PriceBindings.setVisibleOrGone(this.rateBadge, hasDiscountRate);
            ViewUtils.setProductTags(this.timesaleLayout, product);
            TextViewBindingAdapter.setText(this.priceText, commentCountText);
            // The comment-count text, its divider and the rating text in nameText share
            // showRating, so they appear and disappear together.
            PriceBindings.setVisibleOrGone(this.priceText, showRating);
            PriceBindings.setVisibleOrGone(this.discountDivider, showRating);
            PriceBindings.setVisibleOrGone(this.otherLowPriceLayout, showOtherLowPrice);
            PriceBindings.setVisibleOrGone(this.priceLayout, hasSaleCount);
            PriceBindings.bindCount(this.priceLayout, saleCountText);
            PriceBindings.setVisibleOrGone(this.couponLayout, showCoupon);
            TextViewBindingAdapter.setText(this.couponLayout, copnTitle);
            PriceBindings.setVisibleOrGone(this.reserveLayout, swungDash);
            PriceBindings.bindCount(this.rateText, rate);
            TextView view = this.wonText;
            // The won text size comes from a dimension resource, read through the view's own
            // resources.
            PriceBindings.bindBasePrice(view, product, view.getResources().getDimension(R.dimen.product_grid_won_text_size));
            PriceBindings.bindCompetitorPrice(this.competitorPriceText, product);
            PriceBindings.setVisibleOrGone(this.salePriceText, hasDiscountRate);
            PriceBindings.setVisibleOrGone(this.timesaleBadgeText, hasReserves);
            ViewUtils.setHtmlContent(this.timesaleBadgeText, reservesText);
            PriceBindings.bindSalePrice(this.fixedText, product);
            PriceBindings.setVisibleOrGone(this.unitText, hasRank);
            TextViewBindingAdapter.setText(this.unitText, rank);
            TextViewBindingAdapter.setText(this.nameText, ratingText);
            PriceBindings.setVisibleOrGone(this.nameText, showRating);
            TextViewBindingAdapter.setText(this.brandText, subject);
        }

        // Bit 4 is set only by invalidateAll, so the three throttled listeners are attached once.
        if ((dirtyFlags & 4L) != 0L) {
            ViewUtils.setThrottledClickListener(this.saleBadge, this.mSecondClickListener);
            ViewUtils.setThrottledClickListener(this.rateBadge, this.mThirdClickListener);
            ViewUtils.setThrottledClickListener(this.cardView, this.mAdapterClickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the constructor's -1 with only the initial bit,
            // which by itself forces the full product branch.
            this.mDirtyFlags = 4L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}

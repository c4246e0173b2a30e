/*
 * Binds a Product and a RecommendProductAdapter onto a product card, using bits in dirtyFlags to
 * track which inputs changed. setVariable stores the product (id 110) or the adapter (id 1), sets
 * a bit and requests a rebind. executeBindings takes and clears the bits under the lock, derives
 * strings and visibility booleans from the product, and pushes them to the views through
 * PriceBindings, ViewUtils and TextViewBindingAdapter. Click listeners are attached only on a full
 * invalidation. onClick sends card clicks to the adapter and clicks on the two icons to a tooltip
 * helper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.DscnIdct;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.adapter.RecommendProductAdapter;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import app.util.StringUtils;
import app.utils.ViewUtils;

public class ProductCardBinding extends RecommendProductBinding3 implements ClickListener.ClickHandler {

    /**
     * Views that have no binding tag go into slots 20, 21 and 22 of the 23-slot array that
     * mapBindings fills, so the constructor can read them by index.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * This field and the ones below point at views the superclass already holds. They are copied
     * from superclass fields in the constructor after super returns, so both names refer to the
     * same view object.
     */
    public final ImageView productImage;
    public final ImageView xpriceIcon;
    public final ImageView discountIcon;
    public final LinearLayout iconLayout;
    public final LinearLayout otherLowPriceLayout;
    public final TextView totalSaleCountText;
    public final TextView copnTitleText;
    public final TextView swungDashView;
    public final TextView basePriceText;
    public final TextView competitorPriceText;
    public final TextView discountLabel;
    public final TextView reservesText;
    public final TextView salePriceText;
    public final TextView ratingText;
    public final TextView subjectText;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.llOtherLowPrice, 20);
        viewIdMap.put(R.id.llPrice, 21);
        viewIdMap.put(R.id.llBuy, 22);
    }
    // views
    public final MaterialCardView cardView;
    public final TextView titleView;
    public final View divider;
    // listeners
    public final View.OnClickListener cardClickListener;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    public ProductCardBinding(DataBindingComponent component, View root) {
        // mapBindings walks the root view into a 23-slot array. No included layouts are passed,
        // and viewIdMap places the untagged views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 23, null, viewIdMap));
    }
    private ProductCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange never receives a field
        // to handle. Each index picks the slot mapBindings filled for that superclass view.
        super(component, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            );
        // The superclass fields are set inside super(...), so these copies are only valid here,
        // after that call.
        this.productImage = thumbnail;
        this.xpriceIcon = heartImage;
        this.discountIcon = cartImage;
        this.iconLayout = reviewLayout;
        this.otherLowPriceLayout = badgeLayout;
        this.totalSaleCountText = nameText;
        this.copnTitleText = priceText;
        this.swungDashView = discountText;
        this.basePriceText = reviewCountText;
        this.competitorPriceText = deliveryText;
        this.discountLabel = saleText;
        this.reservesText = tagText;
        this.salePriceText = badgeText;
        this.ratingText = originalPriceText;
        this.subjectText = shippingText;
        // Clearing the tags removes the binding markers mapBindings used to find the views.
        // iconLayout is the one exception: it gets a fixed tag string instead of null.
        this.rootLayout.setTag(null);
        this.productImage.setTag(null);
        this.xpriceIcon.setTag(null);
        this.discountIcon.setTag(null);
        this.iconLayout.setTag("icon,smallText");
        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[17];
        this.titleView.setTag(null);
        this.divider = (View) bindings[18];
        this.divider.setTag(null);
        this.otherLowPriceLayout.setTag(null);
        this.totalSaleCountText.setTag(null);
        this.copnTitleText.setTag(null);
        this.swungDashView.setTag(null);
        // rateText comes from the superclass with no alias here; it is cleared in the same way as
        // the others.
        this.rateText.setTag(null);
        this.basePriceText.setTag(null);
        this.competitorPriceText.setTag(null);
        this.discountLabel.setTag(null);
        this.reservesText.setTag(null);
        this.salePriceText.setTag(null);
        this.ratingText.setTag(null);
        this.subjectText.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each ClickListener carries the id that onClick switches on. They must exist before the
        // first executeBindings, which attaches them.
        this.cardClickListener = new ClickListener(this, 1);
        this.firstClickListener = new ClickListener(this, 2);
        this.secondClickListener = new ClickListener(this, 3);
        // Sets bit 0x4, so the first pass runs both the product block (mask 0x5) and the listener
        // block (mask 0x4).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. 0x4 falls inside both
                // masks executeBindings tests, so every view is rebound.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 110 is the product and id 1 the adapter; any other id returns false. The adapter
            // bit 0x2 is not tested by any block in executeBindings, because the adapter is only
            // read when a click happens.
            if (110 == variableId) {
                this.product = (Product) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(110);
                requestRebind();
            }
            else if (1 == variableId) {
                this.adapter = (RecommendProductAdapter) variable;
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(1);
                requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields, every call falls to the default and returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change made while binding sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Product safeProduct = product;
        // 0x5 is nonzero when the product changed (0x1) or on a full invalidation (0x4).
        long productDirtyFlags = dirtyFlags & 0x5L;
        DscnIdct productDscnIdct = null;
        Float productAvgRtng = null;
        String productSubject;
        int productDscnIdctRate;
        boolean isGlrDsplY;
        String totalSaleCountString;
        boolean discountVisible;
        boolean productReservesGt0;
        boolean isSwungDashInProduct;
        String productImageSub;
        String reviewCountString;
        boolean productDscnIdctXpriceOnoff;
        boolean hasCopnTitle;
        String productCopnTitle;
        String ratingString;
        String reservesString;

        if (productDirtyFlags != 0) {
            Integer productCmCnt;
            Integer productTotalSaleCount;
            Integer productRsmnAmnt;
            String productGlrDsplYn;
            // A null product leaves every string null and every boolean false, so the views are
            // blanked or hidden.
            if (safeProduct != null) {
                productDscnIdct = safeProduct.getDscnIdct();
                productCmCnt = safeProduct.getCmCnt();
                productAvgRtng = safeProduct.getAvgRtng();
                productSubject = safeProduct.getSubject();
                productCopnTitle = safeProduct.getCopnTitle();
                isSwungDashInProduct = safeProduct.getSwungDash();
                productGlrDsplYn = safeProduct.getGlrDsplYn();
                productTotalSaleCount = safeProduct.getTotalSaleCount();
                productImageSub = safeProduct.getImageSub();
                productRsmnAmnt = safeProduct.getRsmnAmnt();
            }
            else {
                productGlrDsplYn = null;
                productCmCnt = null;
                productAvgRtng = null;
                productCopnTitle = null;
                productSubject = null;
                productTotalSaleCount = null;
                productImageSub = null;
                productRsmnAmnt = null;
                isSwungDashInProduct = false;
            }

            // A missing DscnIdct counts as rate 0 with xpriceOnoff off, which hides the xprice
            // icon, the discount icon and the discount label.
            if (productDscnIdct != null) {
                // read dscnIdct.rate
                productDscnIdctRate = productDscnIdct.getRate();
                // read dscnIdct.xpriceOnoff
                productDscnIdctXpriceOnoff = productDscnIdct.getXpriceOnoff();
            }
            else {
                productDscnIdctXpriceOnoff = false;
                productDscnIdctRate = 0;
            }

            // These bits go only into the local copy, not the field. 0x20 takes part in the 0x25
            // test below.
            if (productDirtyFlags != 0) {
                if (productDscnIdctXpriceOnoff) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // safeUnbox turns null into 0, so a missing comment count shows "(0)" and a missing
            // reserves amount counts as not positive.
            int productCmCntToInt = ViewDataBinding.safeUnbox(productCmCnt);
            ratingString = DataBinding.toStringValue(productAvgRtng);
            hasCopnTitle = productCopnTitle != null;
            // The constant-first equals gives false for a null glrDsplYn instead of throwing.
            isGlrDsplY = "Y".equals(productGlrDsplYn);
            totalSaleCountString = DataBinding.toStringValue(productTotalSaleCount);
            int productRsmnAmntToInt = ViewDataBinding.safeUnbox(productRsmnAmnt);
            String rsmnAmntString = DataBinding.formatPrice(productRsmnAmnt);

            // the copnTitle flags are only needed by the coupon and other-low-price bindings
            if ((dirtyFlags & 0x25L) != 0) {
                // 0x10 (title present) later allows the emptiness check; 0x8 marks a null title.
                if (hasCopnTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // 0x100 is the only case in which the rating check further down reads avgRtng.
                if (isGlrDsplY) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // For example, rate 15 gives true, so the discount icon and label are shown; rate 0
            // gives false, so both are gone.
            discountVisible = productDscnIdctRate > 0;
            String cmCntString = DataBinding.intToString(productCmCntToInt);
            productReservesGt0 = productRsmnAmntToInt > 0;

            // read reservesText.getResources().getString(R.string.msg_product_reserves, rsmnAmntString)
            reservesString = (reservesText.getResources().getString(R.string.msg_product_reserves, rsmnAmntString));

            // read "(" + cmCntString + ")"
            reviewCountString = StringUtils.concatObject(StringUtils.concatObject("(", cmCntString), ")");
        }
        else {
            // These defaults apply when only the adapter changed. In that case the view block
            // below is skipped, so the defaults never reach a view.
            isGlrDsplY = false;
            discountVisible = false;
            productReservesGt0 = false;
            productDscnIdctRate = 0;
            reservesString = null;
            productImageSub = null;
            reviewCountString = null;
            totalSaleCountString = null;
            ratingString = null;
            productCopnTitle = null;
            productSubject = null;
            productDscnIdctXpriceOnoff = false;
            isSwungDashInProduct = false;
            hasCopnTitle = false;
        }

        // True only when glrDsplYn is "Y" and avgRtng is above 0. For example, "Y" with 4.5 gives
        // true; "Y" with null unboxes to 0 and gives false.
        boolean avgRtngGt0 = (dirtyFlags & 0x100L) != 0 && ViewDataBinding.safeUnbox(productAvgRtng) > 0.0F;
        boolean copnTitleVisible;
        // Reads copnTitle again; it is visible when non-null and non-empty. For example, "" gives
        // false and any non-empty text gives true.
        if ((dirtyFlags & 0x10L) != 0) {
            if (safeProduct != null) {
                productCopnTitle = safeProduct.getCopnTitle();
            }
            boolean copnTitleEmpty = productCopnTitle != null ? productCopnTitle.isEmpty() : false;
            copnTitleVisible = !copnTitleEmpty;
        }
        else {
            copnTitleVisible = false;
        }
        boolean otherLowPriceVisible;
        // The other-low-price layout is shown when xpriceOnoff is on; otherwise it follows the
        // coupon title. For example, with xprice off, a null title gives gone and a non-empty
        // title gives visible.
        if ((dirtyFlags & 0x25L) != 0) {
            if (!hasCopnTitle) {
                copnTitleVisible = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                otherLowPriceVisible = productDscnIdctXpriceOnoff ? true : copnTitleVisible;
            }
            else {
                otherLowPriceVisible = false;
            }
        }
        else {
            copnTitleVisible = false;
            otherLowPriceVisible = false;
        }
        long productChangedFlags = dirtyFlags & 0x5L;
        boolean ratingVisible;
        if (productChangedFlags != 0) {
            ratingVisible = isGlrDsplY ? avgRtngGt0 : false;
        }
        else {
            ratingVisible = false;
        }

        if (productChangedFlags != 0) {
                // Passes productImageSub, which may be null, to loadImage together with a drawable
                // loaded from resources.
                PriceBindings.loadImage(this.productImage, productImageSub, AppCompatResources.getDrawable(this.productImage.getContext(), R.drawable.noimg_pdl_r));
                PriceBindings.setVisibleOrGone(this.xpriceIcon, productDscnIdctXpriceOnoff);
                PriceBindings.setVisibleOrGone(this.discountIcon, discountVisible);
                // Receives the whole product, which may be null.
                ViewUtils.setProductTags(this.iconLayout, safeProduct);
                // titleView, divider and ratingText all use ratingVisible, so the review count,
                // its divider and the rating appear or hide together.
                TextViewBindingAdapter.setText(this.titleView, reviewCountString);
                PriceBindings.setVisibleOrGone(this.titleView, ratingVisible);
                PriceBindings.setVisibleOrGone(this.divider, ratingVisible);
                PriceBindings.setVisibleOrGone(this.otherLowPriceLayout, otherLowPriceVisible);
                TextViewBindingAdapter.setText(this.totalSaleCountText, totalSaleCountString);
                PriceBindings.setVisibleOrGone(this.copnTitleText, copnTitleVisible);
                // The text is set even when the view has just been hidden.
                TextViewBindingAdapter.setText(this.copnTitleText, productCopnTitle);
                PriceBindings.setVisibleOrGone(this.swungDashView, isSwungDashInProduct);
                PriceBindings.bindCount(this.rateText, productDscnIdctRate);
                // getDimension returns pixels, so the base price gets its text size already
                // converted from the dimen resource.
                PriceBindings.bindBasePrice(this.basePriceText, safeProduct, this.basePriceText.getResources().getDimension(R.dimen.product_grid_won_text_size));
                PriceBindings.bindCompetitorPrice(this.competitorPriceText, safeProduct);
                PriceBindings.setVisibleOrGone(this.discountLabel, discountVisible);
                PriceBindings.setVisibleOrGone(this.reservesText, productReservesGt0);
                ViewUtils.setHtmlContent(this.reservesText, reservesString);
                PriceBindings.bindSalePrice(this.salePriceText, safeProduct);
                TextViewBindingAdapter.setText(this.ratingText, ratingString);
                PriceBindings.setVisibleOrGone(this.ratingText, ratingVisible);
                TextViewBindingAdapter.setText(this.subjectText, productSubject);

        }

        // Only a full invalidation sets 0x4, and setVariable never does, so the listeners are
        // attached at most once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewUtils.setThrottledClickListener(this.xpriceIcon, this.firstClickListener);
                ViewUtils.setThrottledClickListener(this.discountIcon, this.secondClickListener);
                ViewUtils.setThrottledClickListener(this.cardView, this.cardClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int localFieldId, android.view.View callbackArg) {
        // The id comes from the ClickListener created in the constructor.
        switch(localFieldId) {
            case 1: {
                // The fields are read at click time. A null adapter means the click is ignored; a
                // null product is passed on as it is.
                Product product = this.product;
                RecommendProductAdapter adapter = this.adapter;
                // localize variables for thread safety
            boolean adapterIsNotNull = (adapter != null);
                if (adapterIsNotNull) {
                    adapter.dispatchItemClick(callbackArg, product);
                }
                break;
            }
            case 2: {
                // Ids 2 and 3 behave the same: each passes the clicked view to the tooltip helper.
                DataBinding.showXpriceTooltip(callbackArg);
                break;
            }
            case 3: {
                DataBinding.showXpriceTooltip(callbackArg);
                break;
            }
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): adapter
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): product.copnTitle == null
        flag 4 (0x10L): product.copnTitle != null
        flag 5 (0x20L): !dscnIdct.xpriceOnoff
        flag 6 (0x40L): dscnIdct.xpriceOnoff
        flag 7 (0x80L): !"Y".equals(product.glrDsplYn)
        flag 8 (0x100L): "Y".equals(product.glrDsplYn)
    flag mapping end*/
}

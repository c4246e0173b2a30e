/*
 * Binds a product card. Each pass reads many fields of a Product and turns them into text,
 * visibility and image calls on the card's views, and clicks come back to onClick by listener id.
 * Bit 0x1 marks a new product, 0x2 a new adapter and 0x4 a full rebind from invalidateAll.
 * executeBindings itself adds 0x8 or 0x10 to record whether the product is a gallery item. Only
 * 0x1 or 0x4 refresh the views; onClick reads the adapter and product again, so an adapter change
 * alone redraws nothing.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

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

public class ProductItemBinding7 extends ProductCardBinding4 implements ClickListener.ClickHandler {

    public long dirtyFlags = -1L;
    public final ConstraintLayout root;
    public final TextView priceText;
    public final View divider;
    /**
     * Only these five slots are looked up by view id. The remaining slots of the 24 passed to
     * mapBindings are filled without this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Three listeners carry ids 1, 2 and 3, and the switch in onClick tells them apart by that id.
     */
    public final View.OnClickListener itemClickListener;
    public final View.OnClickListener actionClickListener;
    public final View.OnClickListener wishClickListener;

    static {
        sViewsWithIds.put(R.id.llLowPrice, 19);
        sViewsWithIds.put(R.id.llOtherLowPrice, 20);
        sViewsWithIds.put(R.id.llPrice, 21);
        sViewsWithIds.put(R.id.tvPriceWon, 22);
        sViewsWithIds.put(R.id.llBuy, 23);
    }

    public ProductItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, sViewsWithIds));
    }

    private ProductItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[3], (RoundedImageView) bindings[1], (ImageView) bindings[12],
                (LinearLayout) bindings[23], (LinearLayout) bindings[19], (LinearLayout) bindings[20],
                (RelativeLayout) bindings[21], (LinearLayout) bindings[14], (TextView) bindings[18],
                (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[13],
                (TextView) bindings[22], (TextView) bindings[2], (TextView) bindings[10],
                (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[5]);

        this.imageView.setTag(null);
        this.thumbnailView.setTag(null);
        this.badgeView.setTag(null);
        this.ratingLayout.setTag("icon");
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.priceText = (TextView) bindings[16];
        this.priceText.setTag(null);
        this.divider = (View) bindings[17];
        this.divider.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.oldPriceView.setTag(null);
        this.soldCountView.setTag(null);
        this.shippingView.setTag(null);
        this.discountView.setTag(null);
        this.reviewCountView.setTag(null);
        this.brandView.setTag(null);
        this.sellerView.setTag(null);
        this.tagView.setTag(null);
        this.locationView.setTag(null);
        this.timeView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.itemClickListener = new ClickListener(this, 1);
        this.actionClickListener = new ClickListener(this, 2);
        this.wishClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 110 stores the product under bit 0x1 and id 1 stores the adapter under bit 0x2. Any
        // other id returns false without touching state.
        boolean variableSet = true;
        if (110 == variableId) {
            product = (Product) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(110);
            requestRebind();
        } else if (1 == variableId) {
            adapter = (ProductAdapter) value;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int listenerId, View view) {
        switch (listenerId) {
            // Item click: does nothing when no adapter is set. Otherwise it passes the view and
            // the current product, which may be null, to the adapter.
            case 1: {
                Product product = this.product;
                ProductAdapter adapter = this.adapter;
                boolean adapterNotNullValue = adapter != null;
                if (adapterNotNullValue) {
                    adapter.onItemClick(view, product);
                }
                break;
            }
            // Tooltip clicks need no adapter. Case 2 passes only the view, and case 3 also passes
            // the current product.
            case 2: {
                DataBinding.showXpriceTooltip(view);
                break;
            }
            case 3: {
                DataBinding.showTimesaleTooltip(view, this.product);
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Product product = this.product;
        // Mask 0x5 means the product changed or a full rebind is pending. Only then are the
        // product-derived values recomputed; otherwise they take the defaults in the else branch.
        long productDirty = dirtyFlags & 0x5L;
        DscnIdct dscnIdct = null;
        Float avgRtng = null;
        String copnTitle;
        String totalSaleCountText;
        boolean hasDiscount;
        boolean hasCopnTitle;
        String transitionName;
        boolean hasReserves;
        String avgRtngText;
        String rankText;
        String cmCntText;
        String reservesText;
        int rate;
        boolean isGallery;
        String imageSub;
        boolean hasRank;
        boolean swungDash;
        String subject;
        boolean hasTotalSaleCount;
        boolean xpriceOnoff;
        if (productDirty != 0) {
            String rank;
            Integer cmCnt;
            String idx;
            Integer totalSaleCount;
            Integer rsmnAmnt;
            String glrDsplYn;
            if (product != null) {
                dscnIdct = product.getDscnIdct();
                rank = product.getRank();
                cmCnt = product.getCmCnt();
                idx = product.getIdx();
                avgRtng = product.getAvgRtng();
                subject = product.getSubject();
                copnTitle = product.getCopnTitle();
                swungDash = product.getSwungDash();
                glrDsplYn = product.getGlrDsplYn();
                totalSaleCount = product.getTotalSaleCount();
                imageSub = product.getImageSub();
                rsmnAmnt = product.getRsmnAmnt();
            } else {
                rank = null;
                cmCnt = null;
                idx = null;
                avgRtng = null;
                glrDsplYn = null;
                copnTitle = null;
                subject = null;
                totalSaleCount = null;
                imageSub = null;
                rsmnAmnt = null;
                swungDash = false;
            }
            // A missing discount block counts as rate 0 with the price switch off, which hides the
            // image, badge and discount views below.
            if (dscnIdct != null) {
                rate = dscnIdct.getRate();
                xpriceOnoff = dscnIdct.getXpriceOnoff();
            } else {
                xpriceOnoff = false;
                rate = 0;
            }
            // A null or empty rank counts as empty. A rank such as "007" becomes "7", while text
            // such as "abc" or "" makes parseInt throw and is caught below.
            boolean rankIsEmpty = TextUtils.isEmpty(rank);
            // Rank shown in its integer form
            try {
                rankText = rank != null ? String.valueOf(Integer.parseInt(rank)) : "";
            } catch (NumberFormatException e) {
                // A rank that is not a number is hidden
                rankText = "";
                rankIsEmpty = true;
            }
            // safeUnbox turns a null count into 0, so a missing comment count still formats.
            // Missing sale or reserve amounts also fall to 0, which hides their views.
            int cmCntValue = ViewDataBinding.safeUnbox(cmCnt);
            transitionName = this.thumbnailView.getResources().getString(R.string.product_item_transition_name, idx);
            avgRtngText = DataBinding.formatRating(avgRtng);
            boolean copnTitleIsEmpty = TextUtils.isEmpty(copnTitle);
            // Only the exact string "Y" marks a gallery item; null or "y" does not.
            isGallery = "Y".equals(glrDsplYn);
            totalSaleCountText = DataBinding.formatCount(totalSaleCount);
            int totalSaleCountValue = ViewDataBinding.safeUnbox(totalSaleCount);
            int rsmnAmntValue = ViewDataBinding.safeUnbox(rsmnAmnt);
            String rsmnAmntText = DataBinding.formatPrice(rsmnAmnt);
            if (productDirty != 0) {
                // Records the gallery choice as a bit, 0x10 for gallery and 0x8 otherwise, which
                // the rating check below reads. These bits exist only in this local copy and never
                // reach the field.
                dirtyFlags |= isGallery ? 0x10L : 0x8L;
            }
            if (rate > 0) {
                hasDiscount = true;
            } else {
                hasDiscount = false;
            }
            hasRank = !rankIsEmpty;
            String cmCntFormatted = DataBinding.formatCommentCount(cmCntValue);
            hasCopnTitle = !copnTitleIsEmpty;
            hasTotalSaleCount = totalSaleCountValue > 0;
            hasReserves = rsmnAmntValue > 0;
            reservesText = this.reviewCountView.getResources().getString(R.string.msg_product_reserves, rsmnAmntText);
            // Wraps the formatted comment count in parentheses. A null count puts the format of 0
            // between them.
            cmCntText = StringUtils.concatObject(StringUtils.concatObject("(", cmCntFormatted), ")");
        } else {
            hasDiscount = false;
            hasCopnTitle = false;
            imageSub = null;
            copnTitle = null;
            subject = null;
            avgRtngText = null;
            rankText = null;
            reservesText = null;
            transitionName = null;
            swungDash = false;
            xpriceOnoff = false;
            hasTotalSaleCount = false;
            hasRank = false;
            isGallery = false;
            rate = 0;
            hasReserves = false;
            cmCntText = null;
            totalSaleCountText = null;
        }
        boolean showRating;
        // The rating shows only when the gallery bit is set and the average is above 0. For
        // example, "Y" with 4.5 gives true, "Y" with a null average unboxes to 0 and gives false,
        // and "N" never reaches the comparison.
        if ((dirtyFlags & 0x10L) != 0) {
            if (ViewDataBinding.safeUnbox(avgRtng) > 0.0F) {
                showRating = true;
            } else {
                showRating = false;
            }
        } else {
            showRating = false;
        }
        // The mask is recomputed here. When neither a product change nor a full rebind is pending,
        // showRating is forced off and the block below touches no view.
        long bindingDirty = dirtyFlags & 0x5L;
        // The rating is only shown for gallery products
        if (bindingDirty == 0 || !isGallery) {
            showRating = false;
        }
        if (bindingDirty != 0) {
            // Each visibility pairs with a value computed above. showRating drives priceText,
            // divider and tagView; hasRank drives brandView; hasTotalSaleCount drives nameView;
            // hasReserves drives reviewCountView.
            PriceBindings.setVisibleOrGone(this.imageView, xpriceOnoff);
            RoundedImageView thumbnail = this.thumbnailView;
            // Loads imageSub into the thumbnail, with the no-image drawable as the placeholder.
            StringUtils.loadWithPlaceholder(thumbnail, R.drawable.noimg_pdl_r, thumbnail, imageSub);
            PriceBindings.setVisibleOrGone(this.badgeView, hasDiscount);
            ViewUtils.setProductTags(this.ratingLayout, product);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, cmCntText);
            PriceBindings.setVisibleOrGone(this.priceText, showRating);
            PriceBindings.setVisibleOrGone(this.divider, showRating);
            PriceBindings.setVisibleOrGone(this.nameView, hasTotalSaleCount);
            PriceBindings.bindCount(this.nameView, totalSaleCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, copnTitle);
            PriceBindings.setVisibleOrGone(this.priceView, hasCopnTitle);
            PriceBindings.setVisibleOrGone(this.oldPriceView, swungDash);
            TextView textView = this.soldCountView;
            // The base price uses the grid's won text size, read from dimension resources at bind
            // time.
            PriceBindings.bindBasePrice(textView, product,
                    textView.getResources().getDimension(R.dimen.product_grid_won_text_size));
            PriceBindings.bindCompetitorPrice(this.shippingView, product);
            PriceBindings.setVisibleOrGone(this.discountView, hasDiscount);
            PriceBindings.setVisibleOrGone(this.reviewCountView, hasReserves);
            ViewUtils.setHtmlContent(this.reviewCountView, reservesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandView, rankText);
            PriceBindings.setVisibleOrGone(this.brandView, hasRank);
            PriceBindings.bindCount(this.sellerView, rate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, avgRtngText);
            PriceBindings.setVisibleOrGone(this.tagView, showRating);
            PriceBindings.bindSalePrice(this.locationView, product);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, subject);
            // setTransitionName exists only from API 21, so older devices skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.thumbnailView.setTransitionName(transitionName);
            }
        }
        // The listeners never change, so they are attached only on a full rebind. imageView gets
        // the price-switch tooltip (id 2), badgeView the time-sale tooltip (id 3) and the root the
        // item click (id 1).
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setThrottledClickListener(this.imageView, this.actionClickListener);
            ViewUtils.setThrottledClickListener(this.badgeView, this.wishClickListener);
            ViewUtils.setThrottledClickListener(this.root, this.itemClickListener);
        }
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
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them, which drops pending 0x1 and 0x2. 0x4
            // already refreshes every view those bits would, and an adapter change affects no
            // view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

/*
 * Binds a product grid card to a Product and a ProductAdapter and routes taps on the card and on
 * two of its icons. It derives visibility, text and price values from the product's fields.
 * setVariable and setAdapter set dirty bits and request a rebind; executeBindings snapshots and
 * clears the bits under the lock, computes every displayed value in one pass, then pushes them
 * into the views through PriceBindings, ViewUtils and the data binding adapters. Click listeners
 * are attached only on a full rebind, and onClick reads the product and adapter at tap time, so
 * replacing either needs no listener update.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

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

public class ProductItemBinding3 extends ProductRatingBinding2 implements ClickListener.ClickHandler {

    /**
     * Only the two price containers lack binding expressions. They take slots 18 and 19, after the
     * bound views in slots 0 to 17, so mapBindings is asked for 20 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RoundedImageView avatar;
    public final ImageView imageView;
    public final ImageView badge;
    public final LinearLayout ratingRow;
    public final LinearLayout container;
    public final LinearLayout footer;
    public final TextView nameView;
    public final TextView dateView;
    public final TextView contentView;
    public final TextView likeCount;
    public final TextView replyCount;
    public final TextView authorView;
    public final TextView tagView;
    public final TextView scoreView;
    public final TextView timeView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOtherLowPrice, 18);
        sViewsWithIds.put(R.id.llPrice, 19);
    }

    // Bit 0: product, bit 1: adapter, bit 2: full rebind; higher bits record evaluated branches.
    public long mDirtyFlags = -1L;
    public final CardView cardView;
    public final TextView priceText;
    public final View.OnClickListener heartClickListener;
    public final View.OnClickListener badgeClickListener;
    public final View.OnClickListener itemClickListener;

    public ProductItemBinding3(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ProductItemBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 means no observable is registered, which is why onFieldChange always returns
        // false; product and adapter changes arrive only through the setters.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[12], (LinearLayout) bindings[15], (LinearLayout) bindings[18], (LinearLayout) bindings[19], (LinearLayout) bindings[14], (RatingBar) bindings[16], (LinearLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[5]);
        this.avatar = productImage;
        this.imageView = likeIcon;
        this.badge = soldOutIcon;
        this.ratingRow = badgeLayout;
        this.container = priceLayout;
        this.footer = reviewLayout;
        this.nameView = brandText;
        this.dateView = discountText;
        this.contentView = nameText;
        this.likeCount = originalPriceText;
        this.replyCount = super.priceText;
        this.authorView = ratingText;
        this.tagView = reviewCountText;
        this.scoreView = salePriceText;
        this.timeView = soldOutText;
        avatar.setTag((Object) null);
        imageView.setTag((Object) null);
        badge.setTag((Object) null);
        ratingRow.setTag((Object) null);
        container.setTag((Object) "icon");
        cardView = (CardView) bindings[0];
        cardView.setTag((Object) null);
        priceText = (TextView) bindings[17];
        priceText.setTag((Object) null);
        ratingBar.setTag((Object) null);
        footer.setTag((Object) null);
        nameView.setTag((Object) null);
        dateView.setTag((Object) null);
        contentView.setTag((Object) null);
        likeCount.setTag((Object) null);
        replyCount.setTag((Object) null);
        authorView.setTag((Object) null);
        tagView.setTag((Object) null);
        scoreView.setTag((Object) null);
        timeView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // The ids 2, 3 and 1 pick the branch in onClick: 2 for imageView, 3 for badge and 1 for
        // the whole card.
        heartClickListener = new ClickListener(this, 2);
        badgeClickListener = new ClickListener(this, 3);
        itemClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns false for any id other than 110 (product) and 1 (adapter), which tells the
        // caller this layout has no such variable.
        boolean variableSet = true;
        if (110 == variableId) {
            this.product = (Product) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(110);
            this.requestRebind();
        } else if (1 == variableId) {
            setAdapter((ProductAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(final ProductAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Product product = this.product;
        // Bit 0 (product) or bit 2 (full rebind): either one means every product-derived value
        // must be recomputed.
        long productDirty = mDirtyFlags & 5L;
        DscnIdct dscnIdct = null;
        int rate;
        float avgRating;
        boolean galleryDisplay;
        boolean hasDiscount;
        boolean hasReserves;
        String commentCountText;
        String reservesText;
        boolean xpriceOnoff;
        boolean swungDash;
        boolean hasCopnTitle;
        String imageSub;
        String copnTitle;
        String subject;
        if (productDirty != 0L) {
            Integer cmCnt;
            Float avgRtng;
            Integer rsmnAmnt;
            String glrDsplYn;
            // A null product leaves every input null or false, so the card binds as empty, with a
            // null image, a zero rating and zero counts.
            if (product != null) {
                dscnIdct = product.getDscnIdct();
                cmCnt = product.getCmCnt();
                avgRtng = product.getAvgRtng();
                subject = product.getSubject();
                copnTitle = product.getCopnTitle();
                swungDash = product.getSwungDash();
                glrDsplYn = product.getGlrDsplYn();
                imageSub = product.getImageSub();
                rsmnAmnt = product.getRsmnAmnt();
            } else {
                glrDsplYn = null;
                cmCnt = null;
                avgRtng = null;
                copnTitle = null;
                subject = null;
                imageSub = null;
                rsmnAmnt = null;
                swungDash = false;
            }
            // A product without discount info counts as rate 0 with the price toggle off, which
            // hides imageView, badge and the discount text.
            if (dscnIdct != null) {
                rate = dscnIdct.getRate();
                xpriceOnoff = dscnIdct.getXpriceOnoff();
            } else {
                xpriceOnoff = false;
                rate = 0;
            }
            if (productDirty != 0L) {
                // Bits 0x80/0x100, and likewise 0x20/0x40, 0x200/0x400 and 0x8/0x10, only record
                // which branch was taken. Later tests read 0x40 and 0x400 to choose the coupon
                // title and rating paths.
                mDirtyFlags |= xpriceOnoff ? 256L : 128L;
            }
            // safeUnbox turns a null count, rating or amount into 0, so the comparisons below
            // never unbox null.
            int commentCount = ViewDataBinding.safeUnbox(cmCnt);
            avgRating = ViewDataBinding.safeUnbox(avgRtng);
            hasCopnTitle = copnTitle != null;
            // Only the exact string "Y" enables gallery display; null or any other value,
            // lowercase included, hides the rating row.
            galleryDisplay = "Y".equals(glrDsplYn);
            int reserves = ViewDataBinding.safeUnbox(rsmnAmnt);
            String reservesPrice = DataBinding.formatPrice(rsmnAmnt);
            if ((mDirtyFlags & 0x85L) != 0x0L) {
                if (hasCopnTitle) {
                    mDirtyFlags |= 0x40L;
                } else {
                    mDirtyFlags |= 0x20L;
                }
            }
            if ((mDirtyFlags & 5L) != 0x0L) {
                if (galleryDisplay) {
                    mDirtyFlags |= 0x400L;
                } else {
                    mDirtyFlags |= 0x200L;
                }
            }
            hasDiscount = rate > 0;
            String commentCountString = DataBinding.intToString(commentCount);
            hasReserves = reserves > 0;
            Resources resources = this.tagView.getResources();
            // The reserves amount is formatted by DataBinding.formatPrice and inserted into
            // msg_product_reserves. The text is built even when hasReserves is false, because the
            // visibility call alone hides it.
            reservesText = resources.getString(R.string.msg_product_reserves, new Object[]{reservesPrice});
            // For a count that intToString renders as 12, this yields "(12)".
            commentCountText = StringUtils.concatObject(StringUtils.concatObject("(", commentCountString), ")");
        } else {
            galleryDisplay = false;
            hasReserves = false;
            avgRating = 0.0F;
            rate = 0;
            subject = null;
            commentCountText = null;
            reservesText = null;
            imageSub = null;
            copnTitle = null;
            hasDiscount = false;
            xpriceOnoff = false;
            swungDash = false;
            hasCopnTitle = false;
        }
        boolean showFooter;
        boolean showCopnTitle;
        // This is reached only when the coupon title was non-null. An empty title still counts as
        // present here, but it stays hidden because showCopnTitle becomes false.
        if ((mDirtyFlags & 0x40L) != 0x0L) {
            if (product != null) {
                copnTitle = product.getCopnTitle();
            }
            boolean copnTitleEmpty = copnTitle != null ? copnTitle.isEmpty() : false;
            showFooter = true;
            showCopnTitle = !copnTitleEmpty;
        } else {
            showFooter = true;
            showCopnTitle = false;
        }
        // Rating needs both gallery display and a positive average. "Y" with 4.5 gives VISIBLE
        // (0); "Y" with 0 or a null average, or any non-"Y" value, gives INVISIBLE (4), which
        // keeps the row's space in the layout.
        boolean showRating = (mDirtyFlags & 0x400L) != 0x0L && avgRating > 0.0F;
        if ((mDirtyFlags & 0x85L) != 0x0L) {
            if (!hasCopnTitle) {
                showCopnTitle = false;
            }
            if ((mDirtyFlags & 5L) != 0x0L) {
                // The footer shows when the price toggle is on; otherwise it shows only for a
                // non-empty coupon title. With the toggle off, title "" hides it and any non-empty
                // title shows it.
                if (!xpriceOnoff) {
                    showFooter = showCopnTitle;
                }
            } else {
                showFooter = false;
            }
        } else {
            // These values go unused when no product bit is set, because the view updates below
            // run only under those same bits.
            showFooter = false;
            showCopnTitle = false;
        }
        long ratingDirty = mDirtyFlags & 5L;
        int ratingVisibility;
        if (ratingDirty != 0x0L) {
            if (!galleryDisplay) {
                showRating = false;
            }
            if (ratingDirty != 0x0L) {
                mDirtyFlags |= showRating ? 16L : 8L;
            }
            ratingVisibility = showRating ? 0 : 4;
        } else {
            ratingVisibility = 0;
        }
        // All product views are pushed together on a product change or a full rebind. An adapter
        // change alone (bit 1) updates nothing here, since the adapter is read only in onClick.
        if ((mDirtyFlags & 5L) != 0x0L) {
            StringUtils.loadWithPlaceholder(this.avatar, R.drawable.noimg_pdl_r, this.avatar, imageSub);
            PriceBindings.setVisibleOrGone(this.imageView, xpriceOnoff);
            PriceBindings.setVisibleOrGone(this.badge, hasDiscount);
            this.ratingRow.setVisibility(ratingVisibility);
            ViewUtils.setProductTags(this.container, product);
            TextViewBindingAdapter.setText(this.priceText, commentCountText);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, avgRating);
            PriceBindings.setVisibleOrGone(this.footer, showFooter);
            PriceBindings.setVisibleOrGone(this.nameView, showCopnTitle);
            TextViewBindingAdapter.setText(this.nameView, copnTitle);
            PriceBindings.setVisibleOrGone(this.dateView, swungDash);
            PriceBindings.bindCount(this.contentView, rate);
            TextView likeCount = this.likeCount;
            // The base price text size comes from the product_grid_won_text_size dimension, read
            // in pixels from the view's resources on each bind.
            PriceBindings.bindBasePrice(likeCount, product, likeCount.getResources().getDimension(R.dimen.product_grid_won_text_size));
            PriceBindings.bindCompetitorPrice(this.replyCount, product);
            PriceBindings.setVisibleOrGone(this.authorView, hasDiscount);
            PriceBindings.setVisibleOrGone(this.tagView, hasReserves);
            ViewUtils.setHtmlContent(this.tagView, reservesText);
            PriceBindings.bindSalePrice(this.scoreView, product);
            TextViewBindingAdapter.setText(this.timeView, subject);
        }
        // The constructor's invalidateAll sets bit 2, so this runs on the first bind and again on
        // any later invalidateAll.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            ViewUtils.setThrottledClickListener(this.imageView, this.heartClickListener);
            ViewUtils.setThrottledClickListener(this.badge, this.badgeClickListener);
            ViewUtils.setThrottledClickListener(this.cardView, this.itemClickListener);
        }
    }

    @Override
    public final void onClick(final int id, final View view) {
        boolean hasAdapter = false;
        switch (id) {
            case 1: {
                final Product product = this.product;
                final ProductAdapter adapter = this.adapter;
                // Taps on the card before an adapter is set do nothing. Once an adapter exists, a
                // null product is still passed on to onItemClick.
                if (adapter != null) {
                    hasAdapter = true;
                }
                if (hasAdapter) {
                    adapter.onItemClick(view, product);
                    break;
                }
                break;
            }
            case 2: {
                // Ids 2 and 3 behave the same: each passes the tapped view, imageView or badge, to
                // showXpriceTooltip.
                DataBinding.showXpriceTooltip(view);
                break;
            }
            case 3: {
                DataBinding.showXpriceTooltip(view);
                break;
            }
        }
    }
}

/*
 * Fills a product card from a Product and four other variables, and routes its taps. setVariable
 * stores each value, sets its dirty bit and requests a rebind. executeBindings snapshots and
 * clears those bits, then derives visibility flags, labels, padding and the image source from the
 * product. It records each derived choice as a higher bit in its local copy of the flags, and
 * writes only the view groups whose input bits were set. Three ClickListener callbacks, attached
 * on the first pass, send card taps to the ProductAdapter and badge taps to tooltip helpers in
 * DataBinding. No object is observed, so a changed product shows only after setVariable is called
 * again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import app.utils.ViewUtils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.DscnIdct;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.data.model.Vod;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter;

import java.util.List;

public class ProductItemBinding9 extends ProductItemBinding8 implements app.generated.callback.ClickListener.ClickHandler {

    /**
     * Maps nine view ids to slots 23 to 31 of the 32-slot array that mapBindings fills; for
     * example R.id.pvVod goes to slot 23, which the constructor casts to PlayerView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * These are the base-class views under other names, and executeBindings writes through these
     * names; for example orderText is the tvName view from slot 13 and productImage is ivBadge
     * from slot 1.
     */
    public final TextView orderText;
    public final ConstraintLayout favoriteIcon;
    public final ConstraintLayout bestReviewBadge;
    public final ImageView productImage;
    public final ImageView xpriceBadge;
    public final ImageView discountBadge;
    public final LinearLayout marketingIcons;
    public final TextView swungDashText;
    public final TextView salePriceText;
    public final TextView basePriceText;
    public final TextView ratePercentText;
    public final TextView durationText;
    public final TextView reservesText;
    public final TextView rateBadge;
    public final TextView countText;
    public final TextView competitorPriceText;
    public final TextView subjectText;
    public final TextView totalSaleText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pvVod, 23);
        sViewsWithIds.put(R.id.tvError, 24);
        sViewsWithIds.put(R.id.btErrorReplay, 25);
        sViewsWithIds.put(R.id.llOtherLowPrice, 26);
        sViewsWithIds.put(R.id.llPrice, 27);
        sViewsWithIds.put(R.id.tvPriceWon, 28);
        sViewsWithIds.put(R.id.vDivider, 29);
        sViewsWithIds.put(R.id.tvOrderedLabel, 30);
        sViewsWithIds.put(R.id.ivMark, 31);
    }
    // dirty flags: 0x1 = product, 0x2 = isFavorite, 0x4 = isVisible, 0x8 = isSelected,
    // 0x10 = productAdapter, 0x20 = listeners not yet bound; higher bits are derived values
    public long mDirtyFlags = -1L;
    /**
     * Views with bindings that have no counterpart field in the base class are taken straight from
     * the bindings array; mboundView3 holds slot 16.
     */
    public final CardView mboundView0;
    public final TextView mboundView3;
    public final View mboundView18;
    public final TextView mboundView19;
    public final TextView mboundView22;
    /**
     * Source ids: mCallback8 is 1 (card tap), mCallback9 is 2 (xpriceBadge) and mCallback10 is 3
     * (discountBadge).
     */
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;

    public ProductItemBinding9(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private ProductItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of 0 means this binding observes no object, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
              , (MaterialButton) bindings[25]
              , (TextView) bindings[13]
              , (ConstraintLayout) bindings[2]
              , (ConstraintLayout) bindings[21]
              , (ImageView) bindings[1]
              , (ImageView) bindings[7]
              , (ImageView) bindings[31]
              , (ImageView) bindings[12]
              , (LinearLayout) bindings[26]
              , (LinearLayout) bindings[27]
              , (LinearLayout) bindings[15]
              , (PlayerView) bindings[23]
              , (TextView) bindings[9]
              , (TextView) bindings[24]
              , (TextView) bindings[30]
              , (TextView) bindings[6]
              , (TextView) bindings[5]
              , (TextView) bindings[11]
              , (TextView) bindings[3]
              , (TextView) bindings[14]
              , (TextView) bindings[28]
              , (TextView) bindings[10]
              , (TextView) bindings[17]
              , (TextView) bindings[8]
              , (TextView) bindings[4]
              , (TextView) bindings[20]
              , (View) bindings[29]
        );
        this.orderText = tvName;
        this.favoriteIcon = clDefault;
        this.bestReviewBadge = clProductInfo;
        this.productImage = ivBadge;
        this.xpriceBadge = ivRefundBadge;
        this.discountBadge = ivWish;
        this.marketingIcons = llStateViewsFeatureCheck;
        this.swungDashText = tvOriginalPrice;
        this.salePriceText = tvProductOption;
        this.basePriceText = tvProductPrice;
        this.ratePercentText = tvProductRating;
        this.durationText = tvProductTitle;
        this.reservesText = tvRefundBadge;
        this.rateBadge = tvStateViewsCtaDelivery;
        this.countText = tvStateViewsCtaTagDefault;
        this.competitorPriceText = tvStateViewsFeatureCheckStartDefaultEnd;
        this.subjectText = tvStateViewsFeatureConfirmed;
        this.totalSaleText = tvStateViewsFeatureKeys;
        this.orderText.setTag(null);
        this.favoriteIcon.setTag(null);
        this.bestReviewBadge.setTag(null);
        this.productImage.setTag(null);
        this.xpriceBadge.setTag(null);
        this.discountBadge.setTag(null);
        this.marketingIcons.setTag("icon,marketing");
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[16];
        this.mboundView3.setTag(null);
        this.mboundView18 = (View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.swungDashText.setTag(null);
        this.salePriceText.setTag(null);
        this.basePriceText.setTag(null);
        this.ratePercentText.setTag(null);
        this.durationText.setTag(null);
        this.reservesText.setTag(null);
        this.rateBadge.setTag(null);
        this.countText.setTag(null);
        this.competitorPriceText.setTag(null);
        this.subjectText.setTag(null);
        this.totalSaleText.setTag(null);
        // Registers this binding on the root view under the data-binding tag, so it can be fetched
        // back from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback10 = new ClickListener(this, 3);
        mCallback8 = new ClickListener(this, 1);
        mCallback9 = new ClickListener(this, 2);
        // Sets only the listener bit 0x20; each variable's bit is added by its own setVariable
        // call. Variables not yet set stay null and are unboxed to false by safeUnbox.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each branch stores one variable, ORs in its own bit and requests a rebind; unknown ids
        // return false. The boxed Booleans are stored as given and may be null.
        if (110 == variableId) {
            this.mProduct = (Product) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(110);
            super.requestRebind();
        } else
        if (62 == variableId) {
            this.mIsFavorite = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(62);
            super.requestRebind();
        } else
        if (81 == variableId) {
            this.mIsVisible = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(81);
            super.requestRebind();
        } else
        if (57 == variableId) {
            this.mIsSelected = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(57);
            super.requestRebind();
        } else
        if (1 == variableId) {
            // The adapter's bit 0x10 is in none of executeBindings' masks, because the adapter is
            // read only when the card is tapped.
            this.mProductAdapter = (ProductAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source 1 forwards the card view and the current product to the adapter, and does nothing
        // while no adapter is set. Sources 2 and 3 show tooltips anchored on the tapped badge, and
        // source 3 also passes the product.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    DataBinding.showTimesaleTooltip(callbackArg_0, mProduct);
                }
            } else {
                DataBinding.showXpriceTooltip(callbackArg_0);
            }
        } else {
            Product product = mProduct;
            ProductAdapter productAdapter = mProductAdapter;
            if (productAdapter != null) {
                productAdapter.onItemClick(callbackArg_0, product);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock; the derived bits below are added only to
            // this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read once into locals, so the whole pass works on one consistent set
        // of values.
        Product product = mProduct;
        Boolean isFavorite = mIsFavorite;
        Boolean isVisible = mIsVisible;
        Boolean isSelected = mIsSelected;
        // 0x21 combines the product bit with the listener bit, so the first pass after
        // invalidateAll computes every product-derived value even if no product was set.
        long productDirty = 0x21L & dirtyFlags;
        Float avgRtng;
        boolean glrDisplayed;
        String glrMrktWrdsCntn;
        String subject;
        String transitionName;
        boolean hasCoupon;
        boolean hasMarketingWords;
        String reservesDescription;
        List<Vod> vod;
        float orderPadding;
        boolean hasAvgRtng;
        boolean xpriceOnoff;
        int rate;
        String commentCountText;
        boolean hasReserves;
        String avgRtngText;
        boolean hasVod;
        boolean hasDiscount;
        Drawable couponDrawable;
        String totalSaleCountText;
        String copnTitle;
        boolean swungDash;
        String bestRvewTitle;
        if (productDirty != 0L) {
            Integer cmCnt;
            DscnIdct dscnIdct;
            String idx;
            Integer rsmnAmnt;
            String glrDsplYn;
            Integer totalSaleCount;
            // A null product leaves every value read here null or false, and the derivations below
            // then yield empty text and hidden views.
            if (product != null) {
                cmCnt = product.getCmCnt();
                avgRtng = product.getAvgRtng();
                glrMrktWrdsCntn = product.getGlrMrktWrdsCntn();
                dscnIdct = product.getDscnIdct();
                idx = product.getIdx();
                vod = product.getVod();
                subject = product.getSubject();
                copnTitle = product.getCopnTitle();
                swungDash = product.getSwungDash();
                bestRvewTitle = product.getBestRvewTitle();
                glrDsplYn = product.getGlrDsplYn();
                totalSaleCount = product.getTotalSaleCount();
                rsmnAmnt = product.getRsmnAmnt();
            } else {
                swungDash = false;
                cmCnt = null;
                avgRtng = null;
                glrDsplYn = null;
                totalSaleCount = null;
                glrMrktWrdsCntn = null;
                dscnIdct = null;
                idx = null;
                vod = null;
                subject = null;
                copnTitle = null;
                bestRvewTitle = null;
                rsmnAmnt = null;
            }
            // Once the closing parenthesis is added, a cmCnt of 12 gives "(12)"; a null cmCnt
            // gives "(null)".
            String commentCountPrefix = "(" + cmCnt;
            avgRtngText = DataBinding.toStringValue(avgRtng);
            hasAvgRtng = avgRtng != null;
            boolean marketingWordsEmpty = TextUtils.isEmpty(glrMrktWrdsCntn);
            // The transition name embeds idx through a format string resource, so each product idx
            // gets its own name.
            transitionName = mboundView0.getResources().getString(R.string.product_item_transition_name, idx);
            hasVod = vod != null;
            boolean copnTitleEmpty = TextUtils.isEmpty(copnTitle);
            // Only the exact string "Y" turns glrDisplayed on; null, "y" or "N" leave it false.
            glrDisplayed = "Y".equals(glrDsplYn);
            totalSaleCountText = DataBinding.toStringValue(totalSaleCount);
            // safeUnbox maps a null amount to 0, so hasReserves is false for a missing reserve as
            // well as for a zero one.
            int reserves = safeUnbox(rsmnAmnt);
            String reservesPrice = DataBinding.formatPrice(rsmnAmnt);
            if (productDirty != 0L) {
                // Bit 0x20000 (rating present) lets the showRating check below read avgRtng; bit
                // 0x10000 marks the rating as absent.
                dirtyFlags |= hasAvgRtng ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                if (hasVod) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((0x21L & dirtyFlags) != 0L) {
                dirtyFlags |= glrDisplayed ? 2147483648L : 1073741824L;
            }
            // Without a discount object there is no xprice badge and the rate is 0, so the
            // discount badge and the rate-percent text are hidden.
            if (dscnIdct != null) {
                xpriceOnoff = dscnIdct.getXpriceOnoff();
                rate = dscnIdct.getRate();
            } else {
                xpriceOnoff = false;
                rate = 0;
            }
            commentCountText = commentCountPrefix + ")";
            hasMarketingWords = !marketingWordsEmpty;
            hasCoupon = !copnTitleEmpty;
            hasReserves = reserves > 0;
            reservesDescription = reservesText.getResources().getString(R.string.msg_product_reserves, reservesPrice);
            hasDiscount = rate > 0;
            // Bit 0x8000 (32768) marks a coupon; the order label is built from copnTitle only when
            // this bit is set.
            if ((dirtyFlags & 0x21L) != 0L) {
                long flags;
                long couponFlag;
                if (hasCoupon) {
                    flags = dirtyFlags | 0x80L | 0x2000L;
                    couponFlag = 32768L;
                } else {
                    flags = dirtyFlags | 0x40L | 0x1000L;
                    couponFlag = 16384L;
                }
                dirtyFlags = flags | couponFlag;
            }
            // Coupon and plain order labels use different padding dimensions, and only the coupon
            // label gets the ico_hm_coupon start drawable. The padding is applied to both start
            // and end further down.
            if (hasCoupon) {
                orderPadding = orderText.getResources().getDimension(R.dimen.product_coupon_padding);
            } else {
                orderPadding = orderText.getResources().getDimension(R.dimen.product_order_padding);
            }
            couponDrawable = hasCoupon ? AppCompatResources.getDrawable(orderText.getContext(), R.drawable.ico_hm_coupon) : null;
        } else {
            orderPadding = 0.0F;
            couponDrawable = null;
            glrMrktWrdsCntn = null;
            swungDash = false;
            hasDiscount = false;
            hasMarketingWords = false;
            xpriceOnoff = false;
            copnTitle = null;
            avgRtngText = null;
            hasCoupon = false;
            glrDisplayed = false;
            hasVod = false;
            hasAvgRtng = false;
            transitionName = null;
            totalSaleCountText = null;
            commentCountText = null;
            vod = null;
            rate = 0;
            reservesDescription = null;
            bestRvewTitle = null;
            avgRtng = null;
            hasReserves = false;
            subject = null;
        }
        // isFavorite is read only when its bit 0x2 or the listener bit is set; a null value
        // unboxes to false and hides favoriteIcon.
        boolean showFavorite = (dirtyFlags & 0x22L) != 0L ? safeUnbox(isFavorite) : false;
        long visibleDirty = dirtyFlags & 0x25L;
        boolean visible;
        // The visibility and selection results are recorded as bits 0x800/0x400 and 0x200/0x100
        // for the block below.
        if (visibleDirty != 0L) {
            visible = safeUnbox(isVisible);
            if (visible) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        } else {
            visible = false;
        }
        long selectedDirty = dirtyFlags & 0x29L;
        boolean selected;
        if (selectedDirty != 0L) {
            selected = safeUnbox(isSelected);
            if (selected) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        } else {
            selected = false;
        }
        boolean hasBestReview;
        // When only isVisible or isSelected changed, the product branch above was skipped and left
        // hasVod false and bestRvewTitle null, so both are re-read from the product here. For
        // example, if isSelected turns true for a product with a non-empty bestRvewTitle,
        // hasBestReview becomes true and bestReviewBadge is shown.
        if ((dirtyFlags & 0xa00L) != 0L) {
            if ((dirtyFlags & 0x800L) != 0L) {
                if (product != null) {
                    vod = product.getVod();
                }
                hasVod = vod != null;
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (hasVod) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                if (product != null) {
                    bestRvewTitle = product.getBestRvewTitle();
                }
                hasBestReview = !TextUtils.isEmpty(bestRvewTitle);
            } else {
                hasBestReview = false;
            }
        } else {
            hasBestReview = false;
        }
        String orderLabel;
        if ((dirtyFlags & 0x8000L) != 0L) {
            // A coupon label is copnTitle followed by a fixed suffix; without a coupon, the fixed
            // label set further down takes its place.
            orderLabel = copnTitle + " \ucfe0\ud3f0";
        } else {
            orderLabel = null;
        }
        boolean showRating;
        // This is the first pass at showRating: it is true only if a rating exists and is above
        // 0.0.
        if ((dirtyFlags & 0x20000L) != 0L && safeUnbox(avgRtng) > 0.0F) {
            showRating = true;
        } else {
            showRating = false;
        }
        long glrDirty = dirtyFlags & 0x21L;
        boolean glrRating;
        if (glrDirty != 0L) {
            // glrRating needs both glrDsplYn "Y" and a non-null rating; its bit 0x800000
            // re-enables the rating check further down.
            glrRating = glrDisplayed && hasAvgRtng;
            if (glrRating) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
        } else {
            glrRating = false;
        }
        boolean showBestReview;
        if ((dirtyFlags & 0x29L) != 0L) {
            showBestReview = selected && hasBestReview;
        } else {
            showBestReview = false;
        }
        long vodDirty = dirtyFlags & 0x25L;
        boolean showVod;
        if (vodDirty != 0L) {
            // The video counts only while the item is visible. Bit 0x2000000 here, or 0x8000000
            // from hasVod, then allows the list size to be read.
            showVod = visible && hasVod;
            dirtyFlags |= showVod ? 33554432L : 16777216L;
        } else {
            showVod = false;
        }
        long labelDirty = dirtyFlags & 0x21L;
        boolean hasRating;
        if (labelDirty != 0L) {
            if (!hasCoupon) {
                orderLabel = "\uad6c\ub9e4\ud558\uae30";
            }
            // hasRating uses showRating as computed so far, before the glrRating step, so it means
            // a rating is present and above zero.
            hasRating = hasAvgRtng && showRating;
            dirtyFlags |= hasRating ? 2097152L : 1048576L;
        } else {
            hasRating = false;
            orderLabel = null;
        }
        boolean hasVodItems;
        if ((dirtyFlags & 0xa000000L) != 0L) {
            if (product != null) {
                vod = product.getVod();
            }
            // A null or empty list counts as having no items.
            hasVodItems = (vod != null ? vod.size() : 0) > 0;
        } else {
            hasVodItems = false;
        }
        if ((dirtyFlags & 0x800000L) != 0L) {
            showRating = safeUnbox(avgRtng) > 0.0F;
        }
        long durationDirty = dirtyFlags & 0x21L;
        boolean showCommentCount;
        // The comment count shows only when the rating is positive and glrDsplYn is "Y"; for
        // example, cmCnt 12, avgRtng 4.5 and "Y" show "(12)".
        if (durationDirty != 0L) {
            showCommentCount = hasRating && glrDisplayed;
        } else {
            showCommentCount = false;
        }
        boolean showDuration;
        if (durationDirty != 0L) {
            // The final showRating needs glrDsplYn "Y", a non-null rating and a rating above 0.0;
            // with avgRtng 0.0, mboundView3 and mboundView18 stay hidden. showDuration depends
            // only on the list, not on visibility.
            if (!glrRating) {
                showRating = false;
            }
            showDuration = hasVod && hasVodItems;
            if (showDuration) {
                dirtyFlags |= 0x20000000L;
            } else {
                dirtyFlags |= 0x10000000L;
            }
        } else {
            showRating = false;
            showDuration = false;
        }
        long thumbnailDirty = dirtyFlags & 0x25L;
        // hasVodItems narrows here to a visible item with a non-empty video list. Bit 0x80000 then
        // selects the first video's thumbnail, and bit 0x40000 selects the product image.
        if (thumbnailDirty != 0L) {
            if (!showVod) {
                hasVodItems = false;
            }
            if (hasVodItems) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
        } else {
            hasVodItems = false;
        }
        String thumbnail;
        String durationLabel;
        String image;
        // Mask 0x200c0000 covers the thumbnail, product-image and duration bits, and each value
        // below is computed only when its own bit is set.
        if ((dirtyFlags & 0x200c0000L) != 0L) {
            if ((dirtyFlags & 0x20080000L) != 0L) {
                List<Vod> vodList = product != null ? product.getVod() : vod;
                if ((dirtyFlags & 0x80000L) != 0L) {
                    Vod firstVod;
                    if (vodList != null) {
                        firstVod = getFromList(vodList, 0);
                    } else {
                        firstVod = null;
                    }
                    if (firstVod != null) {
                        thumbnail = firstVod.getThumbnail();
                    } else {
                        thumbnail = null;
                    }
                } else {
                    thumbnail = null;
                }
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    Vod firstVod;
                    if (vodList != null) {
                        // This get(0) is reached only when showDuration is set, which required the
                        // list to be non-empty.
                        firstVod = vodList.get(0);
                    } else {
                        firstVod = null;
                    }
                    // With no first video, formatDuration receives 0.
                    durationLabel = DataBinding.formatDuration(firstVod != null ? firstVod.getDuration() : 0);
                } else {
                    durationLabel = null;
                }
            } else {
                durationLabel = null;
                thumbnail = null;
            }
            if ((dirtyFlags & 0x40000L) != 0L && product != null) {
                image = product.getImage();
            } else {
                image = null;
            }
        } else {
            durationLabel = null;
            image = null;
            thumbnail = null;
        }
        long imageDirty = dirtyFlags & 0x25L;
        if (imageDirty != 0L) {
            // A visible item with videos shows the first thumbnail instead of the product image.
            // If neither is available, null is handed to loadImage along with the noimg_pdb
            // drawable.
            if (hasVodItems) {
                image = thumbnail;
            }
        } else {
            image = null;
        }
        long bindDirty = dirtyFlags & 0x21L;
        if (bindDirty != 0L) {
            // A hidden duration gets empty text, so no old text is left behind.
            if (!showDuration) {
                durationLabel = "";
            }
        } else {
            durationLabel = null;
        }
        // Every product-derived view is written in this one block, so a product change rewrites
        // all of them together.
        if (bindDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderText, orderLabel);
            View orderView = this.orderText;
            // The start padding is rounded to whole pixels for setPaddingRelative, while the end
            // padding goes through the binding adapter as a float.
            orderView.setPaddingRelative(Math.round(orderPadding), orderView.getPaddingTop(), orderView.getPaddingEnd(), orderView.getPaddingBottom());
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.orderText, orderPadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.orderText, couponDrawable);
            PriceBindings.setVisibleOrGone(this.xpriceBadge, xpriceOnoff);
            PriceBindings.setVisibleOrGone(this.discountBadge, hasDiscount);
            ViewUtils.setProductTags(this.marketingIcons, product);
            PriceBindings.setVisibleOrGone(this.mboundView3, showRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, avgRtngText);
            PriceBindings.setVisibleOrGone(this.mboundView18, showRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, glrMrktWrdsCntn);
            PriceBindings.setVisibleOrGone(this.mboundView19, hasMarketingWords);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, bestRvewTitle);
            PriceBindings.setVisibleOrGone(this.swungDashText, swungDash);
            TextView priceView = this.salePriceText;
            PriceBindings.bindTimesaleBasePrice(priceView, product,
                    priceView.getResources().getDimension(R.dimen.product_grid_won_text_size));
            PriceBindings.bindCompetitorPrice(this.basePriceText, product);
            PriceBindings.setVisibleOrGone(this.ratePercentText, hasDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationLabel);
            PriceBindings.setVisibleOrGone(this.durationText, showDuration);
            PriceBindings.setVisibleOrGone(this.reservesText, hasReserves);
            ViewUtils.setHtmlContent(this.reservesText, reservesDescription);
            PriceBindings.bindCount(this.rateBadge, rate);
            PriceBindings.setVisibleOrGone(this.countText, showCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, commentCountText);
            PriceBindings.bindCompetitorPrice(this.competitorPriceText, product);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, subject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalSaleText, totalSaleCountText);
            // setTransitionName exists only from API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setTransitionName(transitionName);
            }
        }
        // favoriteIcon follows bit 0x2 or the listener bit; bestReviewBadge below follows the
        // product, isSelected or the listener bit.
        if ((dirtyFlags & 0x22L) != 0L) {
            PriceBindings.setVisibleOrGone(this.favoriteIcon, showFavorite);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            PriceBindings.setVisibleOrGone(this.bestReviewBadge, showBestReview);
        }
        // The image reloads when the product, isVisible or the listener bit changes, because
        // visibility chooses between the thumbnail and the product image.
        if (imageDirty != 0L) {
            ImageView imageView = this.productImage;
            PriceBindings.loadImage(imageView, image, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.noimg_pdb));
        }
        // Listeners are attached only on a pass that follows invalidateAll.
        if ((dirtyFlags & 0x20L) != 0L) {
            ViewUtils.setThrottledClickListener(this.xpriceBadge, mCallback9);
            ViewUtils.setThrottledClickListener(this.discountBadge, mCallback10);
            ViewUtils.setThrottledClickListener(this.mboundView0, mCallback8);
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
            // Overwrites pending bits with just the listener bit. The variables keep their values,
            // and since every mask includes 0x20, the next pass rewrites every view from them.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is registered for observation, so no field change can mark this binding dirty.
        return false;
    }
}

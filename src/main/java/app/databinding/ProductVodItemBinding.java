/*
 * Renders a product card in a recent-video list: the first video's thumbnail and duration,
 * discount and price texts, and a view whose visibility follows a favorite flag. Three variables
 * feed it: product (flag 0x1), adapter (0x2) and favorite (0x4), and invalidateAll sets 0x8.
 * executeBindings derives values only for the masks that changed, and it attaches three throttled
 * click listeners only on a full invalidate. The listeners call onClick by id: 1 passes the card
 * click and the product to the adapter, 2 shows a price tooltip, and 3 shows a discount tooltip
 * built from the product.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.DscnIdct;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.data.model.Vod;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.adapter.commerce.VodRecentAdapter;

import java.util.List;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;

public class ProductVodItemBinding extends ProductVodBinding implements ClickListener.ClickHandler {

    /**
     * Ids of views reached without a layout tag, mapped to slots 14 to 19 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A second reference to the superclass's reviewCountText, used under this name below.
     */
    public final TextView ratingText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pvVod, 14);
        sViewsWithIds.put(R.id.tvError, 15);
        sViewsWithIds.put(R.id.btErrorReplay, 16);
        sViewsWithIds.put(R.id.llOtherLowPrice, 17);
        sViewsWithIds.put(R.id.llPrice, 18);
        sViewsWithIds.put(R.id.tvPriceWon, 19);
    }

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout11;
    public final MaterialCardView cardView;
    public final View.OnClickListener replayClickListener;
    public final View.OnClickListener tooltipClickListener;
    public final View.OnClickListener adapterClickListener;

    public ProductVodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Twenty slots cover indices 0 to 19.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, sViewsWithIds));
    }

    private ProductVodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (MaterialButton) bindings[16],
                (ConstraintLayout) bindings[4],
                (ImageView) bindings[8],
                (ImageView) bindings[2],
                (ImageView) bindings[13],
                (LinearLayout) bindings[17],
                (RelativeLayout) bindings[18],
                (PlayerView) bindings[14],
                (TextView) bindings[10],
                (TextView) bindings[3],
                (TextView) bindings[15],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[12],
                (TextView) bindings[19],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[5]
        );
        // Assigned before the tag clearing below, which reaches the same view through this field.
        this.ratingText = reviewCountText;

        rootLayout.setTag(null);
        coverImage.setTag(null);
        avatarImage.setTag(null);
        badgeImage.setTag(null);
        rootLayout11 = (ConstraintLayout) bindings[0];
        rootLayout11.setTag(null);
        cardView = (MaterialCardView) bindings[1];
        cardView.setTag(null);
        titleText.setTag(null);
        priceText.setTag(null);
        originalPriceText.setTag(null);
        discountText.setTag(null);
        ratingText.setTag(null);
        salesText.setTag(null);
        shopText.setTag(null);
        tagText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries the id that onClick switches on; the listeners are attached to
        // views only in executeBindings under flag 0x8.
        adapterClickListener = new ClickListener(this, 0x1);
        replayClickListener = new ClickListener(this, 0x2);
        tooltipClickListener = new ClickListener(this, 0x3);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean executed = true;
        switch (variableId) {
            case 110:
                product = (Product) data;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(110);
                requestRebind();
                break;
            case 1:
                // No mask in executeBindings tests 0x2 on its own, but onClick reads this field at
                // click time, so a new adapter takes effect without a rebind.
                adapter = (VodRecentAdapter) data;
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(1);
                requestRebind();
                break;
            case 62:
                favorite = (Boolean) data;
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(62);
                requestRebind();
                break;
            default:
                executed = false;
        }
        return executed;
    }

    @Override
    public final void onClick(int position, View view) {
        switch (position) {
            // The fields are read at click time; a null adapter makes the click do nothing, and a
            // null product is passed on unchanged.
            case 0x1: {
                Product product = this.product;
                VodRecentAdapter adapter = this.adapter;

                if (adapter != null) {
                    adapter.dispatchItemClick(view, product);
                }
                break;
            }
            case 0x2: {
                DataBinding.showXpriceTooltip(view);
                break;
            }
            case 0x3: {
                Product product = this.product;

                // The tooltip uses the product's discount code and pre-reduction text, and the
                // time-sale argument is true only for the exact string "Y".
                if (product != null) {
                    DataBinding.showTooltip(
                            view,
                            product.getDscnIdctCd(),
                            product.getRdctBefrTooltip(),
                            "Y".equals(product.getTimeSaleGodsYn()));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        Product product = this.product;
        Boolean favorite = this.favorite;

        boolean discountRateOn = false;
        boolean xpriceOnoffXpriceOnoff3 = false;
        DscnIdct productDscnIdctDscnIdct2 = null;
        String vodItemThumbnailValue = null;
        int discountRateValueInt = 0;
        List<Vod> productVodListVod1 = null;
        boolean vodItemVodOn = false;
        boolean vodItemSizeOn = false;
        boolean swungDashValue = false;
        String productSubjectValue = null;
        String formattedDuration = null;
        String durationLabel = null;

        // Evaluated only when favorite changed or on a full invalidate; a null favorite unboxes to
        // false, which hides rootLayout.
        boolean favoriteValueOn = (dirty & 0xcL) != 0 && ViewDataBinding.safeUnbox(favorite);

        if ((dirty & 0x9L) != 0) {
            if (product != null) {
                productDscnIdctDscnIdct2 = product.getDscnIdct();
                productVodListVod1 = product.getVod();
                productSubjectValue = product.getSubject();
                swungDashValue = product.getSwungDash();
            }
            // Without a discount object the rate stays 0 and the x-price switch stays off, which
            // hides coverImage, badgeImage and ratingText.
            if (productDscnIdctDscnIdct2 != null) {
                discountRateValueInt = productDscnIdctDscnIdct2.getRate();
                xpriceOnoffXpriceOnoff3 = productDscnIdctDscnIdct2.getXpriceOnoff();
            }
            // A null list counts as having no video; an empty but non-null list counts as present
            // here and is caught by the size check below.
            vodItemVodOn = productVodListVod1 != null;
            if (vodItemVodOn) {
                dirty |= 0x20L | 0x80L;
            } else {
                dirty |= 0x10L | 0x40L;
            }
            discountRateOn = discountRateValueInt > 0;
        }

        if ((dirty & 0x20L) != 0) {
            // getFromList returns null for an index that is out of range, so an empty list gives a
            // null thumbnail instead of an exception.
            Vod firstVod = productVodListVod1 != null ? ViewDataBinding.getFromList(productVodListVod1, 0) : null;
            vodItemThumbnailValue = firstVod != null ? firstVod.getThumbnail() : null;
        }
        if ((dirty & 0x80L) != 0) {
            vodItemSizeOn = (productVodListVod1 != null ? productVodListVod1.size() : 0) > 0;
        }

        if ((dirty & 0x9L) != 0) {
            // Without a VOD list there is no thumbnail and no duration label
            if (!vodItemVodOn) {
                vodItemThumbnailValue = "";
                vodItemSizeOn = false;
            }
            // A size above zero selects the duration branch (0x200), while a size of zero or a
            // missing list leaves the label empty.
            if (vodItemSizeOn) {
                dirty |= 0x200L;
            } else {
                dirty |= 0x100L;
            }
        } else {
            vodItemThumbnailValue = null;
            vodItemSizeOn = false;
        }

        if ((dirty & 0x200L) != 0) {
            // Reached only with a non-empty list, so get(0) stays in range; a null first video
            // passes 0 to the formatter.
            Vod firstVod = productVodListVod1 != null ? productVodListVod1.get(0) : null;
            formattedDuration = DataBinding.formatMinutesSeconds(firstVod != null ? firstVod.getDuration() : 0);
        }
        if ((dirty & 0x9L) != 0) {
            // Example: a list of two videos gives the first video's duration as formatted by
            // formatMinutesSeconds, and an empty list gives "".
            durationLabel = vodItemSizeOn ? formattedDuration : "";
        }

        if ((dirty & 0xcL) != 0L) {
            PriceBindings.setVisibleOrGone(rootLayout, favoriteValueOn);
        }
        if ((dirty & 0x9L) != 0L) {
            // coverImage follows the x-price switch, while badgeImage and ratingText appear only
            // when the discount rate is positive.
            PriceBindings.setVisibleOrGone(coverImage, xpriceOnoffXpriceOnoff3);
            PriceBindings.loadImage(avatarImage, vodItemThumbnailValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.noimg_pdl_r));
            PriceBindings.setVisibleOrGone(badgeImage, discountRateOn);
            PriceBindings.setVisibleOrGone(titleText, swungDashValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, durationLabel);
            // PriceBindings formats the price texts from the whole product, and the base price
            // uses a text size taken from the grid dimension.
            PriceBindings.bindBasePrice(originalPriceText, product, originalPriceText.getResources().getDimension(R.dimen.product_grid_won_text_size));
            PriceBindings.bindCompetitorPrice(discountText, product);
            PriceBindings.setVisibleOrGone(ratingText, discountRateOn);
            PriceBindings.bindCount(salesText, discountRateValueInt);
            PriceBindings.bindSalePrice(shopText, product);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tagText, productSubjectValue);
        }
        if ((dirty & 0x8L) != 0) {
            // Listeners are attached only on a full invalidate because they read the current
            // fields when clicked and need no rebinding.
            app.utils.ViewUtils.setThrottledClickListener(coverImage, replayClickListener);
            app.utils.ViewUtils.setThrottledClickListener(badgeImage, tooltipClickListener);
            app.utils.ViewUtils.setThrottledClickListener(cardView, adapterClickListener);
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside every mask tested in executeBindings, so a full invalidate
            // refreshes all views and attaches the listeners again.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object fieldOb, int fieldId) {
        return false;
    }

    public static ProductVodItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_live_new_product, root, attachToRoot);
    }
}

/*
 * Binds a Product and a LiveAdapter to a product card showing an image, a name, a discount rate, a
 * sale price and a currency suffix. executeBindings reads the product and its DscnIdct only when
 * bit 0x1 (product) or bit 0x4 (full invalidation) is set. It substitutes zero or null for any
 * missing part and then writes the text views. The root layout's throttled click listener is
 * attached only on bit 0x4. A click passes the current product to the adapter's onClick; both
 * fields are read at click time, so a later setAdapter or setProduct takes effect without a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.DscnIdct;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.adapter.commerce.LiveAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;
import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import app.util.StringUtils;
import app.utils.ViewUtils;

public class LiveItemBinding10 extends LiveProductBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btgExpand, 6);
        sViewsWithIds.put(R.id.btExpand, 7);
    }

    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener itemClick1;

    /**
     * Bits are 0x1 for the product, 0x2 for the adapter and 0x4 for a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public LiveItemBinding10(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private LiveItemBinding10(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slots 6 and 7 come from
        // sViewsWithIds, and each cast must match the view found at that slot.
        super(component, root, 0, (MaterialButton) bindings[7] /* btExpand */,
                (MaterialButtonToggleGroup) bindings[6] /* btgExpand */, (RoundedImageView) bindings[1] /* image */,
                (TextView) bindings[2] /* nameText */, (TextView) bindings[5] /* priceText */,
                (TextView) bindings[3] /* discountText */, (TextView) bindings[4] /* extraText */);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.extraText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        itemClick1 = new ClickListener(this, 1);
        invalidateAll();
    }

    // variable ids: 110 = item, 1 = adapter
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (110 == variableId) {
            setProduct((Product) variable);
        } else if (1 == variableId) {
            setAdapter((LiveAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(LiveAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setProduct(Product product) {
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int i, View v) {
        // adapter.onClick(v, item)
        Product item = this.product;
        LiveAdapter adapter = this.adapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {




            // Only the adapter is null-checked; a null product is passed on as is.
            adapter.onClick(v, item);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        Product item = this.product;
        // Mask 0x5 selects a product change or a full invalidation. An adapter-only change (0x2)
        // leaves this at zero, and the text stays unchanged.
        long itemDirtyFlags = dirtyFlags & 0x5L;
        // item.dscnIdct.rate > 0
        boolean productDscnIdctRateGtZero = false;
        DscnIdct productDscnIdct = null;
        String productImageSub = null;
        String productSubject;
        String rateText;
        String salePriceText;
        String wonText;
        if (itemDirtyFlags != 0) {
            boolean productSwungDash;
            if (item != null) {
                // read item.dscnIdct
                productDscnIdct = item.getDscnIdct();
                // read item.imageSub
                productImageSub = item.getImageSub();
                // read item.subject
                productSubject = item.getSubject();
                // read item.swungDash
                productSwungDash = item.getSwungDash();
            } else {
                // With no product every derived value falls back: swungDash to false, imageSub and
                // subject to null, and, because dscnIdct stays null, rate and sale price to zero
                // below.
                productSwungDash = false;
                productImageSub = null;
                productSubject = null;
            }
            if (itemDirtyFlags != 0) {
                dirtyFlags |= productSwungDash ? 0x10L : 0x8L;
            }
            int productDscnIdctRate;
            int productDscnIdctSalePrice;
            if (productDscnIdct != null) {
                // read item.dscnIdct.rate
                productDscnIdctRate = productDscnIdct.getRate();
                // read item.dscnIdct.salePrice
                productDscnIdctSalePrice = productDscnIdct.getSalePrice();
            } else {
                // A missing DscnIdct gives rate 0 and sale price 0. The rate view is then hidden,
                // and formatPrice receives 0.
                productDscnIdctRate = 0;
                productDscnIdctSalePrice = 0;
            }
            // a "~" follows the currency unit when swungDash is set
            String tilde = productSwungDash ? "~" : "";
            if (productDscnIdctRate > 0) {
                productDscnIdctRateGtZero = true;
            }
            // For rate 15 this yields "15" followed by the msg_option_percent string. It is built
            // even when the rate is 0, but the view is gone then.
            rateText = productDscnIdctRate + this.priceText.getResources().getString(R.string.msg_option_percent);
            salePriceText = DataBinding.formatPrice(productDscnIdctSalePrice);
            // The tilde is appended after the msg_krw string only when swungDash is true;
            // otherwise the suffix is empty.
            wonText = this.extraText.getResources().getString(R.string.msg_krw) + tilde;
        } else {
            rateText = null;
            salePriceText = null;
            wonText = null;
            productSubject = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Loads imageSub with noimg_pdl_r as the placeholder drawable; a null imageSub is
            // handed to the helper unchanged.
            StringUtils.loadWithPlaceholder(this.image, R.drawable.noimg_pdl_r, this.image, productImageSub);
            TextViewBindingAdapter.setText(this.nameText, productSubject);
            // visible
            PriceBindings.setVisibleOrGone(this.priceText, productDscnIdctRateGtZero);
            TextViewBindingAdapter.setText(this.priceText, rateText);
            TextViewBindingAdapter.setText(this.discountText, salePriceText);
            TextViewBindingAdapter.setText(this.extraText, wonText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only on a full invalidation.
            ViewUtils.setThrottledClickListener(this.rootLayout, this.itemClick1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

}

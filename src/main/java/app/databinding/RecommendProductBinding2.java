/*
 * Binds one recommended Product to a list item, covering its sub image, subject, sold-out badge,
 * swung-dash mark and sale price, and passes taps on the item to a RecommendProductAdapter. Bit 1
 * is the product, bit 2 the listener and bit 4 a full rebind. executeBindings updates the product
 * views when bit 1 or 4 is pending and attaches the click listener only on bit 4. No view depends
 * on the listener bit, because onClick reads both the listener and the product at the time of the
 * tap.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Objects;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import com.talverex.simsale.R;
import com.talverex.simsale.data.Constant;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.ui.adapter.RecommendProductAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;
import app.util.StringUtils;
import app.utils.ViewUtils;

public class RecommendProductBinding2 extends RecommendProductBinding implements ClickListener.ClickHandler {
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener clickCallback1;
    public final RoundedImageView productImage;
    public final ImageView soldOutImage;
    public final TextView swungDashText;
    public final TextView priceText;

    public RecommendProductBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private RecommendProductBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 observed slots; the five views come from the 6-slot array, with the root at slot 0.
        super(dataBindingComponent, view, 0, (RoundedImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        // Aliases of superclass fields: productImage is image, soldOutImage is badge,
        // swungDashText is nameText and priceText is discountText.
        this.productImage = image;
        this.soldOutImage = badge;
        this.swungDashText = nameText;
        this.priceText = discountText;
        this.mDirtyFlags = -1;
        this.productImage.setTag(null);
        this.soldOutImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swungDashText.setTag(null);
        this.subjectText.setTag(null);
        this.priceText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll so the first pass can attach it to the root.
        this.clickCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 on its own runs both branches of executeBindings, since both masks include it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 110 is the product and 1 is the listener; any other id returns false.
        if (110 == variableId) {
            this.product = (Product) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(110);
            requestRebind();
        } else if (1 != variableId) {
            variableSet = false;
        } else {
            this.listener = (RecommendProductAdapter) variable;
            synchronized (this) {
                // Bit 2 requests a rebind, but no view reads it; the new listener takes effect at
                // the next tap.
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String imageUrl;
        String title;
        boolean isSoldOut;
        boolean isSwungDash;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Product product = this.product;
        if ((dirtyFlags & 5) != 0) {
            String soldout;
            if (product != null) {
                imageUrl = product.getImageSub();
                title = product.getSubject();
                soldout = product.getSoldout();
                isSwungDash = product.getSwungDash();
            } else {
                imageUrl = null;
                title = null;
                soldout = null;
                isSwungDash = false;
            }
            // Objects.equals treats a null soldout as not sold out; a null product reaches here
            // with soldout set to null, so the badge is hidden.
            isSoldOut = Objects.equals(soldout, Constant.CODE_ONE);
        } else {
            imageUrl = null;
            title = null;
            isSoldOut = false;
            isSwungDash = false;
        }
        if ((dirtyFlags & 5) != 0) {
            RoundedImageView productImage = this.productImage;
            // Passes the image view, the placeholder drawable and the URL, which is null when
            // there is no product.
            StringUtils.loadWithPlaceholder(productImage, R.drawable.noimg_pdl_r, productImage, imageUrl);
            PriceBindings.setVisibleOrGone(this.soldOutImage, isSoldOut);
            PriceBindings.setVisibleOrGone(this.swungDashText, isSwungDash);
            TextViewBindingAdapter.setText(this.subjectText, title);
            // Receives the whole product, even when it is null.
            PriceBindings.bindSalePrice(this.priceText, product);
        }
        if ((dirtyFlags & 4) != 0) {
            // Attached only on a full rebind; the callback looks up the product and listener on
            // each tap.
            ViewUtils.setThrottledClickListener(this.mboundView0, this.clickCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        Product product = this.product;
        RecommendProductAdapter RecommendProductAdapter = this.listener;
        // With no listener, taps are ignored; the product is passed as it is, even when it is
        // null.
        if (RecommendProductAdapter != null) {
            RecommendProductAdapter.dispatchItemClick(callbackArg_0, product);
        }
    }
}

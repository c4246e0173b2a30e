/*
 * Binds one recommended Product to a card: an image, a sold-out badge, a visibility switch, the
 * subject text and a sale price, plus a throttled click on the content area. setVariable stores
 * the product (id 110) or the adapter (id 1) and requests a rebind. executeBindings applies the
 * product fields when the product or a full rebind is pending. The click listener is attached only
 * on full rebinds and reads the adapter and product fields at click time, so each tap acts on the
 * latest bound values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import com.talverex.simsale.R;
import com.talverex.simsale.data.Constant;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.ui.adapter.RecommendProductAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import app.util.StringUtils;
import app.utils.ViewUtils;

public class RecommendProductBinding4 extends RecommendProductItemBinding
        implements ClickListener.ClickHandler
{

    /**
     * Bits: 0x1 is product, 0x2 is adapter and 0x4 is a full rebind. No mask tests the adapter
     * bit, because the adapter is read only when a click arrives.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView cardView;
    public final ConstraintLayout contentLayout;
    public final View.OnClickListener clickListener;

    public RecommendProductBinding4(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are seven slots, all located through tags, with no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private RecommendProductBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        this.productImage.setTag(null);
        this.badgeView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // The listener has to exist before this first full bind, which attaches it to the content
        // layout.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (110 == variableId) {
            // A value that is not a Product fails the cast. Null is allowed and binds an empty
            // item.
            this.mProduct = (Product) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(110);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mAdapter = (RecommendProductAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        RecommendProductAdapter adapter = mAdapter;
        Product product = mProduct;
        boolean adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
            adapter.dispatchItemClick(callbackArg_0, product);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Product product = mProduct;
        // 0x5 means the product changed or a full rebind is pending.
        long productDirty = 0x5L & dirtyFlags;
        String productImageSub = null;
        boolean productSoldoutEqualsCodeOne = false;
        boolean productSwungDash;
        String productSubject;
        if (productDirty != 0L) {
            String codeOne = Constant.CODE_ONE;
            String productSoldout = null;
            if (product != null) {
                productImageSub = product.getImageSub();
                productSubject = product.getSubject();
                productSoldout = product.getSoldout();
                productSwungDash = product.getSwungDash();
            } else {
                productSwungDash = false;
                productSubject = null;
            }
            // The badge shows only when the sold-out code equals Constant.CODE_ONE. A null product
            // or a null code leaves it hidden.
            if (productSoldout != null) {
                productSoldoutEqualsCodeOne = productSoldout.equals(codeOne);
            }
        } else {
            productSwungDash = false;
            productSubject = null;
        }
        if (productDirty != 0L) {
            RoundedImageView image = this.productImage;
            StringUtils.loadWithPlaceholder(image, R.drawable.noimg_pdl_r, image, productImageSub);
            PriceBindings.setVisibleOrGone(this.badgeView, productSoldoutEqualsCodeOne);
            // Following the code as written, nameText's visibility follows getSwungDash and
            // priceText receives the subject.
            PriceBindings.setVisibleOrGone(this.nameText, productSwungDash);
            TextViewBindingAdapter.setText(this.priceText, productSubject);
            // bindSalePrice receives the whole product, including null, and fills discountText
            // itself.
            PriceBindings.bindSalePrice(this.discountText, product);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind (0x4) attaches the listener. Product or adapter changes keep the
            // listener that is already set.
            ViewUtils.setThrottledClickListener(this.contentLayout, this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x4 alone triggers every product update and the listener
                // hookup.
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

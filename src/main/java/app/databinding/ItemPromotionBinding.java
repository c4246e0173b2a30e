/*
 * Binds a promotion card. setVariable stores the ProductAdapter (id 1, bit 1) or the Promotion (id
 * 112, bit 2). executeBindings loads the promotion's image and sets a transition name built from
 * its special index on the card. Card clicks go through ClickListener id 1 to onClick, which hands
 * the view and the current promotion to the adapter. invalidateAll sets bit 4, so the first pass
 * binds the image and installs the throttled click listener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;

import com.google.android.material.card.MaterialCardView;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.Promotion;
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

public class ItemPromotionBinding extends PromotionItemBinding implements ClickListener.ClickHandler {

    public long mDirtyFlags = -1L;
    public final MaterialCardView cardView;
    public final View.OnClickListener clickListener;

    public ItemPromotionBinding(DataBindingComponent component, View v) {
        // Two slots: 0 is the card root and 1 the rounded image.
        this(component, v, ViewDataBinding.mapBindings(component, v, 2, null, null));
    }

    // Mapped views have to exist before the super constructor can receive them.
    private ItemPromotionBinding(DataBindingComponent component, View v, Object[] bindings) {
        super(component, v, 0, (RoundedImageView) bindings[1]);
        this.image.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 1: {
                // The adapter is read at click time, so changing it needs no view update.
                this.adapter = (ProductAdapter) variable;
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }

                this.notifyPropertyChanged(1);
                super.requestRebind();
                break;
            }
            // Unknown ids fall to the default branch and return false.
            case 112: {
                this.promotion = (Promotion) variable;
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }

                this.notifyPropertyChanged(112);
                super.requestRebind();
                break;
            }
            default: {
                handled = false;
            }
        }

        return handled;
    }

    @Override
    public final void onClick(int index, View v) {
        // A null adapter drops the click; the promotion may be null and is passed on as is.
        ProductAdapter adapter = this.adapter;
        Promotion promotion = this.promotion;
        boolean adapterNotNull = adapter != null;

        if (adapterNotNull) {
            adapter.onItemClick(v, promotion);
        }
    }

    @Override
    public void executeBindings() {
        String image2;
        String transitionName;
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Promotion promotion = this.promotion;
        // Mask 6 is promotion bit 2 plus full-rebind bit 4.
        long promotionFlags = 6 & flags;
        if (promotionFlags != 0) {
            Integer specialIdx;
            if (promotion != null) {
                image2 = promotion.getImage2();
                specialIdx = promotion.getSpecialIdx();
            } else {
                image2 = null;
                specialIdx = null;
            }

            // The special index is the format argument of the string resource, so promotions with
            // different indices get different names.
            transitionName = this.cardView.getResources().getString(R.string.promotion_item_transition_name, specialIdx);
        } else {
            image2 = null;
            transitionName = null;
        }

        if (promotionFlags != 0) {
            PriceBindings.loadImage(this.image, image2, null);
            // setTransitionName exists from API 21, so older devices skip it.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.cardView.setTransitionName(transitionName);
            }
        }

        // Bit 4 comes only from invalidateAll, so the listener is set once per full rebind.
        if ((flags & 4) != 0) {
            app.utils.ViewUtils.setThrottledClickListener(this.cardView, this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4; both masks include it, so every view rebinds.
            this.mDirtyFlags = 4;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            default: {
                handled = false;
            }
        }

        return handled;
    }
}

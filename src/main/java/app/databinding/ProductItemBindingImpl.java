/*
 * Binds a product card: a click handler on the root container, a thumbnail loaded from a string,
 * and three text views, one of them shown or hidden depending on the price. Each setter stores its
 * field, ORs its own dirty bit under the lock, notifies its binding id and requests a rebind.
 * executeBindings copies and clears the flags, then updates each view whose mask matches. Bits
 * 0x1, 0x2, 0x4, 0x8 and 0x10 belong to the click handler, subtitle, badge, title and price; 0x20
 * is the full rebind set by invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;
import com.talverex.simsale.ui.view.RoundedImageView;

import app.ui.holder.PriceBindings;

public class ProductItemBindingImpl extends ProductCardBinding2 {

    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 0x20.
     */
    public long dirtyFlags = -1;
    /**
     * This is the same ConstraintLayout as the superclass container, which comes from objs[0].
     */
    public final ConstraintLayout root;

    public ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                  View view) {
        // No id map is passed, so the 5 slots are filled only from the layout's tagged views; the
        // constructor relies on their order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                   View view,
                                   Object[] objs) {
        super(bindingComponent, view, 0,
                (ConstraintLayout) objs[0],
                (RoundedImageView) objs[1],
                (AppCompatTextView) objs[4],
                (AppCompatTextView) objs[3],
                (AppCompatTextView) objs[2]);
        this.root = container;
        this.root.setTag(null);
        this.thumbnail.setTag(null);
        this.badgeText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids are generated binding ids and are not ordered; each id must match the one its
        // setter passes to notifyPropertyChanged().
        if (103 == variableId) {
            // Each branch casts the value; a value of the wrong type throws ClassCastException.
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (50 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (136 == variableId) {
            setBadge((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (104 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value set during this pass is
        // bound again on the next pass.
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String subtitle = mSubtitle;
        java.lang.String badge = mBadge;
        java.lang.String title = mTitle;
        java.lang.String price = mPrice;
        boolean priceEmpty = false;
        boolean priceViewVisible = false;

        // Example: a price of "" gives priceEmpty true and hides priceText; "1,200" keeps it
        // visible.
        if ((dirtyFlags & 0x30L) != 0) {


            if (price != null) {
                // read price.empty
                priceEmpty = price.isEmpty();
            }

            // hidden only for an empty price, shown when it is null
            priceViewVisible = !priceEmpty;
        }
        // 0x21 is the click-handler bit or the full-rebind bit; the other masks pair their own bit
        // with 0x20 in the same way.
        if ((dirtyFlags & 0x21L) != 0) {

            app.utils.ViewUtils.setThrottledClickListener(this.root, clickHandler);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The subtitle string is passed together with the thumbnail and a placeholder
            // drawable; the title goes to badgeText.
            app.util.StringUtils.loadWithPlaceholder(this.thumbnail, R.drawable.noimg_pdl_r, this.thumbnail, subtitle);
        }
        // The title goes to badgeText, as the mask 0x28 (title bit 0x8 plus 0x20) shows.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
            // The text is set first, then the visibility computed from that same price value.
            PriceBindings.setVisibleOrGone(this.priceText, priceViewVisible);
        }
        // badge is written to titleText, while the price goes to priceText.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, badge);
        }
    }

    /**
     * Each setter ORs only its own bit, so the next executeBindings() rebinds only that view unless 0x20 is also
     * pending.
     */
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // 27 is the id that setVariable() routes to setTitle(); each setter notifies the id that
        // routes to it.
        notifyPropertyChanged(27);
        requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }
    @Override
    public void setPrice(java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        requestRebind();
    }
    @Override
    public void setBadge(java.lang.String Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20, which every mask in executeBindings() includes, so the next pass
                // sets every view.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this binding ignores field changes.
        return false;
    }
}

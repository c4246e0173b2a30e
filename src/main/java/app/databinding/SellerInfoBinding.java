/*
 * Shows a SellerInfo's title in nameView and its substance in substanceView. setVariable with id
 * 127 stores the seller and marks bit 1, and invalidateAll marks bit 2; executeBindings reads both
 * strings and sets both text views when either bit is set. The seller is not observed, so changing
 * its fields in place shows nothing until it is set again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.SellerInfo;

public class SellerInfoBinding extends SellerBinding {

    public final ConstraintLayout rootLayout;
    public final TextView substanceView;
    /**
     * All bits set until invalidateAll() narrows it to 2, the full-refresh bit.
     */
    public long dirtyFlags = -1L;

    public SellerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots, all found by binding tag since no id table is passed: root at 0, nameView at 1
        // and substanceView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SellerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.substanceView = (TextView)bindings[2];
        this.substanceView.setTag(null);
        this.nameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final SellerInfo sellerInfo = this.seller;
        String title = null;
        String substance = null;
        // 3 is 1 | 2: a new seller or a full refresh.
        final long dirty = dirtyFlags & 3L;

        if (dirty != 0L) {
            // A null seller leaves both strings null, which clears both text views instead of
            // keeping the previous seller's text.
            if (sellerInfo != null) {
                title = sellerInfo.getTitle();
                substance = sellerInfo.getSubstance();
            }
        }

        if (dirty != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // rebinding the same seller does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.substanceView, substance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, title);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (127 == variableId) {
            this.seller = (SellerInfo)variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(127);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever reaches here.
        return false;
    }
}

/*
 * Binds a layout with two buttons to a ProductInquiryViewModel. The button from the parent class
 * posts FALSE to the model's loading, and this class's own button posts FALSE to its refreshing.
 * Two ClickListener objects with source ids 1 and 2 are created in the constructor and attached
 * only on a full rebind. onClick reads the view model at click time and switches on the source id
 * to choose the target LiveData. Setting a new view model therefore only needs to replace the
 * field, not re-attach listeners.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.data.livemodel.commerce.ProductInquiryViewModel;

import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

public class ProductInquiryBinding3 extends ProductInquiryBinding2 implements ClickListener.ClickHandler {

    /**
     * Source id 2, attached to this class's own button from slot 2.
     */
    public final View.OnClickListener mCallback2;
    /**
     * Source id 1, attached to the parent's button from slot 1.
     */
    public final View.OnClickListener mCallback1;

    /**
     * Declared in this class, separate from super.button. Inside this class, the plain name button
     * refers to slot 2, and super.button is needed to reach slot 1.
     */
    public final MaterialButton button;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public ProductInquiryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Size 3 with no id table: slot 0 is the root, slot 1 goes to the parent's button, and
        // slot 2 to this class's button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ProductInquiryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0,
                (MaterialButton) views[1]);
        super.button.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        button = (MaterialButton) views[2];
        button.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 2 and 1 must match the cases in onClick. Callback 1 goes to button and
        // callback 2 goes to button.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 151 goes through setInquiryViewModel, so the dirty bit and the notification are
        // handled in one place. Other ids return false.
        if (151 == variableId) {
            setInquiryViewModel((ProductInquiryViewModel) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInquiryViewModel(ProductInquiryViewModel inquiryViewModel) {
        this.inquiryViewModel = inquiryViewModel;
        synchronized (this) {
            // Bit 0x1 is never tested by executeBindings. The stored model is used only when
            // onClick reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source ids other than 1 and 2 fall through the switch and do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ProductInquiryViewModel inquiryViewModel = this.inquiryViewModel;
                boolean viewModelNotNull = (inquiryViewModel != null);
                if (viewModelNotNull) {
                    // button passes FALSE to loading.
                    inquiryViewModel.loading.postValue(Boolean.FALSE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ProductInquiryViewModel inquiryViewModel = this.inquiryViewModel;
                boolean viewModelNotNull = (inquiryViewModel != null);
                if (viewModelNotNull) {
                    // postValue hands the value to the main thread, so the click path works even
                    // if this ran off the main thread. With no view model bound, nothing is
                    // posted.
                    inquiryViewModel.refreshing.postValue(Boolean.FALSE);
                }
                break;
            }
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full rebind bit 0x2 attaches the listeners, so setting a view model leaves them
        // untouched.
        if ((dirtyFlags & 0x2L) != 0L) {
            ViewUtils.setThrottledClickListener(super.button, mCallback1);
            ViewUtils.setThrottledClickListener(button, mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, dropping a pending 0x1. That bit would not have changed
            // any view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Binds a screen holding a single back-style button whose click calls DataBinding.goCart with the
 * bound fragment. The click listener is created once in the constructor and attached only on a
 * full rebind. The fragment is read when each click happens, not when binding, so setting a new
 * fragment needs no re-attachment. Clicks reach onClick through ClickListener with source id 1.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.talverex.simsale.extension.DataBinding;

import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

/**
 * mDirtyFlags bits: 0x1 fragment, 0x2 full rebind. executeBindings() never tests 0x1, because the fragment is
 * read only when a click happens.
 */
public class FragmentButtonBinding extends FragmentHolderBinding implements ClickListener.ClickHandler {

    /**
     * Created once with source id 1 and reused on every full rebind, so the button never gets a
     * second listener object.
     */
    public final View.OnClickListener mCallback1;

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public FragmentButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // No id table is given: both slots, 0 for the root and 1 for the button, are located by
        // mapBindings on its own.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private FragmentButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0,
                (ImageButton) views[1]);
        backButton.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 41 sets bit 0x1, which executeBindings never checks. The new fragment takes effect on
        // the next click because onClick reads the field then. Other ids return false.
        if (41 == variableId) {
            fragment = (Fragment) value;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(41);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        Fragment fragment1 = fragment;

        // Whatever fragment is bound at click time, including null if none was set, is passed
        // straight to goCart.
        DataBinding.Companion.goCart(fragment1);
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0L) {
            // Only the full rebind bit attaches the listener. The throttled wrapper is applied
            // once per invalidateAll, not on every fragment change.
            ViewUtils.setThrottledClickListener(backButton, mCallback1);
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
            // Replaces, rather than ORs, the flags with 0x2, so any pending 0x1 bit is dropped. It
            // would not have changed any view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Wires a close button so that a click closes the fragment last set on this binding. setFragment
 * stores the fragment and sets dirty bit 1, while executeBindings installs the throttled click
 * listener only on bit 2, the full invalidate. The listener reads mFragment at click time, so a
 * fragment set later still takes effect.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.talverex.simsale.extension.DataBinding;

import app.generated.callback.ClickListener;

public class FragmentHostBinding3 extends FragmentHostBinding2 implements ClickListener.ClickHandler {

    public long mDirtyFlags;
    public final ConstraintLayout root;
    /**
     * Shared listener that forwards clicks to onClick with id 1.
     */
    public final View.OnClickListener onClickListener;

    public FragmentHostBinding3(DataBindingComponent dataBindingComponentImpl, View viewImpl) {
        this(dataBindingComponentImpl, viewImpl, ViewDataBinding.mapBindings(dataBindingComponentImpl, viewImpl, 2, null, null));
    }

    // bindings: views mapped once from the layout
    private FragmentHostBinding3(DataBindingComponent dataBindingComponentImpl, View viewImpl, Object[] bindings) {
        // Passes 0 observed fields; the close button comes from slot 1 and the root from slot 0.
        super(dataBindingComponentImpl, viewImpl, 0, (ImageButton)bindings[1]);
        mDirtyFlags = -1;
        closeButton.setTag(null);
        root = (ConstraintLayout)bindings[0];
        root.setTag(null);
        viewImpl.setTag(androidx.databinding.library.R.id.dataBinding, this);
        onClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 41 is accepted, and its value must be a Fragment for the cast to
        // succeed.
        if (41 == variableId) {
            setFragment((Fragment)value);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(Fragment mFragment) {
        this.mFragment = mFragment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(41);
        this.requestRebind();
    }

    @Override
    public final void onClick(int n, View view) {
        // The listener id n is not checked because this binding creates only one listener.
        DataBinding.closeFragment(FragmentHostBinding3.this.mFragment);
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the listener is installed after construction and
        // not again when the fragment changes.
        if ((mDirtyFlags & 0x2) != 0x0L) {
            app.utils.ViewUtils.setThrottledClickListener(closeButton, onClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        // No fields are observed, so there is never anything to refresh from here.
        return false;
    }
}

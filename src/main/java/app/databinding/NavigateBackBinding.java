/*
 * Binds a back button to a Fragment variable. setVariable stores the fragment and marks a bit, and
 * the full pass attaches one click listener through ViewUtils. Each click hands the fragment
 * current at that moment to DataBinding.navigateBack.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.talverex.simsale.extension.DataBinding;

import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

public class NavigateBackBinding extends FragmentHostBinding implements ClickListener.ClickHandler {

    /**
     * Bit 0x1 marks a fragment change and 0x2 a full rebind. The constructor replaces the initial
     * all-ones value with 0x2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    public NavigateBackBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private NavigateBackBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageButton) bindings[1]);
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Id 41 is the only variable accepted; any other id returns false and changes nothing.
        if (41 == variableId) {
            this.fragment = (Fragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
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
    public final void onClick(int flag, View view) {
        // The fragment is read when clicked. That is why executeBindings ignores bit 0x1: a new
        // fragment takes effect without reattaching the listener.
        final Fragment f = this.fragment;
        DataBinding.navigateBack(f);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
           dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full rebind attaches the listener, which is a final field and never changes.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.setThrottledClickListener(this.backButton, this.clickListener);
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
                // Sets only 0x2, the one bit executeBindings acts on, so the next pass reattaches
                // the listener.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

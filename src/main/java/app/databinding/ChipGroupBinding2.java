/*
 * Binds a layout that has no variables: it holds the NestedScrollableHost root and the ChipGroup
 * in slot 1, and its only state is mDirtyFlags. invalidateAll sets the single invalidate bit and
 * requests a rebind. hasPendingBindings reports whether that bit is still set, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.view.NestedScrollableHost;

public class ChipGroupBinding2 extends ChipGroupBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // cgTag has an id but no bound expression, so it is mapped to slot 1 of the 2 slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.cgTag, 1);
    }
    public final NestedScrollableHost scrollHost;

    public ChipGroupBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ChipGroupBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed since nothing is observed, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (ChipGroup) bindings[1]
            );
        this.scrollHost = (NestedScrollableHost) bindings[0];
        this.scrollHost.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flags only keeps hasPendingBindings() from reporting pending
            // work.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the single 0x1 bit.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}

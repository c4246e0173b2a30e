package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.view.NestedScrollableHost;

/**
 * Binding with no variables or expressions; it only resolves the chip group and the scroll host.
 */
public class ChipGroupBinding2 extends ChipGroupBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cgTag, 1);
    }
    public final NestedScrollableHost scrollHost;

    public ChipGroupBinding2(b1.l.d bindingComponent, View root) {
        // Two slots: the root host at 0 and the chip group at 1, found by id.
        this(bindingComponent, root, ViewDataBinding.s(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ChipGroupBinding2(b1.l.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ChipGroup) bindings[1]
            );
        this.scrollHost = (NestedScrollableHost) bindings[0];
        this.scrollHost.setTag(null);
        root.setTag(b1.l.k.a.dataBinding, this);
        p();
    }

    @Override
    public void p() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        w();
    }

    @Override
    public boolean n() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean B(int variableId, Object variable)  {
        // Returns true for every id, so any variable is reported as set and then discarded.
        return true;
    }

    @Override
    public boolean t(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void h() {
        synchronized(this) {
            // There is nothing to bind; clearing the flags only keeps n() from reporting pending
            // work.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}

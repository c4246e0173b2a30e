/*
 * Binds a layout holding one close ImageButton to the field declared by CloseMenuActionBinding,
 * with the root ConstraintLayout kept as rootLayout. No variables are bound, so invalidateAll only
 * marks the binding dirty and executeBindings just clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;

public class CloseButtonBinding extends CloseMenuActionBinding {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    //
    // constructors
    //

    public CloseButtonBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // the layout's views are looked up once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CloseButtonBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, 0,
            (ImageButton) bindings[1]
        );
        // Slot 0 is the root layout; slot 1 is the close button found through sViewsWithIds.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the flag becomes 1 in place of the field's initial -1 and a first rebind
        // is requested.
        invalidateAll();
    }

    //
    // immutable array
    //

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
    }

    //
    // flags
    //

    public long mDirtyFlags = -1L;

    //
    // executions
    //

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending until executeBindings resets it to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    // variable changed
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int scopedFieldId) { return false; }

    // set variable
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the value, so a caller sees success while no
        // view changes.
        return true;
    }
}

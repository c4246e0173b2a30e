/*
 * Binds a layout whose only mapped children are a list and a bottom divider, and it has no data
 * variables. The constructor maps the view tree, passes the list and divider to the superclass,
 * tags the root view with this binding and schedules a first rebind, which only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;

public class AdditionalMenuBinding extends RecyclerBinding7 {

    /**
     * Maps two view ids to their slots in the array that mapBindings fills: slot 1 holds the list
     * and slot 2 the divider, while slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMyAdditionalMenu, 1);
        sViewsWithIds.put(R.id.dividerBottom, 2);
    }

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public AdditionalMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Asks for three slots, indices 0 to 2, so every index the private constructor reads
        // exists.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private AdditionalMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent, view, 0,
                (View) bindings[2],
                (RecyclerView) bindings[1]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions, so a rebind only marks the binding clean, and
            // hasPendingBindings returns false until invalidateAll sets 0x1 again.
            dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        return true;
    }

    public androidx.recyclerview.widget.RecyclerView getRvMyAdditionalMenu() {
        return recyclerView;
    }
}

/*
 * Binds a layout whose root is itself a RecyclerView, with no variables. The view goes to the
 * superclass, and the binding tracks a single dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;

public class RecyclerListBinding extends PlainRecyclerBinding {
    public long mDirtyFlags = -1;

    public RecyclerListBinding(DataBindingComponent dataBindingComponent, View view) {
        // With one slot and no tables, index 0 is the root view, which is the RecyclerView handed
        // to the superclass.
        super(dataBindingComponent, view, 0, (RecyclerView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, which only clears it again.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything, because no variables exist here.
        return true;
    }
}

/*
 * Binding for a layout whose only mapped view is a RecyclerView. The constructor maps one slot and
 * hands the list to the superclass. The binding has no variables, so setVariable stores nothing
 * and executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListBinding3 extends ListBinding2 {

    public long mDirtyFlags = -1L;

    public ListBinding3(DataBindingComponent component, View v) {
        // mapBindings is called inline because the super call must come first. Slot 0 is the root
        // view, cast to RecyclerView.
        super(component, v, 0, ((RecyclerView) ViewDataBinding.mapBindings(component, v, 1, null, null)[0]));
        this.recyclerView.setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, and no value is kept.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, which makes hasPendingBindings false until
            // the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 so a rebind is pending; executeBindings then only clears it.
            this.mDirtyFlags = 1;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        boolean handled = true;
        switch (localFieldId) {
            default: {
                handled = false;
            }
        }
        return handled;
    }
}

/*
 * Wraps a layout whose root is a RecyclerView and which has no variables. The constructor takes
 * that view from slot 0 and marks a full rebind, and executeBindings() only clears the pending
 * bit. As a result, hasPendingBindings() is true from invalidateAll() until the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding that only holds the RecyclerView. It has no variables, so executeBindings() just clears the flags.
 */
public class ReviewListBinding extends RecyclerBinding {

    public long dirtyFlags = -1L;


    public ReviewListBinding(androidx.databinding.DataBindingComponent context, View view) {
        // One slot and no id table: the root view lands in slot 0 and is cast to RecyclerView.
        super(context, view, 0, (RecyclerView) ViewDataBinding.mapBindings(context, view, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending; the pass binds nothing.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Binding for a layout with no variables and no observed fields. It only looks up the root
 * ConstraintLayout and keeps a one-bit dirty flag, so the first scheduled pass clears it and
 * hasPendingBindings then reports nothing left.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class RootLayoutBinding extends EmptyStateBinding {

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        // No view depends on data, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable slots are declared, so there is never a change to react to.
        return false;
    }

    public RootLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One view slot, the root itself, with no includes and no views that have an id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RootLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1, so hasPendingBindings reports work until the first pass runs.
        invalidateAll();
    }

}

/*
 * Binds a layout whose root is a CoordinatorLayout and which has no variables. Construction maps
 * one view, registers the binding on the root and marks it dirty; executeBindings() only clears
 * the dirty flags. hasPendingBindings() reports true from invalidateAll() until the next
 * executeBindings(). setVariable() returns true for any id and stores nothing.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public class CoordinatorBinding extends BaseDataBinding {

    public long dirtyFlags;
    public final CoordinatorLayout rootLayout;

    public CoordinatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view with no id index table; slot 0 is the CoordinatorLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private CoordinatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Starts fully dirty, then invalidateAll() narrows this to bit 1.
        this.dirtyFlags = -1;
        this.rootLayout = (CoordinatorLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // Stores this binding under the dataBinding tag, so a later bind or getBinding on the root
        // returns this instance instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

}

/*
 * Binds a layout whose root is a single ImageView and which has no variables: the constructor maps
 * that one view, hands it to the superclass, tags the root and marks the binding dirty, and
 * executeBindings only clears that mark.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public class SingleImageBindingImpl extends SingleImageBinding {

    /**
     * All bits are set until invalidateAll() in the constructor sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public SingleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                  View view) {
        // mapBindings returns one slot holding the root, which is the ImageView itself.
        super(bindingComponent, view, 0,
                (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.imageView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag unconditionally, because no view depends on any flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding pending so that one executeBindings() pass runs and clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

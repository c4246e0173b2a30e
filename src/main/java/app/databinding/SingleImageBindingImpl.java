package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one image view with no variables; the binding never writes to the image.
 */
public class SingleImageBindingImpl extends SingleImageBinding {

    public long dirtyFlags = -1;

    public SingleImageBindingImpl(b1.l.d bindingComponent,
                                  View view) {
        super(bindingComponent, view, 0,
                (ImageView) ViewDataBinding.s(bindingComponent, view, 1, null, null)[0]);
        this.image.setTag(null);
        view.setTag(b1.l.k.a.dataBinding, this);
        p();
    }

    @Override
    public boolean B(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    public void h() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean n() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void p() {
        synchronized(this) {
                // Marks the binding pending so that one h() pass runs and clears it.
                dirtyFlags = 0x1L;
        }
        w();
    }

    @Override
    public boolean t(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

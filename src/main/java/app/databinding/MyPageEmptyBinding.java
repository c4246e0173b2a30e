/*
 * Binding for a layout with a single bound ConstraintLayout and no variables. Its dirty bits
 * record only whether the first rebind has run.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class MyPageEmptyBinding extends EmptyContentBinding {

    // views
    public final ConstraintLayout rootLayout;
    // runtime fields
    public long mDirtyFlags = -1L;

    public MyPageEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps one view, the root layout, into slot 0. No id-only views are needed, so the last
        // argument is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private MyPageEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, so no registration can route changes to
        // onFieldChange().
        super(bindingComponent, root, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Accepts every id and reports it as handled, although no value is stored.
        return true;
    }

    /**
     * Applies the pending bindings to the views; this layout binds nothing.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks only the initial rebind, and executeBindings() clears it without
            // touching any view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}

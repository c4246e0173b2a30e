/*
 * Binding for a layout whose only bound view is a RadioGroup. It has no variables and makes no
 * view updates, so its dirty bits only record whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public class MyPageRadioBinding extends RadioGroupBinding {

    // runtime fields
    public long mDirtyFlags = -1L;

    public MyPageRadioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps one view and hands slot 0 to the superclass as the RadioGroup. The 0 reserves no
        // observable slots.
        super(bindingComponent, root, 0, (RadioGroup) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        radioGroup.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Returns true for any id without storing the value.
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
            // 0x1 is the only bit used, and executeBindings() clears it.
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

    public static MyPageRadioBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates view_menu_popup with no parent and attachToRoot false, so the caller must add
        // the root view itself. The result is cast to this type by generic inference.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_menu_popup, null, false);
    }
}

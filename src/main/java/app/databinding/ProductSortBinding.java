/*
 * Collects a RadioGroup and its four radio buttons into fields without binding any data, so
 * executeBindings only clears flags. The static table places rbPopular, rbNew, rbLow and rbHigh in
 * slots 1 to 4, and the group, which is the root, comes back in slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;

public class ProductSortBinding extends RadioGroupBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public ProductSortBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 covers slots 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProductSortBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse: bindings[4] (rbHigh) first, then rbLow, rbNew, rbPopular
        // and the group last, so the superclass's parameter order, not the slot order, decides
        // which field gets each button.
        super(bindingComponent, root, 0, (RadioButton) bindings[4], (RadioButton) bindings[3],
                (RadioButton) bindings[2], (RadioButton) bindings[1], (RadioGroup) bindings[0]);
        // Only the group's tag is cleared; the buttons are found by id, not by tag.
        this.radioGroup.setTag(null);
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbPopular, 1);
        sViewsWithIds.put(R.id.rbNew, 2);
        sViewsWithIds.put(R.id.rbLow, 3);
        sViewsWithIds.put(R.id.rbHigh, 4);
    }
}

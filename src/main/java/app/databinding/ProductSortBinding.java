package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;

/**
 * A radio group with four sort buttons and no bound variables, so a rebind only clears the flags.
 */
public class ProductSortBinding extends RadioGroupBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public ProductSortBinding(b1.l.d bindingComponent, View root) {
        // Five views: index 0 is the group, and 1 to 4 are found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.s(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProductSortBinding(b1.l.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton) bindings[4], (RadioButton) bindings[3],
                (RadioButton) bindings[2], (RadioButton) bindings[1], (RadioGroup) bindings[0]);
        this.radioGroup.setTag(null);
        root.setTag(b1.l.k.a.dataBinding, this);
        this.p();
    }

    @Override
    public void h() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean n() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void p() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.w();
    }

    @Override
    public boolean B(int variableId, Object variable) {
        // Returns true for any variable id even though none is stored.
        return true;
    }

    @Override
    public boolean t(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Maps each button's id to its slot in the bindings array; the slot numbers must match the
        // casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbPopular, 1);
        sViewsWithIds.put(R.id.rbNew, 2);
        sViewsWithIds.put(R.id.rbLow, 3);
        sViewsWithIds.put(R.id.rbHigh, 4);
    }
}

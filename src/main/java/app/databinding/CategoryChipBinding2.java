/*
 * Binds a single chip whose stroke width follows its own checked state. The first rebind runs with
 * flag 0x4, set by invalidateAll, and installs rebindCallback as the chip's inverse-binding
 * listener. Each later check change sets flag 0x2 and requests another rebind. That rebind reads
 * chip.isChecked() and applies either the expanded or the normal stroke dimension.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.ProductDetail;

public class CategoryChipBinding2 extends ChipBinding2 {

    public long dirtyFlags = -1L;

    public CategoryChipBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Only one slot is mapped because the root view is itself the chip, so index 0 goes to the
        // superclass.
        super(bindingComponent, view, 0, (Chip) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        chip.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        // Variable id 111 is accepted and returns true, and any other id returns false.
        boolean executed = true;
        switch (variableId) {
            case 111:
                ProductDetail kgetview = (ProductDetail) data;

                break;
            default:
                executed = false;
        }
        return executed;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a bit that rebindCallback sets
            // during this pass is kept for the next rebind.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        float expandedStrokeWidth = 0.0f;
        // The stroke width follows the chip's checked state
        boolean chipSelectedOn = (dirty & 6L) != 0 && chip.isChecked();
        if ((dirty & 6L) != 0L) {
            dirty |= chipSelectedOn ? 0x10L : 0x8L;
        }
        if ((dirty & 6L) != 0) {
            // Example: on the first bind (0x4) with the chip unchecked, the normal stroke
            // dimension is applied. After the user checks it, rebindCallback sets 0x2 and the
            // expanded dimension is applied.
            expandedStrokeWidth = chipSelectedOn
                    ? chip.getResources().getDimension(R.dimen.category_chip_expanded_stroke_width)
                    : chip.getResources().getDimension(R.dimen.category_chip_stroke_width);
        }
        if ((dirty & 6L) != 0L) {
            chip.setChipStrokeWidth(expandedStrokeWidth);
        }
        if ((dirty & 4L) != 0L) {
            // The listener is registered only on a full invalidate (0x4), so it is installed once
            // per invalidateAll and not on every check change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(chip, null, rebindCallback);
        }
    }

    /**
     * Runs when the chip's checked state changes; it sets bit 0x2 and requests a rebind so the
     * stroke width is recomputed.
     */
    public androidx.databinding.InverseBindingListener rebindCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (CategoryChipBinding2.this) {
                dirtyFlags |= 0x2L;
            }
            CategoryChipBinding2.this.requestRebind();
        }
    };

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * DataBindingUtil inflates the layout, creates the binding for it and returns that binding
     * typed as this class.
     */
    public static CategoryChipBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_chip_gift, root, attachToRoot);
    }
}

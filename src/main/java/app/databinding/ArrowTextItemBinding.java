/*
 * Binds one text value onto the label of a layout that also holds an arrow image, using data
 * binding's dirty-flag scheme. The public constructor maps the inflated view tree into an array
 * and hands its entries to the parent binding: slot 0 is the root layout, slot 1 the label and
 * slot 2 the arrow. setVariable stores the text and marks bit 1, and invalidateAll marks bit 2.
 * executeBindings takes and clears the flags, then copies the text into the label when either bit
 * was pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;

public class ArrowTextItemBinding extends ImageTextBinding2 {

    /**
     * Gives the arrow view id slot 2, so mapBindings places it at that index even though no
     * expression binds it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArrow, 2);
    }

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ArrowTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ArrowTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value with bit 2 alone and schedules the first bind. Mask 3
        // covers bit 2, so that pass still sets the label, to null if no text was supplied.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // 字段绑定
        if (96 == variableId) {
            handled = true;
            String newText = (String) variable;
            this.text = newText;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(96);
            requestRebind();
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long longDirtyFlags;

        synchronized (this) {
            longDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        String dataText = text;
        if ((longDirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ArrowTextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_tooltip_bottom_tab, root, attachToRoot);
    }
}

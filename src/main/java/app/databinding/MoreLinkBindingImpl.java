/*
 * Holds the views of a link row (root layout, more-text and arrow image) without binding any data,
 * so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talverex.simsale.R;

public class MoreLinkBindingImpl extends ImageTextBinding4 {

    /**
     * The more-text goes to slot 1 and the arrow to slot 2. The root occupies slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1: initial binding
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;

    static {
        sViewsWithIds.put(R.id.tvMore, 1);
        sViewsWithIds.put(R.id.ivArrow, 2);
    }

    public MoreLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MoreLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        // The root is kept in this class because the parent constructor takes only the image and
        // the text.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view receives a value here. Clearing the flags makes hasPendingBindings report
            // false until the next invalidateAll.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that does nothing but clear the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

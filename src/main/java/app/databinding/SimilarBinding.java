/*
 * Holds a label TextView and a RecyclerView for a similar-products section, found by their ids
 * through sViewsWithIds. As with the other bindings, it tags the root with itself and starts with
 * invalidateAll. It has no variables or observed fields, so executeBindings only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;

public class SimilarBinding extends RecyclerBinding2 {

    public final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1;

    public SimilarBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the label and 2 the list. The super call receives them in
        // list-then-label order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SimilarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is accepted.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The label goes to slot 1 and the list to slot 2, which matches the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.tvSimilarLabel, 1);
        sViewsWithIds.put(R.id.rvSimilarProduct, 2);
    }
}

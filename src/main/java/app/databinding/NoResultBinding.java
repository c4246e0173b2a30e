/*
 * Holds the views of a static no-result layout that has no bound expressions: a root LinearLayout
 * plus a divider row and two text views found by id. executeBindings only clears mDirtyFlags, so a
 * rebind changes no view, and setVariable returns true for every id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talverex.simsale.R;

public class NoResultBinding extends LinearTextBinding  {

    /**
     * Ids map to slots 1 to 3 of the bindings array; slot 0 is the root, so mapBindings is asked
     * for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvHeaderNoResult, 1);
        sViewsWithIds.put(R.id.llBottomDivider, 2);
        sViewsWithIds.put(R.id.tvBestTitle, 3);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public NoResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NoResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass constructor: llBottomDivider (2), tvBestTitle (3),
        // tvHeaderNoResult (1).
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the single all bit, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0 ;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}

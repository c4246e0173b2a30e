/*
 * Wraps a layout with a RecyclerView inside a LinearLayout and binds no variables. setVariable
 * returns true for any id, executeBindings only clears the dirty flag, and nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;

public class RecyclerBinding6 extends RecyclerBinding5 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    // views
    public final LinearLayout recyclerContainer;

    /**
     * Only bit 0x1 is used. invalidateAll sets it, so hasPendingBindings stays true until the next
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public RecyclerBinding6(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private RecyclerBinding6(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 is the recyclerView located through sViewsWithIds; slot 0 is the root container.
        super(component, root, 0, (RecyclerView) bindings[1] /* recyclerView */);
        this.recyclerContainer = (LinearLayout) bindings[0];
        this.recyclerContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing the value, so a caller cannot tell an unknown
        // variable from an applied one.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

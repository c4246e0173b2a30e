/*
 * Holds the views of a product pager layout: a NestedScrollableHost root wrapping one RecyclerView
 * found by id, with no bound expressions. executeBindings only clears mDirtyFlags, setVariable
 * returns true for every id without storing a value, and inflate creates the binding from
 * view_product_pager.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;
import com.talverex.simsale.ui.view.NestedScrollableHost;

public class RecyclerBinding3 extends ListBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rvProduct takes slot 1 and the root takes slot 0, which gives the 2 slots requested in
        // the constructor.
        sViewsWithIds.put(R.id.rvProduct, 1);
    }

    public long mDirtyFlags = -1L;
    public final NestedScrollableHost scrollHost;

    public RecyclerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]);
        this.scrollHost = (NestedScrollableHost) bindings[0];
        this.scrollHost.setTag(null);
        // Storing this binding on the root under the dataBinding id lets DataBindingUtil return it
        // for that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // 0x1 is the all bit; hasPendingBindings stays true until executeBindings clears it,
            // even though no view depends on it.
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
        // With a local field count of 0 nothing is observed, so no change is ever reported.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public static RecyclerBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_product_pager, root, attachToRoot);
    }
}

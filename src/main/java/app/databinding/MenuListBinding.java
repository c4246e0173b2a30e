/*
 * Binds a layout of a root ConstraintLayout holding a RecyclerView, with no binding variables: the
 * views are collected once and executeBindings only clears the pending flags. The static table
 * maps the RecyclerView's id to slot 1, the root comes back as slot 0, and the constructor hands
 * slot 1 to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;

public class MenuListBinding extends RecyclerBinding8 {

    /**
     * Filled by the static block during class initialisation, which completes before any
     * constructor can read it.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public MenuListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count, slots 0 and 1; mapping another view means raising it and adding the
        // view's id to sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MenuListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the bits is the whole pass and
            // hasPendingBindings turns false afterwards.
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
        // Nothing is observed, as the local field count passed to super is 0, so no change is
        // handled here.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMenu, 1);
    }

    public static MenuListBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}

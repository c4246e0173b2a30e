/*
 * Wraps a layout holding a single recycler view with no binding expressions, so it only captures
 * views and keeps the usual dirty-flag bookkeeping. setVariable stores nothing, and
 * executeBindings only clears the pending bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;

public class MenuBinding extends RecyclerBinding {

    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // rvMenu has no expressions and is found by id into slot 1. Slot 0 is the root layout.
        SPARSE_IDS.put(R.id.rvMenu, 1);
    }

    public MenuBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, SPARSE_IDS));
    }

    private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing is bound, only the dirty flags are cleared
        synchronized(this) {
            // Clearing the bits makes hasPendingBindings return false after the first pass.
            mDirtyFlags = 0L;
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
                // 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id, so a caller setting any variable sees it as accepted even
        // though nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static MenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_row_standard_category_sort_small_pager through DataBindingUtil.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_row_standard_category_sort_small_pager, root, attachToRoot);
    }
}

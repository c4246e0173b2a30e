/*
 * Binds a layout holding a top divider, a RecyclerView and a bottom divider, with no bound
 * expressions. The static table gives each id-bearing view a slot. The constructor casts the
 * slotted views and hands them to the superclass. The rebind cycle only sets and clears one dirty
 * bit, because there is nothing to push into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;

public class BasicRecyclerBinding extends ListContentBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot numbers index the array that mapBindings fills, and slot 0 is the root. So rvBasic
        // lands at index 2 and is cast to RecyclerView in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.rvBasic, 2);
        sViewsWithIds.put(R.id.dividerBottom, 3);
    }

    public BasicRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots are mapped: the root plus the three ids registered above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private BasicRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[0],
                (View) bindings[1],
                (View) bindings[3],
                (RecyclerView) bindings[2]);
        mDirtyFlags = -1L;
        rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with the single bit 1 and schedules a rebind, after which
        // executeBindings resets the flags to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports any variable id as accepted without storing it, since executeBindings has
        // nothing to refresh.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static BasicRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_standard_category_basic_menu through DataBindingUtil, which returns the
        // binding for that layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_standard_category_basic_menu, root, attachToRoot);
    }
}

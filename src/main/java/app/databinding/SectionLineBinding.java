/*
 * Binds a section layout made of a LinearLayout root, a line view and a RecyclerView, and it has
 * no variables or binding expressions. The constructor maps the three views, and each binding pass
 * only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;

public class SectionLineBinding extends ListContentBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 holds the vLine view and slot 2 the RecyclerView, both passed to the base class;
        // slot 0 is the LinearLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    public long mDirtyFlags = -1L;
    public final LinearLayout container;

    public SectionLineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SectionLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (RecyclerView) bindings[2]
              , (View) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view is written; clearing the flag only makes hasPendingBindings return false
        // afterward.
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
            // Setting one bit makes a pass pending until executeBindings runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

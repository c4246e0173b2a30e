/*
 * Holds the views of a search top section with no bound expressions: a root ConstraintLayout, a
 * title text, two image views and a RecyclerView, all passed to the superclass. executeBindings
 * only clears the dirty flags, and setVariable returns true for every id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;

public class SearchTopBinding extends ConstraintListBinding  {

    /**
     * Four ids map to slots 1 to 4 and the root takes slot 0, hence the 5 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvSearchTop, 1);
        sViewsWithIds.put(R.id.ivRelateBar, 2);
        sViewsWithIds.put(R.id.recyclerViewTop, 3);
        sViewsWithIds.put(R.id.ivFadeEdge, 4);
    }

    public long mDirtyFlags = -1L;

    public SearchTopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SearchTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: root (0), ivFadeEdge (4), ivRelateBar (2), recyclerViewTop (3),
        // tvSearchTop (1); a wrong index puts the wrong view in a field.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (RecyclerView) bindings[3],
                (TextView) bindings[1]);
        // rootLayout is the superclass field filled from slot 0.
        this.rootLayout.setTag(null);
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
            // The lone all bit keeps hasPendingBindings true until the first executeBindings runs.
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

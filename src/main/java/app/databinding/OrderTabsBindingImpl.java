/*
 * Binds a sort header made of a TabLayout, two TabItems and a divider. The constructor maps five
 * views, passes them to the superclass, tags the root with this binding and marks it dirty;
 * executeBindings then clears that mark. inflate builds the binding from the view_header_sort
 * layout through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.R;

/**
 * Only static views, no variables; executeBindings() just clears the flags.
 */
public class OrderTabsBindingImpl extends TabBarBinding {

    /**
     * Slots 1 to 4 hold the tab layout, the two tab items and the divider, and the constructor
     * casts them in that order; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tlOrder, 1);
        viewsWithIds.put(R.id.tiRecent, 2);
        viewsWithIds.put(R.id.tiPopular, 3);
        viewsWithIds.put(R.id.divider, 4);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set; invalidateAll() in the constructor narrows it to 0x1.
     */
    public long dirtyFlags = -1;

    public OrderTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private OrderTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                 View view,
                                 Object[] objs) {
        super(bindingComponent, view, 0,
                (View) objs[4],
                (TabItem) objs[3],
                (TabItem) objs[2],
                (TabLayout) objs[1]);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, but nothing is stored and no rebind is requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; clearing the flag makes hasPendingBindings() report nothing pending.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, so hasPendingBindings() stays true until the first
                // executeBindings() call.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static OrderTabsBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from the return type, so the layout must produce this
        // binding class or the assignment fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_header_sort, root, attachToRoot);
    }
}

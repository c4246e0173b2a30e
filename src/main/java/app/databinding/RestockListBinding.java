/*
 * Connects the restock alert screen's layout to its title and passes that title on to the included
 * home toolbar. The constructor maps five views, links the toolbar binding as a child and marks
 * everything dirty. setTitle sets bit 0x1 and requests a rebind, and executeBindings hands the
 * title to the toolbar by variable id before running the toolbar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.support.viewmodel.NoticeViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talverex.simsale.R;

/**
 * Binds the restock alert list screen: toolbar, empty view, top button and the list.
 */
public class RestockListBinding extends ProductListBinding5 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{1}, new int[]{R.layout.view_toolbar_home});
    }

    public long mDirtyFlags = -1L;

    public RestockListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private RestockListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ToolbarHomeBinding) bindings[1],
                (View) bindings[2],
                (FloatingActionButton) bindings[3],
                (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // bindings[1] is the toolbar's binding, not a View, so its tag is left alone above;
        // containing it routes the toolbar's rebind requests through this binding.
        setContainedBinding((ViewDataBinding) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(String value) {
        this.mTitle = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (139 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the toolbar's own LiveData follow this screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Example: after setTitle the flags are 0x1, and after invalidateAll they are 0x2; either
        // bit passes the 0x3 test, so the toolbar receives the current title, including null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The toolbar's setVariable returns false and drops the value if the toolbar layout
            // declares no variable with id 139.
            toolbar.setVariable(139, title);
        }
        executeBindingsOn(toolbar);
    }
}

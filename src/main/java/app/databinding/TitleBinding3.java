/*
 * Binding for a cell layout whose only mapped view is its root. It stores a HomeAdapter and a
 * BannerContent passed in through setVariable. Setting either one marks mDirtyFlags and requests a
 * rebind, and executeBindings clears the flags without writing to any view. mDirtyFlags is shared
 * by setVariable, invalidateAll, hasPendingBindings and executeBindings, always under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.BannerContent;
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter;

/**
 * Binds a category cell; it holds the banner and the adapter that shows it.
 */
public class TitleBinding3 extends BannerListBinding4 {
    /**
     * Starts at -1 and is reset to 0x2 by the constructor's invalidateAll; 0x1 marks a set
     * variable.
     */
    public long mDirtyFlags = -1L;

    public TitleBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for a single view, the root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private TitleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false before the dirty mark, so only ids 1 and 6 trigger a rebind.
        if (1 == variableId) {
            this.adapter = (HomeAdapter) variable;
        } else if (6 == variableId) {
            this.viewModel = (BannerContent) variable;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

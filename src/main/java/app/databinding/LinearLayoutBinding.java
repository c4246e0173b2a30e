/*
 * Binds a layout whose only mapped view is a root LinearLayout and that has no variables. The
 * binding's work is limited to locating that view, registering itself on the root and keeping a
 * single dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;

public class LinearLayoutBinding extends PlaceholderBinding {
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    public LinearLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings is asked for one slot with no include or id tables, so slot 0 is the tagged
        // root layout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private LinearLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag only served to locate the view while mapping, so it is cleared afterwards.
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Setting the only flag makes hasPendingBindings report true until the next
        // executeBindings clears it.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as accepted without storing anything, because this layout declares no
        // variables.
        return true;
    }
}

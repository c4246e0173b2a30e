/*
 * Binds a layout of a ConstraintLayout root holding one RecyclerView, with no variables. The
 * constructor maps two slots, passes the recycler view to the superclass and keeps the root. The
 * remaining methods only manage one dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;

public class RecyclerItemBinding extends SimpleRecyclerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.recyclerView, 1);
    }

    public RecyclerItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: 0 is the root found by its tag, and 1 is the RecyclerView found through
        // VIEW_IDS under R.id.recyclerView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, VIEW_IDS));
    }

    private RecyclerItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the binding on the root lets later lookups from the view return this
        // instance.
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
        // Setting the only flag keeps hasPendingBindings true until the next executeBindings
        // resets it to 0.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing the value, since this layout has no variables.
        return true;
    }
}

/*
 * Binds a layout that holds a constraint root and one recycler view, with no observed data. Its
 * binding methods only manage the dirty flag, so a rebind clears pending work without changing any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.Product;

public class ProductRecyclerBinding extends RecyclerListBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The recycler view sits at index 1 of the bindings array; the root is 0.
        sparseIntArray.put(R.id.recyclerView, 1);
    }

    public ProductRecyclerBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private ProductRecyclerBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // There are zero observed fields, which is why onFieldChange never reports a change.
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 110 is recognized; its value is cast to Product and not kept.
        if (110 != i) {
            return false;
        }
        Product product = (Product) obj;
        return true;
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, so hasPendingBindings stays true until executeBindings clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * DataBindingUtil inflates the layout and returns its binding, inferred here as
     * ProductRecyclerBinding. With attachToRoot true the view is added to root directly.
     */
    public static ProductRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_standard_category_sort_medium, root, attachToRoot);
    }
}

/*
 * Binds a recommendation section header. Only the "more" title text comes from the
 * RecommendProduct, while the list and the other text view are just passed to the superclass.
 * setProduct sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings reads
 * the product under mask 0x3 and sets the title text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.RecommendProduct;

public class RecommendProductBinding5 extends ProductBinding {

    public final ConstraintLayout root;
    public long dirtyFlags = -1L;
    /**
     * Slots 2 and 3 are looked up by view id. Slots 0 and 1 of the four that mapBindings allocates
     * are filled without this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvMore, 2);
        sViewsWithIds.put(R.id.rvProduct, 3);
    }

    public RecommendProductBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private RecommendProductBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (RecyclerView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);

        // The root is kept here rather than in the superclass. Clearing its tag and storing this
        // binding on the view lets the binding be found from the view.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (116 == variableId) {
            setProduct((RecommendProduct) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(RecommendProduct product) {
        this.product = product;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecommendProduct product = this.product;
        String moreTitle = null;

        // A null product gives null text, so the title is cleared on that pass instead of keeping
        // the old one.
        if ((dirtyFlags & 0x3L) != 0 && product != null) {
            moreTitle = product.getMoreTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, moreTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits; 0x2 alone already refreshes the title.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

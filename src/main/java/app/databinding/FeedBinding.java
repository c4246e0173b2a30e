/*
 * Binds a feed section: a nested scroll host, a list, a bottom view and a title text. The only
 * value it writes to a view is the title. A FeedProduct set through setVariable marks bit 0x1, and
 * invalidateAll marks 0x4. executeBindings then copies and clears the flags under the lock and
 * sets the title from the product's type title whenever either bit is present. The list and scroll
 * host are exposed as fields for other code to fill.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.FeedProduct;
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter;
import com.talverex.simsale.ui.view.NestedScrollableHost;

public class FeedBinding extends FeedItemBinding {

    /**
     * Slot numbers for the views that have ids. Slot 1, the title, is located without this table,
     * and slot 0 is the root.
     */
    public final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nsFeed, 2);
        sViewsWithIds.put(R.id.rvFeed, 3);
        sViewsWithIds.put(R.id.vBottom, 4);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public FeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private FeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0,
                (NestedScrollableHost) views[2],
                (RecyclerView) views[3],
                (TextView) views[1],
                (View) views[4]);
        // The root is slot 0 of the array sized 5 in the public constructor.
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 110 stores the product and sets bit 0x1. Only ids 110 and 1 return true. Any other id
        // returns false, so the caller can report that the variable does not belong to this
        // layout.
        if (110 == variableId) {
            feedProduct = (FeedProduct) value;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(110);
            requestRebind();
        } else if (1 == variableId) {
            ProductAdapter adapter = (ProductAdapter) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setVariable that runs during this pass sets
        // a fresh bit and gets its own pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String feedProductTypeTitle = null;
        FeedProduct feedProduct = this.feedProduct;
        // Mask 0x5 is the product bit 0x1 plus the full rebind bit 0x4. For example, after
        // setVariable(110, p) the flags are 0x1, 0x1 & 0x5 is nonzero, and the title is
        // recomputed. A null product yields a null title.
        if ((dirtyFlags & 0x5L) != 0L) {
            feedProductTypeTitle = (feedProduct != null) ? feedProduct.getTypeTitle() : null;
        }

        if ((dirtyFlags & 0x5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, feedProductTypeTitle);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 also satisfies the 0x5 mask in executeBindings(), so the first pass always sets the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

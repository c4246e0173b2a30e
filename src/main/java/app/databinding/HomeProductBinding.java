/*
 * Binds a recommendation header to an RcgdInfo view model. The title text shows the model's title,
 * and the NestedScrollableHost around the product RecyclerView is shown or hidden according to the
 * product list. setViewModel stores the model, sets dirty bit 2 and requests a rebind, while
 * invalidateAll sets bit 4. executeBindings reads and clears the flags under the lock and updates
 * the views when either bit is set. The RecyclerView gets no bound values here; it is only located
 * through VIEW_ID_MAP.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.api.RcgdInfo;
import app.ui.holder.PriceBindings;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter;
import com.talverex.simsale.ui.view.NestedScrollableHost;

import java.util.List;

public class HomeProductBinding extends ScrollableHostBinding {

    /**
     * Maps the RecyclerView's id to binding slot 3, so that mapBindings can place a view that
     * carries no binding tag.
     */
    @NonNull
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // state
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.rvProduct, 3);
    }

    public HomeProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private HomeProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (NestedScrollableHost) bindings[2],
                (RecyclerView) bindings[3],
                (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.host.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 1 is still accepted and reported as set, but the cast value is dropped. A value that
        // is not a HomeAdapter throws ClassCastException at the cast.
        if (1 == variableId) {
            // the adapter is not bound in this layout
            HomeAdapter adapter = (HomeAdapter) value;
        } else if (114 == variableId) {
            setViewModel((RcgdInfo) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RcgdInfo ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        RcgdInfo viewModel = this.viewModel;
        // viewModel.rcgdList
        List<Product> rcgdList = null;
        // viewModel.rcgdTitl
        String rcgdTitl = null;
        // true unless viewModel.rcgdList is present and empty
        boolean rcgdListJavaUtilListIsEmpty = false;

        // Mask 6 is bit 2 (new view model) or bit 4 (full invalidation). With a null view model
        // the list stays null and the flag ends true, so the host is shown with a null title. For
        // example, a model whose list holds 3 products gives isEmpty false, which flips to true,
        // so the host is visible.
        if ((dirtyFlags & 6L) != 0) {
            if (viewModel != null) {
                rcgdTitl = viewModel.getRcgdTitl();
                rcgdList = viewModel.getRcgdList();
            } else {
                rcgdTitl = null;
            }
            if (rcgdList != null) {
                rcgdListJavaUtilListIsEmpty = rcgdList.isEmpty();
            }
            rcgdListJavaUtilListIsEmpty ^= true;
        }
        if ((dirtyFlags & 6L) != 0) {
            PriceBindings.setVisibleOrGone(this.host, rcgdListJavaUtilListIsEmpty);
            TextViewBindingAdapter.setText(this.titleText, rcgdTitl);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public static HomeProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_header_recommend, root, attachToRoot);
    }
}

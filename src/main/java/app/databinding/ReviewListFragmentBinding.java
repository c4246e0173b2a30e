/*
 * Binds the review list, a SwipeRefreshLayout root around a RecyclerView, to a
 * ReviewListViewModel. The spinner state follows the view model's canWrite LiveData, observed at
 * local field 0, and a pull-to-refresh gesture comes back through onRefresh to request page 0.
 * setViewModel and LiveData changes each set a dirty bit and request a rebind; executeBindings
 * clears the bits and reapplies the state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.review.ReviewListViewModel;

import app.generated.callback.RefreshListener;

public class ReviewListFragmentBinding extends ReviewListBinding7 implements RefreshListener.RefreshHandler {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final SwipeRefreshLayout.OnRefreshListener mboundView2;
    public final SwipeRefreshLayout refreshLayout;

    static {
        VIEW_IDS.put(R.id.recyclerView, 1);
    }

    public ReviewListFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, VIEW_IDS));
    }

    private ReviewListFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One local field is reserved for the canWrite LiveData registration.
        super(dataBindingComponent, view, 1, (RecyclerView) bindings[1]);
        this.refreshLayout = (SwipeRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // A single listener object is reused on every bind. It calls onRefresh on this binding
        // with source id 1.
        this.mboundView2 = new RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        LiveData<Boolean> liveData;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReviewListViewModel reviewListViewModel = this.viewModel;
        boolean refreshing = false;
        // Mask 7 covers bit 1 (canWrite changed), 2 (view model set) and 4 (full invalidation).
        // With no view model the registration is cleared and the spinner is set to false. A null
        // LiveData value also unboxes to false.
        long viewModelChanged = dirtyFlags & 7;
        if (viewModelChanged != 0) {
            if (reviewListViewModel != null) {
                liveData = reviewListViewModel.canWrite;
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                refreshing = ViewDataBinding.safeUnbox(liveData.getValue());
            }
        }
        // flag 4 is set only by invalidateAll, so the listener is attached once
        if ((dirtyFlags & 4) != 0) {
            this.refreshLayout.setOnRefreshListener(this.mboundView2);
        }
        if (viewModelChanged != 0) {
            this.refreshLayout.setRefreshing(refreshing);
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
            // Bit 4 is inside mask 7, so a full invalidation applies both the listener and the
            // spinner state.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelCanWrite((MutableLiveData) object, fieldId);
    }

    /**
     * Reached when the observed LiveData changes. Bit 1 alone satisfies mask 7, so only the
     * spinner state is recomputed.
     */
    private boolean onChangeViewModelCanWrite(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 151 is the only variable id this layout accepts.
        if (151 == variableId) {
            setViewModel((ReviewListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(ReviewListViewModel reviewListViewModel) {
        this.viewModel = reviewListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public final void onRefresh(int sourceId) {
        // Reads the field once so the null check and the call use the same instance. Without a
        // view model the gesture does nothing.
        ReviewListViewModel reviewListViewModel = this.viewModel;
        boolean hasViewModel = reviewListViewModel != null;
        if (hasViewModel) {
            reviewListViewModel.requestReviewPage(0);
        }
    }
}

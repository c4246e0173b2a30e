/*
 * Keeps a review list's SwipeRefreshLayout in step with a ReviewListViewModel: the spinner shows
 * the view model's isRefreshing LiveData, and a pull gesture reloads reviews through onRefresh.
 * The setter, onFieldChange and invalidateAll record changes as bits in mDirtyFlags (0x1
 * isRefreshing changed, 0x2 view model replaced, 0x4 full rebind), and each then calls
 * requestRebind. executeBindings later takes and clears those bits. The constructor must create
 * the refresh listener before its closing invalidateAll, because the first binding pass installs
 * that listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.generated.callback.RefreshListener;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.review.ReviewListViewModel;

public class FragmentReviewListBinding extends ReviewListBinding6 implements RefreshListener.RefreshHandler {
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = -1;
    public final SwipeRefreshLayout mboundView0;

    public final SwipeRefreshLayout.OnRefreshListener mboundView02;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing. 0x4 alone is enough: executeBindings tests 0x7 for the
            // spinner and 0x4 for the listener, so both are redone.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 151 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (151 == variableId) {
            setReviewListViewModel((ReviewListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewListViewModel(ReviewListViewModel ReviewListViewModel) {
        this.reviewListViewModel = ReviewListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the isRefreshing LiveData registered in executeBindings, is observed. Only
        // fieldId 0 marks bit 0x1; anything else reports no change.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a change that lands while views are being updated sets
        // fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewListViewModel viewModel = reviewListViewModel;
        // Any of the three bits re-reads isRefreshing. For example, swapping view models sets only
        // 0x2, and 0x2 & 0x7 is non-zero, so the spinner is refreshed.
        long refreshingFlags = 0x7L & dirtyFlags;
        boolean reviewListViewModelIsRefreshingGetValueBoolean1 = false;
        if (refreshingFlags != 0L) {
            LiveData<Boolean> isRefreshing = viewModel != null ? viewModel.isRefreshing : null;
            // Points observation slot 0 at the current view model's LiveData, or drops it when
            // there is none, so onFieldChange tracks the right source.
            updateLiveDataRegistration(0, isRefreshing);
            // safeUnbox turns a null value into false, so a missing view model or an unset value
            // hides the spinner.
            reviewListViewModelIsRefreshingGetValueBoolean1 = ViewDataBinding.safeUnbox(isRefreshing != null ? isRefreshing.getValue() : null);
        }
        // The refresh listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnRefreshListener(this.mboundView02);
        }
        if (refreshingFlags != 0L) {
            this.mboundView0.setRefreshing(reviewListViewModelIsRefreshingGetValueBoolean1);
        }
    }
    @Override
    public final void onRefresh(int sourceId ) {
        ReviewListViewModel viewModel = reviewListViewModel;
        if (viewModel != null) {
            viewModel.loadReviews(0, 10);
        }
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places the RecyclerView, which carries no binding expression, in slot 1 of the array
        // that mapBindings returns.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentReviewListBinding(DataBindingComponent bindingComponent, View root) {
        // Two view slots: the root SwipeRefreshLayout at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentReviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single LiveData registered at index 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mboundView02 = new RefreshListener(this, 1);
        // Runs last, after the listener exists, so the flags become 0x4 and the first pass
        // attaches it.
        invalidateAll();
    }
}

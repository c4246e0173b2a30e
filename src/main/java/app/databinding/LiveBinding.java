/*
 * Binds the live list screen. A refreshing flag switches between two groups of views and between
 * two sets of padding dimensions for a list and its container, and a view model's loadingState
 * LiveData drives the swipe-refresh spinner. Setters and change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears the bits and updates only the
 * views those bits cover. A static bind helper returns the binding for a view that is already
 * inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.BaseObservableViewModel;
import app.ui.holder.PriceBindings;

import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.commerce.LiveListViewModel;
import com.talverex.simsale.ui.fragment.home.LiveFragment;
import com.talverex.simsale.ui.view.NestedScrollableHost;

public class LiveBinding extends LiveFragmentBinding {

    /**
     * Gives the slots for two views that carry no binding expressions, the rvLive list and the
     * nsTag host, in the eleven-slot array that mapBindings fills.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 is loadingState, 0x2 the view model, 0x8 refreshing and 0x10 a full rebind. Higher
     * bits are only ever set on the local copy during a pass.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final ImageView ivEmpty;

    public final View dividerView;

    static {
        viewsWithIds.put(R.id.rvLive, 9);
        viewsWithIds.put(R.id.nsTag, 10);
    }

    public LiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 to 8 come from the layout's binding tags, and 9 and 10 come from
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    // Receives the views mapped from the layout
    private LiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass stores the named views in order: the two buttons from slots 4 and 6, the
        // list from slot 5, the container from slot 2, the tag host, rvLive, the refresh layout
        // from slot 1 and emptyView from slot 3.
        super(bindingComponent, root, 2, (MaterialButton) bindings[4], (MaterialButton) bindings[6],
                (RecyclerView) bindings[5], (ConstraintLayout) bindings[2], (NestedScrollableHost) bindings[10],
                (RecyclerView) bindings[9], (SwipeRefreshLayout) bindings[1], (TextView) bindings[3]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.recyclerView.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivEmpty = (ImageView) bindings[7];
        this.ivEmpty.setTag(null);
        this.dividerView = (View) bindings[8];
        this.dividerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyView.setTag(null);
        // Tags the root so DataBindingUtil and bind can find this instance from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long __dataBindingWorkaround;
        // Taking and clearing the flags under the lock keeps a change made mid-pass for the next
        // pass.
        synchronized (this) {
            __dataBindingWorkaround = dirtyFlags;
            dirtyFlags = 0;
        }
        BaseObservableViewModel viewModel = this.viewModel;
        java.lang.Boolean refreshing = this.refreshing;
        // Computed on every pass, with a null refreshing unboxed to false, so
        // REFRESHING_COMMA_FALSE is true by default.
        final boolean REFRESHING = ViewDataBinding.safeUnbox(refreshing);
        final boolean REFRESHING_COMMA_FALSE = ViewDataBinding.safeUnbox(!(REFRESHING));
        float containerJavaLangObjectNullRESOURCES800 = 0.0F;
        float recyclerViewJavaLangObjectNullRESOURCES1180 = 0.0F;
        float recyclerViewJavaLangObjectNullRESOURCES810 = 0.0F;
        float containerJavaLangObjectNullRESOURCES290 = 0.0F;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
        java.lang.Boolean viewModelLoadingStateJavaLangObjectNull = false;
        // Mask 0x13 matches loadingState (0x1), the view model (0x2) or a full rebind (0x10). A
        // refreshing change alone skips the LiveData read.
        if ((0x13L & __dataBindingWorkaround) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Re-registers on each pass, so replacing the view model moves the observer to the
                // new model's LiveData. With a null model, slot 0 observes nothing.
                updateLiveDataRegistration(0, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateJavaLangObjectNull = viewModelLoadingState.getValue();
                }
        }
        // Mask 0x18 matches a refreshing change (0x8) or a full rebind (0x10). The four dimensions
        // are read from resources only then.
        if ((0x18L & __dataBindingWorkaround) != 0) {

            if ((__dataBindingWorkaround & 0x18L) != 0) {
                // These bits go only into the local copy, so they never reach dirtyFlags. Later
                // checks in this pass test only 0x18 and 0x13.
                if (REFRESHING) {
                        __dataBindingWorkaround |= 0x40L;
                        __dataBindingWorkaround |= 0x100L;
                        __dataBindingWorkaround |= 0x400L;
                        __dataBindingWorkaround |= 0x1000L;
                }
                else {
                        __dataBindingWorkaround |= 0x20L;
                        __dataBindingWorkaround |= 0x80L;
                        __dataBindingWorkaround |= 0x200L;
                        __dataBindingWorkaround |= 0x800L;
                }
                // Each dimension is chosen by REFRESHING. For example, with refreshing true the
                // container's bottom padding comes from category_chip_expanded_bottom, and with
                // false or null it comes from category_chip_bottom.
                containerJavaLangObjectNullRESOURCES800 = REFRESHING ? container.getResources().getDimension(R.dimen.category_chip_expanded_bottom) : container.getResources().getDimension(R.dimen.category_chip_bottom);
                // Top and bottom list padding use separate expanded dimensions when refreshing,
                // but both fall back to sticky_default_padding otherwise.
                recyclerViewJavaLangObjectNullRESOURCES1180 = REFRESHING ? recyclerView.getResources().getDimension(R.dimen.sticky_expand_padding_top) : recyclerView.getResources().getDimension(R.dimen.sticky_default_padding);
                recyclerViewJavaLangObjectNullRESOURCES810 = REFRESHING ? recyclerView.getResources().getDimension(R.dimen.sticky_expand_padding_bottom) : recyclerView.getResources().getDimension(R.dimen.sticky_default_padding);
                // The end padding is picked between the expanded and plain chip end dimensions by
                // the same flag, and is applied to the list below.
                containerJavaLangObjectNullRESOURCES290 = recyclerView.getResources().getDimension(REFRESHING ? R.dimen.category_chip_expanded_end : R.dimen.category_chip_end);

            }
        }
        if ((0x18L & __dataBindingWorkaround) != 0) {

                // The views are shown in opposing groups. With refreshing true, the first button
                // and emptyView are visible while the second button, ivEmpty and dividerView are
                // gone; false or null flips all five.
                PriceBindings.setVisibleOrGone(this.firstButton, REFRESHING);
                PriceBindings.setVisibleOrGone(this.secondButton, REFRESHING_COMMA_FALSE);
                // getDimension returns pixel floats, and they are passed unchanged to the padding
                // adapters.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.recyclerView, containerJavaLangObjectNullRESOURCES290);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.recyclerView, recyclerViewJavaLangObjectNullRESOURCES1180);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewJavaLangObjectNullRESOURCES810);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, containerJavaLangObjectNullRESOURCES800);
                PriceBindings.setVisibleOrGone(this.ivEmpty, REFRESHING_COMMA_FALSE);
                PriceBindings.setVisibleOrGone(this.dividerView, REFRESHING_COMMA_FALSE);
                PriceBindings.setVisibleOrGone(this.emptyView, REFRESHING);
        }
        if ((0x13L & __dataBindingWorkaround) != 0) {

                // A null view model or an unset loadingState unboxes to false, which stops the
                // spinner.
                this.refreshLayout.setRefreshing(ViewDataBinding.safeUnbox(viewModelLoadingStateJavaLangObjectNull));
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x10 because that bit alone matches both masks in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModel((LiveListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData ViewModelLoadingState, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LiveListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(LiveFragment fragment) {
    }

    @Override
    public void setViewModel(LiveListViewModel viewModel) {
        // Slot 1 observes the model itself. A change it reports sets 0x2, and the next pass
        // rereads loadingState.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(java.lang.Boolean refreshing) {
        this.refreshing = refreshing;
        synchronized (this) {
            // Bit 0x8 matches only the 0x18 mask, so a refreshing change updates visibility and
            // padding but not the spinner.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 41 goes to setFragment, 149 to setViewModel and 64 to setRefreshing. Any other id
        // returns false.
        if (41 == variableId) {
            setFragment((LiveFragment) variable);
        }
        else if (149 == variableId) {
            setViewModel((LiveListViewModel) variable);
        }
        else if (64 == variableId) {
            setRefreshing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public static LiveBinding bind(View view) {
        // Returns the binding already tagged on the view's root, or builds one from its layout.
        // The result is cast to LiveBinding, so the view must come from this layout.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}

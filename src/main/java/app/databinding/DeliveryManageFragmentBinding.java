/*
 * Binds the delivery-management screen's views: an included home toolbar, a swipe-to-refresh list
 * and an empty-state text, driven by a fragment, a DeliveryViewModel and a title string. The
 * setters and observed changes OR a bit into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and applies only the groups whose bits are set.
 * The view model's loadingState LiveData drives the refresh spinner. Pulling to refresh calls the
 * view model's enableEditing(), and tapping the empty text navigates to the sign-up destination.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.viewmodel.DeliveryViewModel;
import app.generated.callback.ClickListener;
import app.generated.callback.RefreshListener;
import app.utils.ViewUtils;

import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.auth.myInfo.DeliveryManageFragment;

import java.util.Objects;

import kotlin.TuplesKt;

public class DeliveryManageFragmentBinding
        extends FragmentDeliveryManageBinding
        implements ClickListener.ClickHandler, RefreshListener.RefreshHandler {

    /**
     * Declares that root slot 0 includes the view_toolbar_home layout, whose binding lands in slot
     * 3. IncludedLayouts is sized for the six slots mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag, with their slots: divider goes to 4 and
     * rvDelivery to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{3}, new int[]{R.layout.view_toolbar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rvDelivery, 5);
    }


    public final ConstraintLayout mRoot;

    public final View.OnClickListener mCallback1;
    public final SwipeRefreshLayout.OnRefreshListener mCallback2;

    /**
     * Pending-work bits are 1 for the toolbar binding, 2 for the view model, 4 for loadingState, 8
     * for the fragment, 16 for the title and 32 for a full refresh. It starts with every bit set
     * until the constructor's invalidateAll narrows it to 32, and it is read and written under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public DeliveryManageFragmentBinding(DataBindingComponent damiDatePickerPlaceModel, View view) {
        this(damiDatePickerPlaceModel, view,
                ViewDataBinding.mapBindings(damiDatePickerPlaceModel, view, 6, sIncludes, sViewsWithIds));
    }

    // Takes the views found by mapBindings, indexed by their binding position.
    private DeliveryManageFragmentBinding(DataBindingComponent damiDatePickerPlaceModel, View view, Object[] bindings) {
        // The 3 is the number of observable local fields: 0 is the toolbar binding, 1 the view
        // model and 2 its loadingState, the same ids onFieldChange switches on. Slot 1 holds the
        // SwipeRefreshLayout and slot 2 the empty-state TextView.
        super(damiDatePickerPlaceModel, view, 3,
                (ToolbarHomeBinding) bindings[3],
                (View) bindings[4],
                (RecyclerView) bindings[5],
                (SwipeRefreshLayout) bindings[1],
                (TextView) bindings[2]);
        ViewDataBinding _toolbar = super.toolbar;
        if (_toolbar != null) {
            setContainedBinding(_toolbar);
        }
        this.mRoot = (ConstraintLayout) bindings[0];
        // The layout tags that mapBindings used to find these views are cleared, and the root then
        // stores this binding under the dataBinding tag id so it can be looked up from the view.
        this.mRoot.setTag(null);
        super.swipeRefresh.setTag(null);
        super.emptyText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids 2 and 1 are handed back to onClick and onRefresh, and neither handler
        // branches on them.
        this.mCallback1 = new ClickListener(this, 2);
        this.mCallback2 = new RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives during the
        // pass sets fresh bits for the next rebind instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean loading = false;
        DeliveryManageFragment fragment = super.mFragment;
        DeliveryViewModel viewModel = mViewModel;
        String title = mKeyword;

        LiveData viewLoadingState;
        // 40 is fragment (8) or full refresh (32), and 38 is view model (2), loadingState (4) or
        // full refresh. The title mask below, 48, is title (16) or full refresh. Every mask
        // includes 32, so invalidateAll reapplies everything.
        long fragmentDirty = dirtyFlags & 40L;
        long loadingDirty = dirtyFlags & 38L;

        if (loadingDirty != 0L) {
            viewLoadingState = viewModel != null ? viewModel.loadingState : null;
            // Re-registering under local id 2 makes a new view model's LiveData replace the old
            // one as the observed source. With no view model, null is registered.
            updateLiveDataRegistration(2, viewLoadingState);
            Boolean loadingStateValue = null;
            if (viewLoadingState != null)
                loadingStateValue = (Boolean) viewLoadingState.getValue();
            // A missing view model, or a LiveData with no value yet, unboxes to false, which hides
            // the spinner.
            loading = ViewDataBinding.safeUnbox(loadingStateValue);
        }

        long titleDirty = dirtyFlags & 48L;

        if (fragmentDirty != 0L) {
            toolbar.setFragment(fragment);
        }

        // One-time setup runs only on a full refresh: the toolbar gets no back button and a menu,
        // and both listeners are attached.
        if ((dirtyFlags & 32L) != 0L) {
            toolbar.setBack(Boolean.FALSE);
            toolbar.setMenu(Boolean.TRUE);
            swipeRefresh.setOnRefreshListener(mCallback2);
            ViewUtils.setThrottledClickListener(emptyText, mCallback1);
        }
        if (titleDirty != 0L) {
            toolbar.setTitle(title);
        }
        if (loadingDirty != 0L) {
            swipeRefresh.setRefreshing(loading);
        }
        ToolbarHomeBinding viewToolbarHomeBinding = toolbar;
        // Runs the included toolbar's own pending bindings after the variables above were pushed
        // into it.
        executeBindingsOn(viewToolbarHomeBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the included toolbar is observed with the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // When this binding has no pending bits, the included toolbar's state decides the answer.
        ViewDataBinding toolbarBinding = super.toolbar;
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        // The toolbar is invalidated as well, so both bind fully on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Each local id maps to one dirty bit: 0 (toolbar) sets 1, 1 (view model) sets 2, and 2
        // (loadingState) sets 4. Only fieldId 0 counts as a change; any other field id or local id
        // returns false. For example, loadingState posting a value sets bit 4, which the 38 mask
        // picks up to call setRefreshing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2)
                    return false;

                MutableLiveData loadingState = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }

                return changed;
            }

            DeliveryViewModel viewModel = (DeliveryViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }

            return changed;
        }

        ToolbarHomeBinding model = (ToolbarHomeBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }

        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (41 == variableId) {
            mFragment = (DeliveryManageFragment) value;
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 8L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        } else if (151 == variableId) {
            DeliveryViewModel viewModel = (DeliveryViewModel) value;
            // Observes the new view model under local id 1. Bit 2 also makes executeBindings
            // re-read and re-register its loadingState.
            updateRegistration(1, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 2L;
            }
            notifyPropertyChanged(151);
            requestRebind();
        } else if (139 == variableId) {
            // Goes through setTitle so the dirty bit and the property notification are handled in
            // one place.
            setTitle((String) value);
        } else
            handled = false;

        return handled;
    }

    @Override
    public void setTitle(String title) {
        mKeyword = title;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 16L;
        }

        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public final void onRefresh(int sourceId) {
        // A refresh before any view model is bound does nothing.
        int hasViewModel = 0;
        DeliveryViewModel deliveryViewModel = mViewModel;

        if (deliveryViewModel != null)
            hasViewModel = 1;

        if (hasViewModel != 0) {
            deliveryViewModel.enableEditing();
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        int hasFragment = 0;
        // The fragment is read at click time, so one set after binding is used without a rebind.
        // With no fragment the tap is ignored.
        DeliveryManageFragment deliveryManageFragment = super.mFragment;

        if (deliveryManageFragment != null)
            hasFragment = 1;

        if (hasFragment != 0) {
            Objects.requireNonNull(deliveryManageFragment);
            // Opens the delivery sign-up screen with menu type 3.
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(TuplesKt.to("menuType", 3));
            androidx.navigation.fragment.NavHostFragment.findNavController(deliveryManageFragment).navigate(R.id.action_signUpDelivery, bundle);
        }
    }
}

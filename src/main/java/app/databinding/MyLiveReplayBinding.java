/*
 * Drives the header and list controls of a replay list from a LiveListViewModel2. Its loading,
 * editing and deleting LiveData decide which buttons, checkbox and title are visible and whether
 * the swipe-refresh spinner runs. setViewModel and the change callbacks in onFieldChange each set
 * one dirty bit and request a rebind. executeBindings then takes a snapshot of the bits, clears
 * them and updates only the views whose mask overlaps them. Two click callbacks route back through
 * onClick, which toggles editing on the view model. The observed local fields are 0 loading, 1
 * deleting, 2 editing and 3 view model, and index n owns bit 1 << n.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.viewmodel.LiveListViewModel2;
import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;

import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.commerce.MyLiveReplayFragment;

public class MyLiveReplayBinding extends LiveReplayFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Views looked up only by id go into slots 7 to 12. Slots 0 to 6 hold the views this binding
     * updates, and the constructor clears their tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits: 0x1 loading, 0x2 deleting, 0x4 editing, 0x8 view model, 0x20 full rebind. 0x40 and
     * 0x80 are only set on the local copy inside executeBindings().
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final TextView tvLiveTitle;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public final MaterialButton btnPrimary;
    public final MaterialButton btnSecondary;
    public final MaterialButton btnTertiary;
    public final AppCompatCheckBox clTop;

    static {
        VIEW_IDS.put(R.id.clTop, 7);
        VIEW_IDS.put(R.id.vDivider, 8);
        VIEW_IDS.put(R.id.rvLive, 9);
        VIEW_IDS.put(R.id.vEmpty, 10);
        VIEW_IDS.put(R.id.tvEmpty, 11);
        VIEW_IDS.put(R.id.btOtherLive, 12);
    }

    public MyLiveReplayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private MyLiveReplayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, which matches cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4,
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[1],
                (MaterialButton) bindings[12],
                (AppCompatCheckBox) bindings[2],
                (ConstraintLayout) bindings[7],
                (RecyclerView) bindings[9],
                (SwipeRefreshLayout) bindings[6],
                (TextView) bindings[11],
                (View) bindings[8],
                (ConstraintLayout) bindings[10]);
        this.btnPrimary = editButton;
        this.btnSecondary = deleteButton;
        this.btnTertiary = cancelButton;
        this.clTop = selectAllCheckBox;
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        this.btnTertiary.setTag(null);
        this.clTop.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLiveTitle = (TextView) bindings[3];
        this.tvLiveTitle.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each ClickListener carries a source id that onClick switches on. Id 2 is for the
        // callback set on btnPrimary and id 1 is for the one set on btnTertiary.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 41 and 149 both return true, but only 149 changes state, through setViewModel. Any
        // other id returns false.
        if (41 == variableId) {
            MyLiveReplayFragment fragment = (MyLiveReplayFragment) variable;
        } else {
            if (149 != variableId) {
                return false;
            }
            setViewModel((LiveListViewModel2) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(LiveListViewModel2 viewModel) {
        // Registering at local field 3 means a view-model notification with field id 0 sets bit
        // 0x8 in onFieldChange.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both sources do the same thing, so btnPrimary and btnTertiary each toggle editing mode.
        // With no view model set, a click does nothing.
        switch (sourceId) {
            case 1: {
                final LiveListViewModel2 androidViewModelToggleEditingMainViewModel = viewModel;
                boolean androidViewModelToggleEditingMainViewModelIsNull = androidViewModelToggleEditingMainViewModel != null;
                if (androidViewModelToggleEditingMainViewModelIsNull) {
                    androidViewModelToggleEditingMainViewModel.toggleEditing();
                }
                break;
            }
            case 2: {
                final LiveListViewModel2 androidViewModelToggleEditingMainViewModel = viewModel;
                boolean androidViewModelToggleEditingMainViewModelIsNull = androidViewModelToggleEditingMainViewModel != null;
                if (androidViewModelToggleEditingMainViewModelIsNull) {
                    androidViewModelToggleEditingMainViewModel.toggleEditing();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveListViewModel2 viewModel = this.viewModel;
        boolean loading;
        boolean editing;
        boolean notEditing;
        // 0x2f is every input bit (0x1, 0x2, 0x4, 0x8) plus the full-rebind bit 0x20. When none is
        // set, all three values stay false and no view is touched, because every later mask is
        // inside 0x2f (0x80 is only set within this block).
        if ((dirtyFlags & 0x2fL) != 0L) {
            // 0x29 is loading 0x1, view model 0x8 and full rebind 0x20. A change to editing alone
            // (0x4) skips this block and leaves loading false. The refresh spinner is skipped too,
            // since it checks the same mask.
            if ((dirtyFlags & 0x29L) != 0L) {
                LiveData loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                } else {
                    loadingState = null;
                }
                // Re-registering at local field 0 keeps the binding watching whichever
                // loadingState the current view model holds. safeUnbox turns a null view model or
                // null value into false.
                updateLiveDataRegistration(0, loadingState);
                loading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
            } else {
                loading = false;
            }
            // 0x2e covers deleting 0x2, editing 0x4, view model 0x8 and full rebind. A change to
            // deleting still re-reads editing, because the delete button depends on both.
            long editingFlags = dirtyFlags & 0x2eL;
            if (editingFlags != 0L) {
                LiveData editingState;
                if (viewModel != null) {
                    editingState = viewModel.editing;
                } else {
                    editingState = null;
                }
                updateLiveDataRegistration(2, editingState);
                editing = ViewDataBinding.safeUnbox(editingState != null ? (Boolean) editingState.getValue() : null);
                // The deleting state is only read while editing
                if (editingFlags != 0L) {
                    if (editing) {
                        // Setting 0x80 makes the block below read the deleting LiveData and
                        // register it.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // 0x2c leaves out the deleting bit, because notEditing depends only on editing.
                if ((dirtyFlags & 0x2cL) != 0L) {
                    notEditing = ViewDataBinding.safeUnbox(!editing);
                } else {
                    notEditing = false;
                }
            } else {
                editing = false;
                notEditing = false;
            }
        } else {
            loading = false;
            editing = false;
            notEditing = false;
        }
        boolean deleting;
        if ((0x80L & dirtyFlags) != 0L) {
            LiveData deletingState;
            if (viewModel != null) {
                deletingState = viewModel.deleting;
            } else {
                deletingState = null;
            }
            // Observed at local field 1, so a deleting change arrives as bit 0x2. That bit passes
            // mask 0x2e, which makes the pass read editing again.
            updateLiveDataRegistration(1, deletingState);
            deleting = ViewDataBinding.safeUnbox(deletingState != null ? (Boolean) deletingState.getValue() : null);
        } else {
            deleting = false;
        }
        long secondaryFlags = 0x2eL & dirtyFlags;
        // The delete button is visible only when its mask is dirty and both editing and deleting
        // are true. For example, editing true with deleting false hides it, and editing false
        // hides it whatever deleting holds.
        if (secondaryFlags == 0L || !editing) {
            deleting = false;
        }
        // Click listeners are attached only on a full rebind, meaning the pass after
        // invalidateAll, because the callbacks themselves never change.
        if ((0x20L & dirtyFlags) != 0L) {
            app.utils.ViewUtils.setThrottledClickListener(btnPrimary, mCallback2);
            app.utils.ViewUtils.setThrottledClickListener(btnTertiary, mCallback1);
        }
        // btnPrimary and clTop follow editing, while btnTertiary and tvLiveTitle follow its
        // negation, so the two pairs swap whenever editing flips.
        if ((dirtyFlags & 0x2cL) != 0L) {
            PriceBindings.setVisibleOrGone(btnPrimary, editing);
            PriceBindings.setVisibleOrGone(btnTertiary, notEditing);
            PriceBindings.setVisibleOrGone(this.clTop, editing);
            PriceBindings.setVisibleOrGone(tvLiveTitle, notEditing);
        }
        if (secondaryFlags != 0L) {
            PriceBindings.setVisibleOrGone(btnSecondary, deleting);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            // The spinner is redrawn only when loading, the view model or a full rebind is dirty.
            this.refreshLayout.setRefreshing(loading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x20 is inside every mask used in executeBindings(), so a reset redraws
            // everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Each case casts the notifying object. Only for field id 0 does it set bit 1 <<
            // localFieldId and return true; any other field id returns false, so no rebind
            // follows.
            case 0: {
                androidx.lifecycle.MutableLiveData loadingState = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData deleting = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData editing = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                LiveListViewModel2 viewModel = (LiveListViewModel2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        // A local field index outside 0 to 3 is not observed here and returns false.
        return false;
    }

    @Override
    public void setFragment(MyLiveReplayFragment fragment) {
    }
}

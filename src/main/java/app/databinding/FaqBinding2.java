/*
 * Binds a FAQ list screen with an included home toolbar, a floating action button and a progress
 * bar. setVariable stores the fragment, FaqViewModel or title, sets a dirty bit and requests a
 * rebind, and onFieldChange does the same for observed changes. executeBindings applies the
 * changed values to the toolbar and progress bar, then runs the toolbar's bindings. FAB clicks are
 * forwarded to the view model with the clicked view's id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.callback.ClickListener;
import app.support.viewmodel.FaqViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talverex.simsale.R;

import app.utils.ViewUtils;

public class FaqBinding2 extends FabProgressListBinding implements ClickListener.ClickHandler {

    /**
     * Six slots: root 0, FAB 1, progress bar 2, included toolbar 3, divider 4 and the FAQ
     * RecyclerView 5; only 4 and 5 are looked up by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout clRoot;

    public final View.OnClickListener mCallback1;

    // Bit flags of the bindings that still need to be executed.
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{3},
                new int[]{R.layout.view_toolbar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rvFaq, 5);
    }

    public FaqBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FaqBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed local fields: 0 is the view model's isLoading LiveData, 1 the toolbar binding
        // and 2 the FaqViewModel.
        super(bindingComponent, root, 3, (ToolbarHomeBinding) bindings[3], (View) bindings[4],
                (FloatingActionButton) bindings[1], (ProgressBar) bindings[2],
                (RecyclerView) bindings[5]);
        // All bits stay set until invalidateAll replaces them with 0x20.
        this.mDirtyFlags = -1;
        setContainedBinding(this.includedBar);
        this.fab.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int imageIdx, Object liveObj) {
        // Variable ids: 41 fragment (bit 0x8), 151 view model (bit 0x4, also observed as field 2),
        // 139 title (bit 0x10). Other ids return false without touching state.
        if (41 == imageIdx) {
            this.mFragment = (Fragment) liveObj;
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        } else if (151 == imageIdx) {
            FaqViewModel viewModel = (FaqViewModel) liveObj;
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(151);
            requestRebind();
        } else {
            if (139 != imageIdx) {
                return false;
            }
            this.mTitle = (String) liveObj;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(139);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void onClick(int sourceImageIdx, View javaLambda) {
        FaqViewModel viewModel = this.mViewModel;
        // Nothing happens when the view model or the clicked view is null; otherwise the id of the
        // view, the FAB being the one wired below, is passed to selectView.
        if ((viewModel != null ? 1 : 0) != 0 && javaLambda != null) {
            viewModel.selectView(javaLambda.getId());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Fragment fragment = this.mFragment;
        FaqViewModel viewModel = this.mViewModel;
        String title = this.mTitle;
        // Progress visibility is recomputed when the loading value, the view model or everything
        // changed.
        long j = dirtyFlags & 0x25L;
        int visibility = 0;
        if (j != 0) {
            LiveData livedataIsLoading;
            if (viewModel != null) {
                livedataIsLoading = viewModel.isLoading;
            } else {
                livedataIsLoading = null;
            }
            // Observes isLoading as field 0; a null view model passes null and drops the old
            // observation.
            updateLiveDataRegistration(0, livedataIsLoading);
            // A null LiveData or null value unboxes to false. A null view model therefore hides
            // the progress bar with GONE, while true leaves visibility 0, which is VISIBLE.
            boolean isLoading = ViewDataBinding.safeUnbox(
                    livedataIsLoading != null ? (Boolean) livedataIsLoading.getValue() : null);
            if (j != 0) {
                dirtyFlags |= isLoading ? 128L : 64L;
            }
            if (!isLoading) {
                visibility = View.GONE;
            }
        }
        long titleFlags = dirtyFlags & 0x30L;
        if ((dirtyFlags & 0x28L) != 0) {
            this.includedBar.setFragment(fragment);
        }
        // Fixed toolbar setup and the FAB listener are applied only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.includedBar.setBack(Boolean.valueOf(false));
            this.includedBar.setMenu(Boolean.valueOf(true));
            ViewUtils.setThrottledClickListener(this.fab, this.mCallback1);
        }
        if (titleFlags != 0) {
            this.includedBar.setTitle(title);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.progressBar.setVisibility(visibility);
        }
        executeBindingsOn(this.includedBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x20, which every mask in executeBindings includes, and
            // invalidates the toolbar as well.
            this.mDirtyFlags = 0x20L;
        }
        this.includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int imageIdx, Object liveObj, int fieldIdx) {
        boolean result = false;
        if (imageIdx != 0) {
            if (imageIdx != 1) {
                if (imageIdx != 2) {
                    return false;
                }
                FaqViewModel viewModel = (FaqViewModel) liveObj;
                if (fieldIdx == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        result = true;
                    }
                }
                return result;
            }
            ToolbarHomeBinding toolbar = (ToolbarHomeBinding) liveObj;
            if (fieldIdx == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    result = true;
                }
            }
            return result;
        }
        MutableLiveData isLoading = (MutableLiveData) liveObj;
        if (fieldIdx == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                result = true;
            }
        }
        return result;
    }
}

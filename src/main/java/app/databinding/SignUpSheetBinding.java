/*
 * Binds a CoordinatorLayout root and one included bottom-sheet layout to a presenter and a
 * MainViewModel stored as adapter. executeBindings shows the root only while the view model's
 * homeMainBannerShown LiveData holds true. It passes the presenter and the view model to the
 * include through setItem and setCategory, then runs the include's pending work. Setters and
 * change callbacks set bits in mDirtyFlags under the object lock and request a rebind.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the include.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.callback.HomeBannerSheet;
import app.viewmodel.MainViewModel;

import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.auth.LoginViewModel;

public class SignUpSheetBinding extends CoordinatorBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are 2 slots: the root at 0 includes view_sign_up_bottom_sheet, whose binding lands
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"view_sign_up_bottom_sheet"}, new int[]{1}, new int[]{R.layout.view_sign_up_bottom_sheet});
    }
    public final ProductItemBinding6 includedLayout;

    public SignUpSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private SignUpSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, numbered as in onFieldChange: the LiveData at 0, the LoginViewModel
        // at 1 and the adapter at 2.
        super(bindingComponent, root, 3
            , (CoordinatorLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.includedLayout = (ProductItemBinding6) bindings[1];
        if(this.includedLayout != null) {
            setContainedBinding(this.includedLayout);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is invalidate-all and lies inside all three masks 0x15, 0x18 and 0x14, so
                // the next pass sets the visibility and both include variables.
                mDirtyFlags = 0x10L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            // A new presenter sets 0x8, which only the 0x18 mask tests, so it reaches the include
            // without the visibility being recomputed.
            this.presenter = (HomeBannerSheet) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        }
        else if (91 == variableId) {
            LoginViewModel viewModel = (LoginViewModel) variable;
        }
        else if (151 == variableId) {
            MainViewModel Adapter = (MainViewModel) variable;
            // Observed as local field 2 in place of any previous adapter. 0x4 lies inside both
            // 0x15 and 0x14, so the visibility and setCategory are both redone.
            updateRegistration(2, Adapter);
            this.adapter = Adapter;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(151);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterHomeMainBannerShown((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
            case 2 :
                return onChangeAdapter((MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A new value in homeMainBannerShown sets 0x1, which only the 0x15 mask tests.
     */
    private boolean onChangeAdapterHomeMainBannerShown(LiveData<Boolean> AdapterHomeMainBannerShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeAdapter(MainViewModel Adapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeBannerSheet presenter = this.presenter;
        MainViewModel adapter = this.adapter;
        // 0x15 combines the LiveData (0x1), the adapter (0x4) and invalidate-all (0x10).
        long bannerShownDirty = dirtyFlags & 0x15L;
        Boolean bannerShown = null;
        int rootVisibility = 0;
        int bannerShownIsNull;

        if (bannerShownDirty != 0) {
            LiveData<Boolean> adapterHomeMainBannerShown;
            if (adapter != null) {
                adapterHomeMainBannerShown = adapter.homeMainBannerShown;
            } else {
                adapterHomeMainBannerShown = null;
            }
            // Registering on each such pass moves the observer to the current adapter's LiveData,
            // or drops it when adapter is null.
            updateLiveDataRegistration(0, adapterHomeMainBannerShown);
            if (adapterHomeMainBannerShown != null) {
                bannerShown = adapterHomeMainBannerShown.getValue();
            }
            if (bannerShown == null) {
                bannerShownIsNull = 1;
            } else {
                bannerShownIsNull = 0;
            }
            if (bannerShownDirty != 0) {
                // 0x80 and 0x100 are recorded only in the local copy; no later mask tests them.
                dirtyFlags |= bannerShownIsNull != 0 ? 0x100L : 0x80L;
            }
        } else {
            bannerShownIsNull = 0;
        }
        // Worked cases: with adapter null, bannerShown stays null, isBannerShown is false and the
        // root becomes GONE (8). With the LiveData holding true, rootVisibility stays 0 (VISIBLE).
        long visibilityDirty = dirtyFlags & 0x15L;
        if (visibilityDirty != 0) {
            boolean isBannerShown;
            // a missing value counts as not shown
            if (bannerShownIsNull != 0) {
                isBannerShown = false;
            } else {
                // Unboxing happens only for a non-null value, because the null case takes the
                // branch above.
                isBannerShown = bannerShown;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= isBannerShown ? 0x40L : 0x20L;
            }
            if (!isBannerShown) {
                rootVisibility = 8;
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // setItem and setCategory have separate masks, so a presenter change does not resend
            // the adapter and a LiveData change resends neither.
            this.includedLayout.setItem(presenter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.includedLayout.setCategory(adapter);
        }
        // The include is bound last, on every pass.
        executeBindingsOn(includedLayout);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter.homeMainBannerShown
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): presenter
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): banner not shown
        flag 6 (0x40L): banner shown
        flag 7 (0x80L): banner shown value present
        flag 8 (0x100L): banner shown value missing
    flag mapping end*/
}

/*
 * Binds a sign-up screen to a SignUpFragment, a SignUpViewModel and an email string. It drives an
 * included toolbar binding with the fragment, the back and menu flags, and the email as its title.
 * Three ClickListener callbacks send taps on the back button, close button and a text view either
 * to the view model's two sign-up calls or to navigation toward login. Setters and change
 * callbacks set bits in mDirtyFlags. executeBindings takes and clears them under the lock, updates
 * the toolbar and listeners, then runs the toolbar's own bindings in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.auth.SignUpViewModel;
import com.talverex.simsale.data.model.BannerContent;
import com.talverex.simsale.ui.fragment.auth.signup.SignUpFragment;

import java.util.Objects;

public class SignUpBinding2 extends SignUpBinding implements ClickListener.ClickHandler {

    /**
     * Slot 0 includes the toolbar layout into slot 4 of the 12-slot array. VIEW_ID_MAP puts
     * untagged views, found by id, in slots 5 to 11.
     */
    @NonNull
    public static final IncludedLayouts INCLUDES;
    @NonNull
    public static final SparseIntArray VIEW_ID_MAP;

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    // click callbacks
    @NonNull
    public final View.OnClickListener mCallback9;
    @NonNull
    public final View.OnClickListener mCallback10;
    @NonNull
    public final View.OnClickListener mCallback8;

    // state
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new IncludedLayouts(12);
        INCLUDES.setIncludes(0,
                new String[]{"view_toolbar_home"},
                new int[]{4},
                new int[]{R.layout.view_toolbar_home});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.divider, 5);
        VIEW_ID_MAP.put(com.kakao.sdk.auth.R.id.scrollView, 6);
        VIEW_ID_MAP.put(R.id.clContainer, 7);
        VIEW_ID_MAP.put(R.id.flBanner, 8);
        VIEW_ID_MAP.put(R.id.vpBanner, 9);
        VIEW_ID_MAP.put(R.id.tabIndicator, 10);
        VIEW_ID_MAP.put(R.id.tvTooltip, 11);
    }

    public SignUpBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_ID_MAP));
    }

    private SignUpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 makes observable field 0 the toolbar and field 1 the view model,
        // matching the two cases of onFieldChange.
        super(bindingComponent, root, 2,
                (ConstraintLayout) bindings[7],
                (ToolbarHomeBinding) bindings[4],
                (View) bindings[5],
                (FrameLayout) bindings[8],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2],
                (ScrollView) bindings[6],
                (TabLayout) bindings[10],
                (TextView) bindings[11],
                (ViewPager2) bindings[9]);
        setContainedBinding(this.toolbar);
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is onClick's sourceId: 1 is the back button, 2 the close button and
        // 3 the text view in slot 3, as paired in executeBindings.
        this.mCallback9 = new ClickListener(this, 2);
        this.mCallback10 = new ClickListener(this, 3);
        this.mCallback8 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Ids 6 and 56 are accepted and reported as set, but their values are discarded. A value
        // of the wrong type still throws ClassCastException at the cast.
        if (6 == variableId) {
            // the banner is not bound in this layout
            BannerContent banner = (BannerContent) value;
        } else if (56 == variableId) {
            // this flag is not bound in this layout
            Boolean title = (Boolean) value;
        } else if (41 == variableId) {
            this.fragment = (SignUpFragment) value;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        } else if (151 == variableId) {
            SignUpViewModel viewModel = (SignUpViewModel) value;
            // Registering under local field 1 routes this view model's change notifications to
            // onChangeViewModel, which sets bit 2.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(151);
            super.requestRebind();
        } else if (139 == variableId) {
            this.email = (String) value;
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            notifyPropertyChanged(139);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarHomeBinding) object, fieldId);
            case 1:
                return onChangeViewModel((SignUpViewModel) object, fieldId);
        }
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, @Nullable View callbackArg_0) {
        if (sourceId == 1) {
            // localize variables for thread safety
            SignUpViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                Objects.requireNonNull(viewModel);
                // Starts the Kakao sign-up coroutine in the view model's scope.
                viewModel.doKakaoSignUp(false);
            }
        } else if (sourceId == 2) {
            // localize variables for thread safety
            SignUpViewModel viewModel1 = this.viewModel;
            boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull1) {
                // Passes false, like the first branch. The call is skipped while no view model is
                // set.
                viewModel1.doNaverSignUp(false);
            }
        } else if (sourceId == 3) {
            // localize variables for thread safety
            SignUpFragment fragment1 = this.fragment;
            boolean fragmentJavaLangObjectNull = (fragment1) != (null);
            if (fragmentJavaLangObjectNull) {
                Objects.requireNonNull(fragment1);
                // Navigates to action_login and hands over the fragment's own arguments bundle, so
                // whatever this screen was opened with is passed on.
                NavHostFragment.findNavController(fragment1).navigate(R.id.action_login,
                        fragment1.getArguments());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fragment
        SignUpFragment fragment = this.fragment;
        // email
        String email = this.email;

        // Mask 80 is bit 16 (fragment) or bit 64 (invalidateAll), and mask 96 is bit 32 (email) or
        // bit 64. After invalidateAll both values are pushed even while null. For example, setting
        // only the email gives flags 32, which matches 96 but not 80 or 64.
        if ((dirtyFlags & 80L) != 0) {
            this.toolbar.setFragment(fragment);
        }
        // Only invalidateAll sets bit 64. The back flag, menu flag and three throttled listeners
        // are therefore applied on the first pass and after each full invalidation.
        if ((dirtyFlags & 64L) != 0) {
            this.toolbar.setBack(Boolean.TRUE);
            this.toolbar.setMenu(Boolean.FALSE);
            ViewUtils.setThrottledClickListener(this.backButton, this.mCallback8);
            ViewUtils.setThrottledClickListener(this.closeButton, this.mCallback9);
            ViewUtils.setThrottledClickListener(this.mboundView3, this.mCallback10);
        }
        if ((dirtyFlags & 96L) != 0) {
            this.toolbar.setTitle(email);
        }
        // Runs after the toolbar setters, so their values reach the toolbar's views in this same
        // pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags, so earlier bits are dropped. Bit 64 alone already
            // makes executeBindings push every value.
            mDirtyFlags = 64L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    private boolean onChangeToolbar(ToolbarHomeBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change (fieldId 0) sets bit 2 and returns true. executeBindings has no branch
     * for bit 1 or bit 2, so they only mark the binding pending.
     */
    private boolean onChangeViewModel(SignUpViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}

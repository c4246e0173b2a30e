/*
 * Binds a login screen to an OrderLoginFragment, a LoginViewModel and a login id string, and
 * drives an included toolbar binding's fragment, back flag and title. Four ClickListener callbacks
 * route taps on the back button, close button, logo and title text. They go to the view model's
 * two login calls, to finishing the activity with a result, or to navigation. setVariable and the
 * change callbacks set bits in mDirtyFlags, and executeBindings reads them once, pushes values
 * into the toolbar, then runs the toolbar's own pending bindings in the same pass.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.auth.LoginViewModel;
import com.talverex.simsale.data.model.BannerContent;
import com.talverex.simsale.ui.fragment.auth.login.OrderLoginFragment;

import java.util.Objects;

public class OrderLoginBinding2 extends OrderLoginBinding implements ClickListener.ClickHandler {

    /**
     * Slot 0, the root, includes the toolbar layout, whose binding is placed in slot 5 of the
     * 13-slot array that mapBindings fills.
     */
    @NonNull
    public static final IncludedLayouts INCLUDES;
    @NonNull
    public static final SparseIntArray VIEW_ID_MAP;

    // click callbacks
    @NonNull
    public final View.OnClickListener mCallback4;
    @NonNull
    public final View.OnClickListener mCallback1;
    @NonNull
    public final View.OnClickListener mCallback3;
    @NonNull
    public final View.OnClickListener mCallback2;

    // state
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new IncludedLayouts(13);
        INCLUDES.setIncludes(0,
                new String[]{"view_toolbar_home"},
                new int[]{5},
                new int[]{R.layout.view_toolbar_home});
        // Views without binding tags are found by id and placed in slots 6 to 12. These are the
        // container, divider, scroll view, banner frame, pager, tab indicator and tooltip that the
        // superclass constructor receives.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.divider, 6);
        VIEW_ID_MAP.put(com.kakao.sdk.auth.R.id.scrollView, 7);
        VIEW_ID_MAP.put(R.id.clContainer, 8);
        VIEW_ID_MAP.put(R.id.flBanner, 9);
        VIEW_ID_MAP.put(R.id.vpBanner, 10);
        VIEW_ID_MAP.put(R.id.tabIndicator, 11);
        VIEW_ID_MAP.put(R.id.tvTooltip, 12);
    }

    public OrderLoginBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_ID_MAP));
    }

    private OrderLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observable field 0 for the view model and field 1 for the
        // toolbar, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2,
                (ConstraintLayout) bindings[8],
                (ToolbarHomeBinding) bindings[5],
                (View) bindings[6],
                (FrameLayout) bindings[9],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (AppCompatImageView) bindings[3],
                (LinearLayout) bindings[0],
                (ScrollView) bindings[7],
                (TabLayout) bindings[11],
                (TextView) bindings[4],
                (TextView) bindings[12],
                (ViewPager2) bindings[10]);
        setContainedBinding(this.toolbar);
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.logo.setTag(null);
        this.form.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is the sourceId that onClick switches on: 1 is the back button, 2
        // the close button, 3 the logo and 4 the title text, following the pairings in
        // executeBindings.
        this.mCallback4 = new ClickListener(this, 1);
        this.mCallback1 = new ClickListener(this, 4);
        this.mCallback3 = new ClickListener(this, 2);
        this.mCallback2 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner makes the included toolbar observe with the same lifecycle owner as
        // this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 6 is accepted and reported as set, but its value is discarded. A value of the wrong
        // type still throws ClassCastException at the cast.
        if (6 == variableId) {
            // the banner is not bound in this layout
            BannerContent banner = (BannerContent) value;
        } else if (41 == variableId) {
            this.fragment = (OrderLoginFragment) value;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        } else if (151 == variableId) {
            LoginViewModel viewModel = (LoginViewModel) value;
            // Registering under local field 0 makes change notifications from this view model
            // arrive in onFieldChange case 0, which sets bit 1.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(151);
            super.requestRebind();
        } else if (139 == variableId) {
            this.loginId = (String) value;
            synchronized (this) {
                mDirtyFlags |= 16L;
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
                return onChangeViewModel((LoginViewModel) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, @Nullable View callbackArg_0) {
        if (sourceId == 1) {
            // localize variables for thread safety
            LoginViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // Ids 1 and 2 call loginWithKakao and loginWithNaver only when a view model is
                // set; otherwise the tap does nothing.
                viewModel.loginWithKakao();
            }
        } else if (sourceId == 2) {
            // localize variables for thread safety
            LoginViewModel viewModel1 = this.viewModel;
            boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModel1.loginWithNaver();
            }
        } else if (sourceId == 3) {
            // localize variables for thread safety
            OrderLoginFragment fragment1 = this.fragment;
            boolean fragmentJavaLangObjectNull = (fragment1) != (null);
            if (fragmentJavaLangObjectNull) {
                // Id 3 finishes the host activity with RESULT_OK. The result Intent carries a copy
                // of the extras from the intent that started the activity, so the caller gets
                // those extras back.
                Activity activity = fragment1.requireActivity();
                Intent result = new Intent();
                result.putExtras(activity.getIntent());
                activity.setResult(Activity.RESULT_OK, result);
                activity.finish();
            }
        } else if (sourceId == 4) {
            // localize variables for thread safety
            OrderLoginFragment fragment1 = this.fragment;
            boolean fragmentJavaLangObjectNull = (fragment1) != (null);
            if (fragmentJavaLangObjectNull) {
                Objects.requireNonNull(fragment1);
                // Id 4 moves to the action_login destination with no arguments, through the
                // fragment's NavController.
                NavHostFragment.findNavController(fragment1).navigate(R.id.action_login, null);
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
        OrderLoginFragment fragment = this.fragment;
        String loginId = this.loginId;

        // Mask 40 is bit 8 (fragment set) or bit 32 (invalidateAll), so the toolbar gets the
        // fragment on either. Mask 48 below likewise pairs the login id's bit 16 with bit 32. Bits
        // 1 and 2 from the change callbacks only mark the binding pending.
        if ((dirtyFlags & 40L) != 0) {
            this.toolbar.setFragment(fragment);
        }
        // Only invalidateAll sets bit 32. The back flag and the four throttled click listeners are
        // therefore applied on the first pass and after each full invalidation.
        if ((dirtyFlags & 32L) != 0) {
            this.toolbar.setBack(Boolean.TRUE);
            ViewUtils.setThrottledClickListener(this.backButton, this.mCallback4);
            ViewUtils.setThrottledClickListener(this.closeButton, this.mCallback3);
            ViewUtils.setThrottledClickListener(this.logo, this.mCallback2);
            ViewUtils.setThrottledClickListener(this.titleText, this.mCallback1);
        }
        if ((dirtyFlags & 48L) != 0) {
            this.toolbar.setTitle(loginId);
        }
        // Runs after the setters above, so the toolbar's values from this pass reach its views
        // before this method returns.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar is checked too, so a change pending only there still counts as
        // pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * fieldId 0 is the whole-object change notification. It sets bit 1 and returns true so the
     * framework requests a rebind. Any other field id returns false.
     */
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarHomeBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}

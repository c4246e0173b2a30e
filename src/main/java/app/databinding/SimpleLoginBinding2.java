/*
 * Binds a simple login screen: the logo and close images start social logins through the
 * LoginViewModel, and the title text navigates to action_login. The included home toolbar gets
 * back on, menu off, the fragment and a title taken from the source text. Setters store values,
 * set a dirty bit (0x1 view model, 0x2 header include, 0x10 fragment, 0x20 source text, 0x40 full
 * refresh) and request a rebind. executeBindings only feeds the header and attaches listeners; the
 * view model is read only when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talverex.simsale.R;

import java.util.Objects;

public class SimpleLoginBinding2 extends SimpleLoginBinding implements app.generated.callback.ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve bound views; the root includes view_toolbar_home at index 4, which becomes
        // headerBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_home"},
            new int[] {4},
            new int[] {com.talverex.simsale.R.layout.view_toolbar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talverex.simsale.R.id.divider, 5);
        // This id is referenced through a library package's R class; indices 5 to 11 are views
        // found only by id, with no tags to clear.
        sViewsWithIds.put(com.kakao.sdk.auth.R.id.scrollView, 6);
        sViewsWithIds.put(com.talverex.simsale.R.id.clContainer, 7);
        sViewsWithIds.put(com.talverex.simsale.R.id.flBanner, 8);
        sViewsWithIds.put(com.talverex.simsale.R.id.vpBanner, 9);
        sViewsWithIds.put(com.talverex.simsale.R.id.tabIndicator, 10);
        sViewsWithIds.put(com.talverex.simsale.R.id.tvTooltip, 11);
    }
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback7;

    public SimpleLoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SimpleLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the view model (0) and the header include (1), matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (app.databinding.ToolbarHomeBinding) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        setContainedBinding(this.headerBinding);
        this.linearLayout.setTag(null);
        this.logoImage.setTag(null);
        this.closeImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new app.generated.callback.ClickListener(this, 3);
        mCallback9 = new app.generated.callback.ClickListener(this, 1);
        mCallback7 = new app.generated.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings runs it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (6 == variableId) {
                // Ids 6 and 56 are accepted and cast, but the values are discarded and the call
                // still returns true; a value of the wrong type throws ClassCastException here.
                com.talverex.simsale.data.model.BannerContent bannerContent = (com.talverex.simsale.data.model.BannerContent) variable;
            }
            else if (56 == variableId) {
                java.lang.Boolean enableScroll = (java.lang.Boolean) variable;
            }
            else if (41 == variableId) {
                this.mFragment = (com.talverex.simsale.ui.fragment.auth.login.SimpleLoginFragment) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(41);
                super.requestRebind();
            }
            else if (151 == variableId) {
                com.talverex.simsale.data.livemodel.auth.LoginViewModel viewModel = (com.talverex.simsale.data.livemodel.auth.LoginViewModel) variable;
                // Observes the new view model as local field 0; its notifications set 0x1, but
                // executeBindings reads nothing from it.
                updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(151);
                super.requestRebind();
            }
            else if (139 == variableId) {
                this.mSourceText = (java.lang.String) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                notifyPropertyChanged(139);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the header include, so its LiveData bindings are observed too.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talverex.simsale.data.livemodel.auth.LoginViewModel) object, fieldId);
            case 1 :
                return onChangeHeaderBinding((app.databinding.ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talverex.simsale.data.livemodel.auth.LoginViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(app.databinding.ToolbarHomeBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talverex.simsale.data.livemodel.auth.LoginViewModel viewModel = mViewModel;
        // fragment
        com.talverex.simsale.ui.fragment.auth.login.SimpleLoginFragment fragment = mFragment;



        switch(sourceId) {
            case 3: {
                // Title click: navigates to action_login with no arguments, but only when a
                // fragment is set.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    Objects.requireNonNull(fragment);
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_login, null);
                }
                break;
            }
            case 1: {
                // Logo click: starts the Kakao login; with no view model the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.loginWithKakao();
                }
                break;
            }
            case 2: {
                // Close click: starts the Naver login, with the same null rule.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.loginWithNaver();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talverex.simsale.ui.fragment.auth.login.SimpleLoginFragment fragment = mFragment;
        java.lang.String sourceText = mSourceText;

        // Mask 0x50 means fragment changed or full refresh.
        if ((dirtyFlags & 0x50L) != 0) {
            this.headerBinding.setFragment(fragment);
        }
        // The header settings and click listeners never change, so they are applied only on full
        // refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.headerBinding.setBack(true);
            this.headerBinding.setMenu(false);
            app.utils.ViewUtils.setThrottledClickListener(this.logoImage, this.mCallback9);
            app.utils.ViewUtils.setThrottledClickListener(this.closeImage, this.mCallback7);
            app.utils.ViewUtils.setThrottledClickListener(this.titleText, this.mCallback8);
        }
        // Mask 0x60 means source text changed or full refresh; the text becomes the header title.
        if ((dirtyFlags & 0x60L) != 0) {
            this.headerBinding.setTitle(sourceText);
        }
        // The header's pending bindings run last, so it uses the values just set.
        executeBindingsOn(headerBinding);
    }
}

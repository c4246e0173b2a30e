/*
 * Binds a sign-up completion screen with two buttons and an included toolbar to its fragment and a
 * title string. setVariable and setTitle record changes as dirty bits. executeBindings pushes the
 * fragment and title into the toolbar, attaches click listeners on a full rebind, then runs the
 * toolbar's own bindings. Button clicks return through onClick with a source id and call
 * DataBinding.Companion helpers with the fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.BannerContent;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.fragment.auth.signup.SignUpCompleteFragment;

import app.generated.callback.ClickListener;

public class SignUpCompleteBinding2 extends SignUpCompleteBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ToolbarHomeBinding toolbarBinding;
    
    static {
        // Root index 0 includes view_toolbar_home, whose binding occupies slot 3 of the mapped
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{3}, new int[]{R.layout.view_toolbar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(com.kakao.sdk.auth.R.id.scrollView, 5);
        sViewsWithIds.put(R.id.flBanner, 6);
        sViewsWithIds.put(R.id.vpBanner, 7);
        sViewsWithIds.put(R.id.tabIndicator, 8);
    }
    
    /**
     * Dirty bits: 1 toolbar, 4 fragment, 8 title, 16 full rebind.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener backClickListener;
    
    public SignUpCompleteBinding2(androidx.databinding.DataBindingComponent component, View root) {
        // Nine slots: 0 is the root, 1 and 2 are the tagged buttons, 3 is the toolbar and 4 to 8
        // come from the id table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }
    
    private SignUpCompleteBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindingComp) {
        super(component, root, 1, (ToolbarHomeBinding) bindingComp[3], (View) bindingComp[4], (FrameLayout) bindingComp[6],
                (AppCompatButton) bindingComp[1], (AppCompatButton) bindingComp[2], (ScrollView) bindingComp[5],
                (TabLayout) bindingComp[8], (ViewPager2) bindingComp[7]);
        this.toolbarBinding = toolbar;
        this.dirtyFlags = -1L;
        // Routes the toolbar's rebind requests through this binding.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindingComp[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // executeBindings attaches source 2 to secondaryButton and source 1 to primaryButton;
        // these ids must match the onClick cases.
        this.confirmClickListener = new ClickListener(this, 2);
        this.backClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's LiveData bindings share this lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            BannerContent content = (BannerContent) variable;
        } else if (41 == variableId) {
            // Bit 4 reaches only the toolbar's fragment branch.
            this.signUpCompleteFragment = (SignUpCompleteFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        } else if (139 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
    
    @Override
    public void setTitle(String title) {
        // Bit 8 reaches only the toolbar title branch.
        this.inputText = title;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        SignUpCompleteFragment fragment;
        switch (sourceId) {
            // Source 1 calls onClickBanner with a null second argument; both cases do nothing when
            // no fragment is set.
            case 1: {
                fragment = this.signUpCompleteFragment;
                if ((fragment != null) ? true : false) {
                    DataBinding.Companion.onClickBanner(fragment, null);
                    break;
                }
                break;
            }

            case 2: {
                fragment = this.signUpCompleteFragment;
                if ((fragment != null) ? true : false) {
                    DataBinding.Companion.goCart(fragment);
                    break;
                }
                break;
            }

            default:
        }
    }
    
    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignUpCompleteFragment fragment = this.signUpCompleteFragment;
        String inputText = this.inputText;
        // 24 is title bit 8 plus bit 16; the mask 20 below is fragment bit 4 plus bit 16.
        long flags = j & 24;
        if ((j & 20) != 0) {
            this.toolbarBinding.setFragment(fragment);
        }
        // Toolbar flags and button listeners are set only on a full rebind.
        if ((j & 16) != 0) {
            this.toolbarBinding.setBack(true);
            this.toolbarBinding.setMenu(false);
            app.utils.ViewUtils.setThrottledClickListener(this.primaryButton, this.backClickListener);
            app.utils.ViewUtils.setThrottledClickListener(this.secondaryButton, this.confirmClickListener);
        }
        if (flags != 0) {
            this.toolbarBinding.setTitle(inputText);
        }
        // Runs the toolbar's pending bindings after its variables were set above.
        executeBindingsOn(this.toolbarBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work while the included toolbar has work of its own.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone satisfies every mask in executeBindings, and the toolbar is reset as
            // well.
            this.dirtyFlags = 16;
        }
        this.toolbarBinding.invalidateAll();
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ToolbarHomeBinding binding = (ToolbarHomeBinding) object;
                // Only fieldId 0 sets bit 1. Bit 1 matches no executeBindings mask, so it just
                // causes a pass that ends in the toolbar's own bindings.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }

            default: {
                return false;
            }
        }
    }
}

/*
 * Binds the web view screen: a root ConstraintLayout, an included home toolbar, a
 * SwipeRefreshLayout and a WebView, driven by url and fragment variables. Setters store a value,
 * set a dirty bit and request a rebind. executeBindings copies changed values into the toolbar
 * binding, turns its menu on after a full invalidation and then runs it. The toolbar shares this
 * binding's lifecycle owner, invalidation and pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talverex.simsale.R;

public class WebViewFragmentBinding extends WebViewBinding6 {
    /**
     * Four slots: 0 is the root holding the toolbar include at 1, and 2 and 3 are the refresh
     * layout and web view found through VIEW_IDS.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        INCLUDES.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{1}, new int[]{R.layout.view_toolbar_home});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.srUrl, 2);
        VIEW_IDS.put(R.id.wvUrl, 3);
    }

    public WebViewFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private WebViewFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One local field is reserved for change events from the toolbar binding, handled in
        // onFieldChange.
        super(dataBindingComponent, view, 1, (ToolbarHomeBinding) bindings[1], (SwipeRefreshLayout) bindings[2], (WebView) bindings[3]);
        this.mDirtyFlags = -1L;
        ViewDataBinding viewDataBinding = this.toolbarBinding;
        if (viewDataBinding != null) {
            // attach the included toolbar to this binding
            setContainedBinding(viewDataBinding);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String url = this.url;
        Fragment fragment = this.fragment;
        // Bit 2 is the url, 4 the fragment and 16 full invalidation. For example, setUrl sets 2: 2
        // & 18 is nonzero and 2 & 20 is zero, so only the title is pushed. Bit 1, from a toolbar
        // change, matches no mask and only re-runs the toolbar.
        long urlChanged = dirtyFlags & 18;
        long fragmentChanged = dirtyFlags & 20;
        if ((dirtyFlags & 16) != 0) {
            this.toolbarBinding.setMenu(true);
        }
        if (urlChanged != 0) {
            this.toolbarBinding.setTitle(url);
        }
        if (fragmentChanged != 0) {
            this.toolbarBinding.setFragment(fragment);
        }
        // Running the toolbar here applies the values just set on it in the same pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied changes in the toolbar keep the whole screen pending.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in both masks and also gates the menu flag, so a full invalidation pushes
            // everything.
            this.mDirtyFlags = 16L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbarBinding((ToolbarHomeBinding) object, fieldId);
    }

    private boolean onChangeToolbarBinding(ToolbarHomeBinding toolbarHomeBinding, int fieldId) {
        // Only fieldId 0 marks bit 1; other property ids report no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 139 and 41 reach the setters, 15 is accepted, and any other id returns false.
        if (139 == variableId) {
            setUrl((String) variable);
        } else if (41 == variableId) {
            setFragment((Fragment) variable);
        } else if (15 != variableId) {
            return false;
        } else {
            // variable 15 is accepted but only type-checked
            String value = (String) variable;
        }
        return true;
    }

    @Override
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }
}

/*
 * Binds a pull-to-refresh web screen whose bound content is its included home toolbar. setFragment
 * and setTitle store their value, set a dirty bit and request a rebind. executeBindings forwards
 * changed values to the toolbar, applies fixed toolbar options on full invalidation and then runs
 * the toolbar's own bindings.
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

public class WebRefreshBinding extends RefreshWebBinding {

    /**
     * Four slots: root 0, included view_toolbar_home binding 1, SwipeRefreshLayout 2 and WebView
     * 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout clRoot;

    // Bit flags of the bindings that still need to be executed.
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{1},
                new int[]{R.layout.view_toolbar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 2);
        // The WebView id comes from an SDK's R class rather than the app's own.
        sViewsWithIds.put(com.kakao.sdk.auth.R.id.webview, 3);
    }

    public WebRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0 is the toolbar binding.
        super(bindingComponent, root, 1, (ToolbarHomeBinding) bindings[1],
                (SwipeRefreshLayout) bindings[2], (WebView) bindings[3]);
        this.mDirtyFlags = -1;
        // Rebind requests from the toolbar are routed to this binding.
        setContainedBinding(this.includedHeader);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int imageIdx, Object liveObj) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException; unknown ids return false.
        if (139 == imageIdx) {
            setTitle((String) liveObj);
        } else if (41 == imageIdx) {
            setFragment((Fragment) liveObj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.title;
        Fragment fragment = this.fragment;
        long titleFlags = dirtyFlags & 0xaL;
        if ((dirtyFlags & 0xcL) != 0) {
            this.includedHeader.setFragment(fragment);
        }
        // The fixed options, back false and menu true, are applied only when invalidateAll set
        // 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includedHeader.setBack(Boolean.valueOf(false));
            this.includedHeader.setMenu(Boolean.valueOf(true));
        }
        if (titleFlags != 0) {
            this.includedHeader.setTitle(title);
        }
        // Runs last so the toolbar applies the values set above in the same pass.
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x8, which every mask in executeBindings includes, and
            // invalidates the toolbar as well.
            this.mDirtyFlags = 0x8L;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int imageIdx, Object liveObj, int fieldIdx) {
        boolean result = false;
        if (imageIdx != 0) {
            return false;
        }
        ToolbarHomeBinding toolbar = (ToolbarHomeBinding) liveObj;
        if (fieldIdx == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                result = true;
            }
        }
        return result;
    }
}

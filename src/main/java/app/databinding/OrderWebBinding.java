/*
 * Binds the order web screen: a root ConstraintLayout with a toolbar include, a WebView and a
 * divider. setUrl and setLoading store values and set dirty bits 4 and 2. executeBindings then
 * forwards url to the toolbar's hint and loading to its flag, and runs the toolbar's own bindings.
 * Changes reported by the included toolbar set bit 1, and the bit 8 that invalidateAll sets forces
 * both values through.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talverex.simsale.R;

public class OrderWebBinding extends WebViewBinding9 {

    /**
     * Four slots: the root (0) includes view_toolbar in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * wvOrder and vDivider have ids but no expressions and map to slots 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 toolbar change, 2 loading, 4 url, 8 full rebind.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.wvOrder, 2);
        sViewsWithIds.put(R.id.vDivider, 3);
    }

    public OrderWebBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private OrderWebBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 passed to super is the single observable local field, the toolbar, seen as
        // onFieldChange id 0.
        super(dataBindingComponent, view, 1, (ToolbarBinding) bindings[1], (View) bindings[3], (WebView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.loading;
        String str = this.url;
        // 10 is 8|2 and 12 is 8|4: a new url alone (bit 4) updates only the hint, and a new
        // loading flag alone (bit 2) updates only the toolbar flag.
        long j2 = 10 & j;
        if ((j & 12) != 0) {
            this.toolbar.setHint(str);
        }
        if (j2 != 0) {
            this.toolbar.setFlag(bool);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which both masks contain, so url and loading are both pushed again.
            this.mDirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 is observed.
        if (i != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarBinding) obj, i2);
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // 55 is the id setLoading notifies and 139 the id setUrl notifies; any other id is
        // rejected.
        if (55 == i) {
            setLoading((Boolean) obj);
        } else {
            if (139 != i) {
                return false;
            }
            setUrl((String) obj);
        }
        return true;
    }

    @Override // app.databinding.WebViewBinding9
    public void setLoading(Boolean bool) {
        this.loading = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override // app.databinding.WebViewBinding9
    public void setUrl(String str) {
        this.url = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    /**
     * Delegates to DataBindingUtil.bind for a view inflated from this layout.
     */
    public static OrderWebBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}

/*
 * Binds a web page screen made of an included home toolbar, a divider, a SwipeRefreshLayout and a
 * WebView. Loading, fragment and title values arrive through setVariable or their setters, set
 * bits 0x2, 0x4 and 0x8 and request a rebind, and invalidateAll sets 0x10. executeBindings pushes
 * the fragment and the title into the toolbar, shows or hides the toolbar's root according to the
 * loading value, sets the back and menu buttons on a full refresh, and then runs the toolbar's own
 * bindings. Invalidation, the pending check and the lifecycle owner are also passed on to the
 * toolbar.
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

import app.ui.holder.PriceBindings;

public class WebBinding extends RefreshWebPageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public WebBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 is the root, 1 the included toolbar from sIncludes, and 2 to 4 the
        // divider, refresh layout and WebView, placed by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private WebBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count is 1. The only observed object is the header, at field 0.
        super(bindingComponent, view, 1,
                (ToolbarHomeBinding) bindings[1],
                (SwipeRefreshLayout) bindings[3],
                (View) bindings[2],
                (WebView) bindings[4]);
        ViewDataBinding toolbarViewDataBinding = this.includedHeader;
        if (toolbarViewDataBinding != null) {
            // The toolbar binding is attached as a child, so this binding's rebind drives the
            // toolbar's updates.
            setContainedBinding(toolbarViewDataBinding);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-refresh bit. It falls inside the 0x12, 0x14 and 0x18 masks, so
            // every step in executeBindings runs.
            mDirtyFlags = 16;
        }
        // The toolbar is also fully invalidated, so its own views are reapplied along with the
        // values pushed here.
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work makes this binding report pending work too.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (146 == variableId) {
            setLoading((Boolean) variable);
        } else if (41 == variableId) {
            this.fragment = (Fragment) variable;
            synchronized (this) {
                // Bit 0x4 falls inside the 0x14 mask that forwards the fragment to the toolbar.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        } else if (139 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeHeader((ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarHomeBinding object, int fieldId) {
        boolean accepted = false;
        if (0 == fieldId) {
            synchronized (this) {
                // A whole-object change from the header sets 0x1. None of the masks in
                // executeBindings includes 0x1.
                mDirtyFlags |= 0x1L;
            }
            accepted = true;
        }
        return accepted;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean show = mLoading;
        Fragment fragment = this.fragment;
        String title = this.title;
        boolean loadingIsNull = false;
        boolean loadingOrDefault = false;

        // 0x12 means a new loading value (0x2) or a full refresh (0x10). Bits 0x40 and 0x20 record
        // whether the value was null or not.
        if ((dirtyFlags & 0x12L) != 0) {
            loadingIsNull = show == null;
            dirtyFlags |= loadingIsNull ? 0x40L : 0x20L;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // a missing value counts as true
            loadingOrDefault = loadingIsNull ? true : show.booleanValue();
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.includedHeader.setFragment(fragment);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // This screen shows the back button and hides the menu. These settings are made only
            // on a full refresh.
            this.includedHeader.setBack(true);
            this.includedHeader.setMenu(false);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // The loading value sets the visibility of the toolbar's root. For example, null or
            // true show it, and false hides it.
            PriceBindings.setVisibleOrGone(this.includedHeader.getRoot(), loadingOrDefault);
        }

        // 0x18 means a new title (0x8) or a full refresh (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            this.includedHeader.setTitle(title);
        }

        // Runs the toolbar's pending bindings now, so the fragment, title and buttons set above
        // reach its views in this pass.
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x12 mask that recomputes the toolbar's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        requestRebind();
    }

    static {
        // The array size of 5 matches the slot count. The toolbar layout is included under the
        // root (index 0) and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{1},
                new int[]{R.layout.view_toolbar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vDivider, 2);
        sViewsWithIds.put(R.id.srUrl, 3);
        sViewsWithIds.put(R.id.wvUrl, 4);
    }

    public static WebBinding bind(View view) {
        // DataBindingUtil.bind returns the binding for a view that was already inflated.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}

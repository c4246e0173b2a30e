/*
 * Binds a layout with a WebView, a divider and an included home-toolbar layout whose inputs come
 * from two variables. The url (id 139) becomes the toolbar title, and the fragment (id 41) is
 * handed to the toolbar. On a full invalidation the toolbar also gets setBack(true) and
 * setMenu(false). Setters mark bits in mDirtyFlags and request a rebind, and executeBindings
 * applies only the matching toolbar setters before flushing the included binding. Invalidation,
 * pending checks and the lifecycle owner are all passed down to the toolbar.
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

import com.talverex.simsale.R;

public class OrderWebBinding2 extends WebPageBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 is the toolbar binding, 0x2 the url, 0x4 the fragment and 0x8 a full invalidation.
     */
    public long mDirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 the included toolbar placed under the root, 2 the WebView
        // and 3 the divider.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{1}, new int[]{R.layout.view_toolbar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wvOrder, 2);
        sViewsWithIds.put(R.id.vDivider, 3);
    }


    public OrderWebBinding2(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OrderWebBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 1
                , (ToolbarHomeBinding) bindings[1]
                , (View) bindings[3]
                , (WebView) bindings[2]
        );

        // Routes the included toolbar's rebind requests through this binding, which flushes it at
        // the end of executeBindings.
        setContainedBinding(this.toolbar);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // The toolbar needs the same owner to observe LiveData bound inside it.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (139 == variableId) {
            setUrl((java.lang.String) variable);
        } else if (41 == variableId) {
            // Example: passing a fragment sets 0x4. executeBindings then finds 0x4 & 0xc non-zero
            // and calls toolbar.setFragment, but 0x4 & 0x8 is zero, so back and menu are left
            // alone.
            this.fragment = (Fragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUrl(java.lang.String url) {
        this.url = url;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = this.url;
        Fragment fragment = this.fragment;

        // 0xc matches a fragment change (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {


            this.toolbar.setFragment(fragment);
        }
        // Fixed toolbar settings, applied only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {


            this.toolbar.setBack(true);
            this.toolbar.setMenu(false);
        }
        // 0xa matches a url change (0x2) or a full invalidation (0x8). A null url is passed
        // through unchanged as the title.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setTitle(url);
        }

        // runs the included binding's pending bindings
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since this binding flushes it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough because every mask in executeBindings includes it, so all
            // toolbar setters run on the next pass.
            mDirtyFlags = 0x8L;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((ToolbarHomeBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarHomeBinding Toolbar, int fieldId) {
        // Only whole-object changes (fieldId 0) mark this binding dirty, through bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}

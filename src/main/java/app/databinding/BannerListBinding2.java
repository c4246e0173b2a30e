/*
 * Concrete binding for a list layout with a product RecyclerView and a close button. The
 * constructor locates the views through mapBindings, hands them to BannerListBinding and then
 * schedules a first rebind. No data reaches its views, so executeBindings just clears the dirty
 * flags that invalidateAll set, and hasPendingBindings reports whether that has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.home.BannerListFragment;

public class BannerListBinding2 extends BannerListBinding {

    /**
     * Maps view ids to binding slots: slot 1 is the RecyclerView and slot 2 the ImageButton, while
     * slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout clRoot;

    // Bit flags of the bindings that still need to be executed.
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rvProduct, 1);
        sViewsWithIds.put(R.id.ibClose, 2);
    }

    public BannerListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BannerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (RecyclerView) bindings[1]);
        // All bits stay set until invalidateAll below replaces them with 0x2, so the binding
        // counts as pending from construction on.
        this.mDirtyFlags = -1;
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFragment(BannerListFragment fragment) {
    }

    @Override
    public boolean onFieldChange(int imageIdx, Object liveObj, int fieldIdx) {
        return false;
    }

    @Override
    public boolean setVariable(int imageIdx, Object liveObj) {
        boolean variableSet;
        // Variable id 41 is reported as set; every other id returns false.
        if (41 == imageIdx) {
            BannerListFragment fragment = (BannerListFragment) liveObj;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Delegates to DataBindingUtil, which returns the binding already stored on the view or
     * creates one.
     */
    public static BannerListBinding2 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}

/*
 * Binds the rolling banner header layout, a pager inside a nested-scroll host plus a page-count
 * row with two text views, to the view fields of NestedPagerBinding. The public constructor looks
 * the views up once and the private one casts them into the superclass slots by index. No
 * variables are bound: setVariable returns true for every id and executeBindings only clears the
 * dirty flag, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talverex.simsale.R;
import com.talverex.simsale.ui.view.NestedScrollableHost;

public class BannerPagerBinding extends NestedPagerBinding {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    //
    // constructors
    //

    public BannerPagerBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // the layout's views are looked up once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Slot 0 holds the root ConstraintLayout and slots 1 to 5 come from sViewsWithIds, so each
     * cast below must match that table's index for the view.
     */
    private BannerPagerBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[3],
            (NestedScrollableHost) bindings[1],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (ViewPager2) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that data binding used to locate this view.
        this.rootLayout.setTag(null);
        // Registers this object on the root view so DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    //
    // immutable array
    //

    static {
        // Maps each view id to its slot in the bindings array; the public constructor asks for 6
        // slots, one more than the highest index here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsBanner, 1);
        sViewsWithIds.put(R.id.vpBanner, 2);
        sViewsWithIds.put(R.id.llPageCount, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
        sViewsWithIds.put(R.id.tvSize, 5);
    }

    //
    // flags
    //

    public long mDirtyFlags = -1L;

    //
    // executions
    //

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int scopedFieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports success for any id.
        return true;
    }

    public static BannerPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_header_rolling_banner, root, attachToRoot);
    }
}

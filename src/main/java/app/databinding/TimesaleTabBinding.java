/*
 * Binds a sort-header layout made of a TabLayout and three TabItems, none of which has a bound
 * expression. The constructor maps five views, hands the tab views to the superclass and forces
 * one pass. setVariable accepts ids 6 and 1, casting each value, and keeps neither.
 * executeBindings therefore only clears the dirty bits. The static inflate method inflates the
 * layout through DataBindingUtil and returns the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.TimesaleBanner;
import com.talverex.simsale.ui.adapter.commerce.TimesaleAdapter;

public class TimesaleTabBinding extends TabsBinding2 {

    /**
     * The tab layout and its three items get slots 1 to 4 so that mapBindings returns them for the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlSort, 1);
        sViewsWithIds.put(R.id.tiNew, 2);
        sViewsWithIds.put(R.id.tiDate, 3);
        sViewsWithIds.put(R.id.tiDday, 4);
    }
    // views
    public final ConstraintLayout mboundView0;

    public TimesaleTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TimesaleTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TabItem) bindings[3], (TabItem) bindings[4], (TabItem) bindings[2], (TabLayout) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, but executeBindings tests no bits and just clears them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for id 6 or 1 fails at the cast with ClassCastException; any
        // other id returns false.
        if (6 == variableId) {
            TimesaleBanner timesaleBanner = (TimesaleBanner) variable;
        }
        else if (1 == variableId) {
            TimesaleAdapter adapter = (TimesaleAdapter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes attachToRoot through to the inflater; DataBindingUtil returns the binding created for
     * the layout.
     */
    public static TimesaleTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_header_sort_timesale, root, attachToRoot);
    }
}

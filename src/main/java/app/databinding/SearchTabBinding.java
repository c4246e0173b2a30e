/*
 * Binds a TabLayout and a ViewPager2 to an adapter whose titles array labels the tabs. setAdapter
 * stores the adapter, sets bit 0x1 and schedules a rebind. executeBindings then reads
 * adapter.titles and calls ViewUtils.setupTabsWithPager with the tab layout, the pager and those
 * titles. Nothing is observed, so a later change to the titles shows only after another setAdapter
 * or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.search.SearchTabFragment;
import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.R;
import app.utils.ViewUtils;

public class SearchTabBinding extends TabPagerBinding {
    public final android.widget.LinearLayout rootLayout;

    /**
     * Bits: 0x1 is the adapter and 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root and slot 1 the TabLayout, both bound views. Slots 2 to 4 are id-only
        // views.
        sViewsWithIds.put(R.id.llTab, 2);
        sViewsWithIds.put(R.id.vEmpty, 3);
        sViewsWithIds.put(R.id.vpSearch, 4);
    }


    public SearchTabBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, sViewsWithIds));
    }

    private SearchTabBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because the adapter is not observed.
        super(dataBindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TabLayout) bindings[1]
                , (View) bindings[3]
                , (ViewPager2) bindings[4]
        );


        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (106 == variableId) {
            setAdapter((SearchTabFragment.SearchTabAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(SearchTabFragment.SearchTabAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchTabFragment.SearchTabAdapter adapter = this.adapter;
        java.lang.String[] adapterTitles = null;

        // A null adapter still reaches setupTabsWithPager, with null titles.
        if ((dirtyFlags & 0x3L) != 0) {

            if (adapter != null) {
                // read adapter.titles
                adapterTitles = adapter.titles;
            }
        }
        // Example: setAdapter(a) sets 0x1, 0x1 & 0x3 is non-zero, and the tabs are set up from
        // a.titles. The constructor's invalidateAll (0x2) makes the same call once, with whatever
        // adapter is set at that point.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setupTabsWithPager(this.tabLayout, this.viewPager, adapterTitles);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this never reports a change.
        return false;
    }

}

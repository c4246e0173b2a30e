/*
 * Binds a review-list screen that hosts an included toolbar and a tab layout paired with a
 * ViewPager2. setFragment, setKeyword and setFilter store their values and set dirty bits 2, 16
 * and 32, while invalidateAll sets bit 64 and also invalidates the toolbar. executeBindings passes
 * the fragment and keyword to the toolbar as its fragment and title, and sets the toolbar's back
 * and menu flags. It then connects the tabs to the pager with the filter's tab titles and finally
 * runs the toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.utils.ViewUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.review.ReviewListViewModel;
import com.talverex.simsale.ui.fragment.review.list.ReviewListFragment.ReviewFilter;

public class ReviewListBinding4 extends ReviewListBinding3 {

    /**
     * Slot 0 includes the toolbar layout into slot 2 of the nine-slot array. VIEW_ID_MAP places
     * untagged views, found by id, in slots 3 to 8.
     */
    @NonNull
    public static final IncludedLayouts INCLUDES;
    @NonNull
    public static final SparseIntArray VIEW_ID_MAP;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // state
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new IncludedLayouts(9);
        INCLUDES.setIncludes(0,
                new String[]{"view_toolbar_home"},
                new int[]{2},
                new int[]{R.layout.view_toolbar_home});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.view, 3);
        VIEW_ID_MAP.put(R.id.viewpager, 4);
        VIEW_ID_MAP.put(R.id.vMiddle, 5);
        VIEW_ID_MAP.put(R.id.vTabMiddle, 6);
        VIEW_ID_MAP.put(R.id.tvWriteAbleToolTip, 7);
        VIEW_ID_MAP.put(R.id.tvMyReviewToolTip, 8);
    }

    public ReviewListBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    private ReviewListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is reserved: slot 0, for the included toolbar, which onFieldChange
        // routes to onChangeToolbar.
        super(bindingComponent, root, 1,
                (ToolbarHomeBinding) bindings[2],
                (TabLayout) bindings[1],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[7],
                (View) bindings[5],
                (View) bindings[6],
                (View) bindings[3],
                (ViewPager2) bindings[4]);
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Ids 15 and 151 are reported as set but keep no value: the title is discarded and
        // setViewModel stores nothing. Any other unlisted id returns false.
        if (41 == variableId) {
            setFragment((Fragment) value);
        } else if (15 == variableId) {
            // the title is not bound in this layout
            String title = (String) value;
        } else if (151 == variableId) {
            setViewModel((ReviewListViewModel) value);
        } else if (139 == variableId) {
            setKeyword((String) value);
        } else if (106 == variableId) {
            setFilter((ReviewFilter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable Fragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setFilter(@Nullable ReviewFilter Filter) {
        this.filter = Filter;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.keyword = Keyword;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ReviewListViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Fragment Fragment = this.fragment;
        String Keyword = this.keyword;
        ReviewFilter Filter = this.filter;
        String[] titlesreviewListFilterTabTitles2 = null;

        // Mask 66 is bit 2 (fragment) or bit 64 (invalidateAll). Masks 80 and 96 likewise pair bit
        // 16 (keyword) and bit 32 (filter) with bit 64, so every value is pushed on the first pass
        // even if it was never set.
        if ((dirtyFlags & 66L) != 0) {
            this.toolbar.setFragment(Fragment);
        }
        if ((dirtyFlags & 64L) != 0) {
            // Only invalidateAll sets bit 64. Here the toolbar is configured with back turned off
            // and menu turned on.
            this.toolbar.setBack(Boolean.FALSE);
            this.toolbar.setMenu(Boolean.TRUE);
        }
        if ((dirtyFlags & 80L) != 0) {
            this.toolbar.setTitle(Keyword);
        }
        if ((dirtyFlags & 96L) != 0) {
            // A null filter leaves the titles array null, and it is passed to setupTabsWithPager
            // as is.
            if (Filter != null) {
                titlesreviewListFilterTabTitles2 = Filter.tabTitles;
            }

            ViewUtils.setupTabsWithPager(this.tabLayout, this.pager, titlesreviewListFilterTabTitles2);
        }
        // Called last, so the toolbar applies the values set above in this same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included toolbar still makes this binding report pending
        // work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Sets bit 1 on the toolbar's whole-object change (fieldId 0). No branch of executeBindings
     * tests that bit, so it only keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeToolbar(ToolbarHomeBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}

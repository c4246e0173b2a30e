/*
 * Drives the visibility of the category menu's navigation views from two Integer variables, a page
 * count and a current position. setVariable and setPosition store the value, set a dirty bit under
 * the binding's lock and request a rebind. executeBindings later copies and clears those bits and
 * touches only the views whose inputs changed. The bits are 0x1 for the observed view model, 0x2
 * for the page count, 0x4 for the position and 0x8 for a full refresh from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.holder.PriceBindings;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;

// Shows or hides the category menu views from the page count and the current position.
public class CategoryMenuBinding2 extends HomeBannerBinding2 {

    /**
     * Maps view ids that have no bound expression to their place in the bindings array;
     * mapBindings is sized 7, so places 4 to 6 are filled by this id lookup.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Aliases of fields the superclass constructor assigns; of these, only previousButton,
     * backButton and indicatorView are written by executeBindings.
     */
    public final ConstraintLayout nextButton;
    public final ConstraintLayout previousButton;
    public final View backButton;
    public final View indicatorView;

    static {
        viewIdMap.put(R.id.vpMenu, 4);
        viewIdMap.put(R.id.tabLayoutDivider, 5);
        viewIdMap.put(R.id.llIndicator, 6);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8
     * before any binding runs.
     */
    public long dirtyFlags = -1L;

    public CategoryMenuBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    /**
     * One local field slot is reserved, the slot 0 that onFieldChange routes to the view model.
     * The views' tags are cleared and the root is tagged with this binding, and then invalidateAll
     * schedules the first full bind.
     */
    private CategoryMenuBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[2]
                , (View) bindings[1]
                , (View) bindings[3]
                , (LinearLayout) bindings[6]
                , (View) bindings[5]
                , (ViewPager2) bindings[4]
        );
        this.nextButton = clAddressLabel;
        this.previousButton = clRowRoot;
        this.backButton = dim;
        this.indicatorView = dimTop;
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        this.backButton.setTag(null);
        this.indicatorView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (151 == variableId) {
            StandardCategoryViewModel viewModel = (StandardCategoryViewModel) variable;
        } else if (84 == variableId) {
            // The page count goes straight into the inherited field and is flagged with bit 0x2,
            // the bit executeBindings tests for the indicator.
            this.pageCount = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(84);
            super.requestRebind();
        } else if (52 == variableId) {
            setPosition((Integer) variable);
        } else {
            // Unknown ids return false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the position and sets bit 0x4, which makes executeBindings recompute both navigation
     * views; requestRebind defers the view update instead of applying it here.
     */
    @Override
    public void setPosition(Integer Position) {
        this.currentPage = Position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Only slot 0 is observed; any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((StandardCategoryViewModel) observable, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole observable changed, so bit 0x1 is set and true is returned to
     * request a rebind. Other field ids are ignored.
     */
    private boolean onChangeViewModel(StandardCategoryViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the same lock the setters use, so a change that
        // arrives during binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The indicator shows only when bit 0x2 or 0x8 is set and the page count is above zero. A
        // count of 3 shows it; 0 or null, which safeUnbox turns into 0, hides it.
        Integer pageCount = this.pageCount;
        Integer position = this.currentPage;
        // pageCount > 0
        boolean hasPages = (dirtyFlags & 0xaL) != 0L && ViewDataBinding.safeUnbox(pageCount) > 0;
        // position > 0
        boolean afterFirst;
        // position > 1
        boolean afterSecond = false;

        // Mask 0xc covers the position and full-refresh bits. Position 1 shows backButton and
        // hides previousButton, position 2 or more shows both, and 0 or null hides both.
        if ((dirtyFlags & 0xcL) != 0L) {
            int positionValue = ViewDataBinding.safeUnbox(position);
            afterFirst = positionValue > 0;
            afterSecond = positionValue > 1;
        } else {
            afterFirst = false;
        }
        // Each view is written only when its own inputs may have changed, so a pass where only bit
        // 0x1 is set leaves all three views as they are.
        if ((dirtyFlags & 0xcL) != 0L) {
            PriceBindings.setVisibleOrGone(this.previousButton, afterSecond);
            PriceBindings.setVisibleOrGone(this.backButton, afterFirst);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            PriceBindings.setVisibleOrGone(this.indicatorView, hasPages);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    /**
     * Inflates the view_standard_category_sort_small layout through DataBindingUtil, which returns
     * the binding registered for that layout.
     */
    public static CategoryMenuBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_standard_category_sort_small, root, attachToRoot);
    }
}

/*
 * Binds one selectable category row: a checkbox showing the category name and a root layout whose
 * background shows whether the row is checked. The category, the view model, the view model's
 * selected-code LiveData and the checkbox's own state each set a bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, recomputes the checked state and
 * colour, and touches only the views whose bits changed. Tapping the row or the checkbox asks the
 * view model to select this row's category code, which feeds back through the LiveData into the
 * next rebind.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import com.talverex.simsale.data.model.entity.Category;

import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

public class CategoryItemBinding4 extends CategoryItemBinding3 implements ClickListener.ClickHandler {

    @Nullable
    public final View.OnClickListener mItemClickListener;
    @Nullable
    public final View.OnClickListener mItemClickListenerAlt;
    /**
     * The checkbox calls this listener when its checked state changes from the view. It sets bit 8
     * and requests a rebind, so the background colour follows the user's tap.
     */
    public InverseBindingListener mCategoryListener;
    // bit 0: selected code, bit 1: view model, bit 2: category, bit 3: check state, bit 4: initial binding
    public long mDirtyFlags;

    public CategoryItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private CategoryItemBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (CheckBox) bindings[1], (ConstraintLayout) bindings[0]);
        this.mCategoryListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                synchronized (CategoryItemBinding4.this) {
                    mDirtyFlags |= 8L;
                }

                requestRebind();
            }
        };
        // Starts with all bits set; invalidateAll at the end of the constructor overwrites this
        // with bit 16.
        this.mDirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Source id 1 is attached to the root layout and id 2 to the checkbox; both route back
        // into onClick.
        this.mItemClickListener = new ClickListener(this, 1);
        this.mItemClickListenerAlt = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Variable id 83 carries the category and 151 the view model; any other id returns false
        // and changes nothing.
        if (83 == variableId) {
            this.category = (Category) value;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(83);
            super.requestRebind();
        } else if (151 == variableId) {
            StandardCategoryViewModel viewModel = (StandardCategoryViewModel) value;
            // Observing the view model at local field 1 makes its change notifications arrive in
            // onFieldChange, where they mark bit 2.
            this.updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(151);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void onClick(int sourceId, View clickView) {
        switch (sourceId) {
            case 1: {
                StandardCategoryViewModel viewModelInstance = this.viewModel;
                Category categoryInstance = this.category;
                // Both sources perform the same action. A missing view model or category makes the
                // tap do nothing.
                boolean canSelect = viewModelInstance != null && categoryInstance != null;
                if (canSelect) {
                    viewModelInstance.selectCategory(categoryInstance.getCateCd());
                }
                break;
            }
            case 2: {
                StandardCategoryViewModel viewModelInstance = this.viewModel;
                Category categoryInstance = this.category;
                boolean canSelect = viewModelInstance != null && categoryInstance != null;
                if (canSelect) {
                    viewModelInstance.selectCategory(categoryInstance.getCateCd());
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Category categoryInstance = this.category;
        StandardCategoryViewModel viewModel = this.viewModel;
        // The mask 31 covers the five input bits, so any of them triggers a recomputation of the
        // checked state and the colour.
        long changedFlags = dirtyFlags & 31L;
        int colorFromResource = 0;
        boolean itemChecked;
        String cateNm;
        if (changedFlags != 0L) {
            // The name is read only when the category or initial-binding bit is set (20 = 16 + 4),
            // which matches the setText guard below.
            if ((dirtyFlags & 20L) != 0L && categoryInstance != null) {
                cateNm = categoryInstance.getCateNm();
            } else {
                cateNm = null;
            }

            String cateCd;
            if (categoryInstance != null) {
                cateCd = categoryInstance.getCateCd();
            } else {
                cateCd = null;
            }

            LiveData selectedCategory = null;
            if (viewModel != null) {
                selectedCategory = viewModel.selectedCateCode;
            }

            // Registers the current LiveData at local field 0, replacing any earlier one, so a
            // later value change calls onFieldChange(0) and sets bit 1. A null view model leaves
            // nothing observed.
            this.updateLiveDataRegistration(0, selectedCategory);
            // With no view model or no value, selectedCateCd stays null, and a category without a
            // code then counts as selected.
            String selectedCateCd = null;
            if (selectedCategory != null) {
                selectedCateCd = (String) selectedCategory.getValue();
            }

            // Value comparison: equal strings that are different objects count as selected.
            itemChecked = cateCd == null ? selectedCateCd == null : cateCd.equals(selectedCateCd);
            if (changedFlags != 0L) {
                if (itemChecked) {
                    // Bits 256 and 128 record the match outcome. Only 128 is read below, to decide
                    // whether to consult the checkbox.
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
        } else {
            itemChecked = false;
            cateNm = null;
        }

        boolean checked;
        // When the row's code is not the selected one, the checkbox's current on-screen state
        // decides the colour, so a user tick still turns the row white.
        if ((dirtyFlags & 128L) != 0L) {
            checked = this.checkBox.isChecked();
        } else {
            checked = false;
        }

        changedFlags = dirtyFlags & 31L;
        if (changedFlags != 0L) {
            if (itemChecked) {
                // A matching code always counts as checked. Example: selected "A" with row "A"
                // gives white; selected "A" with row "B" and the box unticked gives white_f9.
                checked = true;
            }

            if (changedFlags != 0L) {
                if (checked) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            colorFromResource = ViewDataBinding.getColorFromResource(this.rootLayout, checked ? R.color.white : R.color.white_f9);
        }

        // The mask 23 = 16 + 4 + 2 + 1 leaves out bit 8, so a user toggle alone never resets the
        // box from the model. Example: tapping an unselected row sets only bit 8, the box keeps
        // its tick, and the background turns white.
        if ((23L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
        }

        // Bit 16 is set only by invalidateAll, so the listeners are attached once, on the initial
        // binding.
        if ((dirtyFlags & 16L) != 0L) {
            ViewUtils.setThrottledClickListener(this.checkBox, this.mItemClickListenerAlt);
            // Passing mCategoryListener as the inverse-binding listener is what turns a user
            // toggle into bit 8.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.mCategoryListener);
            ViewUtils.setThrottledClickListener(this.rootLayout, this.mItemClickListener);
        }

        if ((dirtyFlags & 20L) != 0L) {
            TextViewBindingAdapter.setText(this.checkBox, cateNm);
        }

        if ((dirtyFlags & 31L) != 0L) {
            // A new ColorDrawable is created whenever any input bit is set.
            this.rootLayout.setBackground(new ColorDrawable(colorFromResource));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits pending before this call are replaced by the
            // initial-binding bit, which already forces a full refresh.
            this.mDirtyFlags = 16L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Local field 0 is the selected-code LiveData and 1 is the view model, matching the ids
        // passed to updateLiveDataRegistration and updateRegistration.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeSelectedCateCode((androidx.lifecycle.MutableLiveData) object, fieldId);
                break;
            case 1:
                changed = this.onChangeViewModel((StandardCategoryViewModel) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeSelectedCateCode(androidx.lifecycle.MutableLiveData selectedCateCode, int fieldId) {
        boolean changed = false;
        // Only field id 0, the whole-object notification, marks the row dirty; notifications for
        // single properties return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        }

        return changed;
    }

    private boolean onChangeViewModel(StandardCategoryViewModel viewModel, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            changed = true;
        }

        return changed;
    }
}

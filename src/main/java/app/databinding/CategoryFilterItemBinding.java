/*
 * Binds one category row of a filter list: a check box shows the category name and is checked when
 * the category's code equals the view model's current brandTrigger value, and two dividers take
 * their visibility from two Boolean fields. Setters and observed changes only OR bits into
 * mDirtyFlags and call requestRebind. executeBindings later swaps the flags to zero under the lock
 * and updates only the views whose mask overlaps the captured bits. The view model is observed in
 * slot 1 and its brandTrigger LiveData in slot 0, both routed through onFieldChange. A click on
 * the check box passes the bound category to the view model's selectCategory.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import com.talverex.simsale.data.model.entity.Category;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;

public class CategoryFilterItemBinding extends CategoryItemBinding9 implements ClickListener.ClickHandler {

    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Bits: 1 brandTrigger value, 2 view model, 4 category, 8 the isChecked field, 16 the
     * isEnabled field, 32 full rebind from invalidateAll.
     */
    public long mDirtyFlags;

    public CategoryFilterItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 view slots; the private constructor casts slots 0 to 3 into the root, the
        // check box and the two dividers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CategoryFilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local slots: 0 for brandTrigger and 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (CheckBox) bindings[1], (View) bindings[3], (View) bindings[2]);
        this.mDirtyFlags = -1;
        this.checkBox.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topDivider.setTag(null);
        // Storing this binding as the root's data-binding tag lets bind() hand back this same
        // instance for the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 comes back as sourceViewId in onClick; this class has only this one callback.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 32 is enough because every mask in executeBindings contains 32, so the
            // next pass rebinds every view and installs the click listener.
            this.mDirtyFlags = (long) 32;
        }
        requestRebind();
    }

    private boolean onChangeViewModel(StandardCategoryViewModel standardCategoryViewModel, int fieldId) {
        // Field id 0 means the whole object changed; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= (long) 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBrandTrigger(androidx.lifecycle.MutableLiveData brandTrigger, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBrandTrigger((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModel((StandardCategoryViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bindingVariable = true;
        if (83 == variableId) {
            this.category = (Category) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(83);
            requestRebind();
        } else if (151 == variableId) {
            // Registering in slot 1 makes later notifications from this view model arrive in
            // onFieldChange case 1.
            updateRegistration(1, (StandardCategoryViewModel) variable);
            this.viewModel = (StandardCategoryViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(151);
            requestRebind();
        } else if (60 == variableId) {
            // Ids 60 and 58 go through the public setters, so their flag bits and notifications
            // live in one place.
            setEnabled((Boolean) variable);
        } else if (58 == variableId) {
            setChecked((Boolean) variable);
        } else {
            bindingVariable = false;
        }
        return bindingVariable;
    }

    @Override
    public void setChecked(@Nullable Boolean isChecked) {
        this.isEnabled = isChecked;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean isEnabled) {
        this.isChecked = isEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Capturing and clearing the flags under the lock means a change during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Category category = this.category;
        boolean booleanIsCheckedIsNull = false;
        boolean booleanIsEnabledIsNull = false;
        LiveData categoryBrandTrigger = null;
        @SuppressWarnings("ConstantConditions") StandardCategoryViewModel viewModel = this.viewModel;
        Boolean isChecked = this.isChecked;
        Boolean isEnabled = this.isEnabled;
        String categoryCategoryName = null;
        boolean categoryCategoryCategoryCode = false;
        // Mask 39 covers trigger, view model, category and full rebind, since each can change one
        // side of the comparison. Example: setting only the category gives flags 4, so 39 & 4 and
        // 36 & 4 recompute check state and name, while 40 & 4 and 48 & 4 leave both dividers
        // alone.
        if ((39 & dirtyFlags) != 0) {
            if ((36 & dirtyFlags) != 0 && category != null) {
                categoryCategoryName = category.getCateNm();
            }
            // A null category gives a null code, and a missing view model or trigger gives a null
            // value; Objects.equals treats two nulls as equal, so the box is then checked.
            String categoryCategoryCode = category != null ? category.getCateCd() : null;
            if (viewModel != null) {
                categoryBrandTrigger = viewModel.brandTrigger;
            }
            // Re-registering on every pass keeps slot 0 pointed at the current view model's
            // trigger.
            updateLiveDataRegistration(0, categoryBrandTrigger);
            String categoryBrandTriggerValue = categoryBrandTrigger != null ? (String) categoryBrandTrigger.getValue() : null;
            // compares the string contents
            categoryCategoryCategoryCode = java.util.Objects.equals(categoryCategoryCode, categoryBrandTriggerValue);
        }
        if ((40 & dirtyFlags) != 0) {
            if (isChecked == null) {
                booleanIsCheckedIsNull = true;
            }
            if ((40 & dirtyFlags) != 0) {
                if (booleanIsCheckedIsNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        }
        if ((48 & dirtyFlags) != 0) {
            if (isEnabled == null) {
                booleanIsEnabledIsNull = true;
            }
            if ((48 & dirtyFlags) != 0) {
                if (booleanIsEnabledIsNull) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
        }
        boolean isCheckedBoolean = false;
        boolean isEnabledBoolean = false;
        // an unset flag counts as true
        if ((40 & dirtyFlags) != 0) {
            isCheckedBoolean = booleanIsCheckedIsNull ? true : isChecked.booleanValue();
        }
        if ((48 & dirtyFlags) != 0) {
            isEnabledBoolean = booleanIsEnabledIsNull ? true : isEnabled.booleanValue();
        }
        if ((36 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, categoryCategoryName);
        }
        if ((39 & dirtyFlags) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, categoryCategoryCategoryCode);
        }
        if ((32 & dirtyFlags) != 0) {
            // The listener is installed only on a full rebind because mCallback1 never changes and
            // reads the current view model and category when clicked.
            app.utils.ViewUtils.setThrottledClickListener(this.checkBox, this.mCallback1);
        }
        if ((48 & dirtyFlags) != 0) {
            // divider follows the isEnabled field (bit 16) and topDivider the isChecked field (bit
            // 8); each is touched only when its own bit or 32 is set.
            PriceBindings.setVisibleOrGone(this.divider, isEnabledBoolean);
        }
        if ((40 & dirtyFlags) != 0) {
            PriceBindings.setVisibleOrGone(this.topDivider, isCheckedBoolean);
        }
    }

    @Override
    public final void onClick(int sourceViewId, View view) {
        StandardCategoryViewModel viewModel = this.viewModel;
        Category category = this.category;
        // Without a view model the click does nothing; a null category is still passed on.
        boolean viewModelIsNotNull = viewModel != null;
        if (viewModelIsNotNull) {
            viewModel.selectCategory(category);
        }
    }

    public static CategoryFilterItemBinding bind(View view) {
        // Returns the binding already tagged on the view, or creates one for it.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}

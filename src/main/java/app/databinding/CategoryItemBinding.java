/*
 * Binds a list view model to a single title text view: the category name, or a fixed label when no
 * category is set, plus a bottom padding that depends on the loading state. Setting the view
 * model, or a change in either observed LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the parts whose
 * bits are set. Bit 1 is the category LiveData, 2 the loading LiveData, 4 the view model and 8 a
 * full invalidate, so mask 0xD drives the text and mask 0xE drives the padding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.entity.Category;

import app.data.viewmodel.ProductListViewModel;

public class CategoryItemBinding extends CouponModelBinding {

    /**
     * Pending-change bits that executeBindings reads and clears; they are written only inside
     * synchronized blocks.
     */
    public long mDirtyFlags;
    public final ConstraintLayout root;
    public final TextView title;

    public CategoryItemBinding(DataBindingComponent dataBindingComponentImpl, View viewImpl) {
        // Maps the inflated layout into two slots, the root at 0 and the title at 1, then hands
        // the array to the private constructor.
        this(dataBindingComponentImpl, viewImpl, ViewDataBinding.mapBindings(dataBindingComponentImpl, viewImpl, 2, null, null));
    }

    // bindings: views mapped once from the layout
    private CategoryItemBinding(DataBindingComponent dataBindingComponentImpl, View viewImpl, Object[] bindings) {
        // The 3 is the number of observed fields: the category LiveData, the loading LiveData and
        // the view model, matching the cases in onFieldChange.
        super(dataBindingComponentImpl, viewImpl, 3);
        // All bits stay set until invalidateAll at the end of the constructor replaces the value
        // with 8.
        mDirtyFlags = -1;
        root = (ConstraintLayout)bindings[0];
        root.setTag(null);
        title = (TextView)bindings[1];
        title.setTag(null);
        // Tags the root view with this binding so the data binding library can find the binding
        // again from the view.
        viewImpl.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean b = true;

        // Only variable id 151 is accepted; any other id returns false to report it was not
        // handled.
        if (151 != variableId) {
            b = false;
        }
        else {
            ProductListViewModel viewModel = (ProductListViewModel)value;
            // Observes the view model as field 2, so its own change notifications reach
            // onChangeViewModel.
            updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 4 falls in both masks 0xD and 0xE, so a new view model refreshes both the
                // text and the padding.
                mDirtyFlags |= 4;
            }
            notifyPropertyChanged(151);
            requestRebind();
        }
        return b;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        ProductListViewModel mViewModel;
        float padding;
        boolean isLoading;
        int resourceNum;
        String cateNm;
        boolean isEmptyCategory;
        Category category;
        synchronized (this) {
            // Works from a snapshot, so changes arriving during the rebind set fresh bits for the
            // next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        mViewModel = this.mViewModel;
        padding = 0.0f;
        isLoading = false;
        cateNm = null;
        isEmptyCategory = false;
        category = null;
        if ((mDirtyFlags & 0xF) != 0x0L) {
            if ((mDirtyFlags & 0xD) != 0x0L) {
                LiveData<Category> categoryLiveData = null;
                if (mViewModel != null) {
                    categoryLiveData = mViewModel.category;
                }
                // Registers the observer against the LiveData of the current view model on each
                // pass through this branch, so a new view model moves observation to its own
                // instance.
                updateLiveDataRegistration(0, categoryLiveData);
                if (categoryLiveData != null) {
                    category = categoryLiveData.getValue();
                }
                // A missing view model, a missing LiveData and a null value all land here, which
                // selects the fixed label.
                if (category == null) {
                    isEmptyCategory = true;
                }
                // 0x80: no category selected, 0x40: category name needed
                if ((mDirtyFlags & 0xD) != 0x0L) {
                    if (isEmptyCategory) {
                        mDirtyFlags |= 128;
                    }
                    else {
                        mDirtyFlags |= 64;
                    }
                }
            }

            if ((mDirtyFlags & 0xE) != 0x0L) {
                LiveData<Boolean> isLoadingLiveData = null;
                if (mViewModel != null) {
                    isLoadingLiveData = mViewModel.isLoading;
                }
                this.updateLiveDataRegistration(1, isLoadingLiveData);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or a missing
                // value counts as not loading.
                isLoading = ViewDataBinding.safeUnbox(isLoadingLiveData != null ? isLoadingLiveData.getValue() : null);
                if ((mDirtyFlags & 0xE) != 0x0L) {
                    if (isLoading) {
                        mDirtyFlags |= 32;
                    }
                    else {
                        mDirtyFlags |= 16;
                    }
                }

                if (isLoading) {
                    resourceNum = R.dimen.zero;
                }
                else {
                    resourceNum = R.dimen.dp_9;
                }
                // getDimension returns pixels. For example, loading false picks dp_9, and that
                // size becomes the bottom padding.
                padding = this.title.getResources().getDimension(resourceNum);
            }
            else {
                padding = 0.0f;
            }
        }
        String cateNm_ = null;
        // Bit 0x40 is set above only when a category exists, so the name is read only in that
        // case.
        if ((mDirtyFlags & 0x40) != 0x0L && category != null) {
            cateNm_ = category.getCateNm();
        }

        if ((mDirtyFlags & 0xD) != 0x0L) {
            if (isEmptyCategory) {
                // Shown when no category is available.
                cateNm = "전체";
            }
            else {
                cateNm = cateNm_;
            }
        }

        // Text and padding are written only when their own mask has bits set. A loading change
        // alone (bit 2, and 2 & 0xD is 0) leaves the text untouched.
        if ((mDirtyFlags & 0xD) != 0x0L) {
            TextViewBindingAdapter.setText(this.title, cateNm);
        }
        if ((mDirtyFlags & 0xE) != 0x0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.title, padding);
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
            // Bit 8 alone lies in both 0xD and 0xE, so the next executeBindings recomputes the
            // text and the padding.
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        // n is the observed field index given at registration: 0 for category, 1 for loading, 2
        // for the view model.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModelCategory((androidx.lifecycle.MutableLiveData)o, n2);
            }
            case 1: {
                return this.onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData)o, n2);
            }
            case 2: {
                return this.onChangeViewModel((ProductListViewModel)o, n2);
            }
        }
    }

    private boolean onChangeViewModelCategory(androidx.lifecycle.MutableLiveData categoryLiveData, int n) {
        // Only property id 0 marks the text dirty; returning false for other ids tells the library
        // that no rebind is needed.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData isLoadingLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ProductListViewModel mViewModel, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public static CategoryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout named here through DataBindingUtil and returns the binding it
        // creates.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_header_section_title, root, attachToRoot);
    }
}

/*
 * Binds a row with a single TextView to two variables. The menu item supplies the title string
 * resource, and the view model receives the item through selectView when the row is tapped.
 * setVariable stores each value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits and touches only the views whose inputs changed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickListener;
import app.support.viewmodel.FaqViewModel;
import com.talverex.simsale.ui.adapter.my.FaqCategoryAdapter;
import app.utils.ViewUtils;

public class FaqCategoryItemBinding extends FaqCategoryBinding implements ClickListener.ClickHandler {

    /**
     * Created once with id 1. ClickListener forwards taps to onClick here, which reads the current
     * view model and item at tap time rather than values captured at bind time.
     */
    public final android.view.View.OnClickListener clickListener;

    /**
     * Bits: 0x1 is the view model, 0x2 the menu item and 0x4 a full invalidation. The field starts
     * with every bit set, and the constructor's invalidateAll replaces that with 0x4.
     */
    public long mDirtyFlags = -1;


    public FaqCategoryItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // One local field slot, used for the view model. mapBindings returns a one-element array
        // whose entry is the TextView.
        super(dataBindingComponent, root, 1
                , (TextView) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]
        );


        this.titleView.setTag(null);
        // Lets bind and DataBindingUtil lookups on the root view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (151 == variableId) {
            FaqViewModel viewModel = (FaqViewModel) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(151);
            super.requestRebind();
        } else if (83 == variableId) {
            this.listener = (FaqCategoryAdapter.FaqMenuContent) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int viewId, View view) {
        FaqViewModel viewModel = this.viewModel;
        FaqCategoryAdapter.FaqMenuContent menuItem = this.listener;
        boolean viewModelNotNull = false;

        // A null view model makes the tap do nothing. A null menu item is still passed to
        // selectView.
        viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {

            viewModel.selectView(menuItem);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleIdTitleId = 0;
        FaqCategoryAdapter.FaqMenuContent menuItem = this.listener;

        // Example: setVariable(83, item) sets 0x2, and 0x2 & 0x6 is non-zero, so the title id is
        // reread and applied. Because 0x2 & 0x4 is zero, the click listener is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {

            if (menuItem != null) {
                // read menuItem.titleId
                titleIdTitleId = menuItem.getTitleId();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            this.titleView.setText(titleIdTitleId);
        }
        // Only a full invalidation sets 0x4, so the throttled listener is attached once after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {


            ViewUtils.setThrottledClickListener(this.titleView, this.clickListener);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((FaqViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(FaqViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed, and other property notifications are
        // ignored. onClick reads the view model when tapped, so bit 0x1 only marks this binding as
        // pending.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public static FaqCategoryItemBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}

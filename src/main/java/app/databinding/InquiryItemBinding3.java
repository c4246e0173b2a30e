/*
 * Connects the inquiry list's product row to its listener and review view model, and keeps the
 * included product header in step with the row. The constructor maps the four views once, then
 * invalidateAll marks everything dirty. Each setter sets bit 0x1 and asks for a rebind, and
 * executeBindings clears the flags and runs the header's pending bindings. executeBindings writes
 * neither variable to any view, so a setter call here only schedules that header pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.review.viewmodel.ReviewViewModel;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.adapter.inquiry.InquiryListAdapter;

/**
 * Binds the product row of the inquiry list: a check box, a divider and the included product
 * header.
 */
public class InquiryItemBinding3 extends InquiryItemBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The four slots match the four views mapped below; the header layout goes into slot 3,
        // under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_inquiry_product"}, new int[]{3}, new int[]{R.layout.view_inquiry_product});
    }

    public long mDirtyFlags = -1L;

    public InquiryItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    /**
     * Index 3 holds the included binding rather than a View, so its tag is not cleared;
     * setContainedBinding makes this binding its parent, and setRootTag lets the root view lead
     * back to this binding.
     */
    private InquiryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CheckBox) bindings[1],
                (View) bindings[2],
                (ProductDetailBinding) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setContainedBinding((ViewDataBinding) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListener(InquiryListAdapter.Item value) {
        this.listener = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setViewModel(ReviewViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setListener((InquiryListAdapter.Item) variable);
        } else if (151 == variableId) {
            setViewModel((ReviewViewModel) variable);
        } else {
            // Returning false tells the caller that this layout declares no variable with that id,
            // so the value is ignored.
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedHeader);
    }
}

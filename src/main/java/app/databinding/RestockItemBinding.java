/*
 * Binds a restock product and a MyPageViewModel onto a row with a rounded image and a name label.
 * setVariable stores the value, marks bit 0 (view model) or 1 (product) and requests a rebind; the
 * view model is also registered as observed field 0. When the product or a full invalidate (bit 2)
 * is pending, executeBindings loads the product image and sets the name. The click listener on the
 * root goes on only on a full invalidate, and a tap passes the product to the view model's
 * postNavigation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.StringUtils;
import app.utils.ViewUtils;
import app.generated.callback.ClickListener;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.my.MyPageViewModel;
import com.talverex.simsale.data.model.MyInfo;
import com.talverex.simsale.ui.view.RoundedImageView;

public class RestockItemBinding extends RestockProductBinding implements ClickListener.ClickHandler{

    public long mDirtyFlags = -1L;

    public RestockItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, image and name text, with no includes or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RestockItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.root.setTag(null);
        this.image.setTag(null);
        this.nameText.setTag(null);
        // listeners
        mCallback = new ClickListener(this, 1);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (151 == variableId) {
            MyPageViewModel viewModel = (MyPageViewModel) variable;
            // Registers the new view model as observed local field 0, in place of any earlier one,
            // so its property changes come back through onFieldChange.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 1L << 0;
            }
            notifyPropertyChanged(151);
            requestRebind();
        } else if (83 == variableId) {
            // Product changes set bit 1, which is in the 0x6 mask checked by the text and image
            // update.
            this.mProduct = (MyInfo.RestockList.RestockProduct) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L << 1;
            }
            notifyPropertyChanged(83);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // 리스너 콜백
    public final View.OnClickListener mCallback;

    @Override
    public final void onClick(int sourceId, View view) {
        final MyPageViewModel viewModel = this.mViewModel;
        final MyInfo.RestockList.RestockProduct product = this.mProduct;
        // viewModel != null
        boolean viewModelPinkish_greyNull = viewModel != null;
        // With a null view model the tap is dropped; a null product is still passed on.
        if (viewModelPinkish_greyNull) {
            viewModel.postNavigation(product);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String productPoTitle = null;
        String productPoImage = null;
        MyInfo.RestockList.RestockProduct product = this.mProduct;
        // 0x6 means bits 1 (product) and 2 (full invalidate); a null product leaves both strings
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (product != null) {
                productPoTitle = product.getPoTitle();
                productPoImage = product.getPoImage();
            }
        }

        // Bit 2 only, so the listener is set once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewUtils.setThrottledClickListener(this.root, this.mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // noimg_pdl_r goes in as the placeholder resource; the URL is null when no product is
            // set.
            StringUtils.loadWithPlaceholder(this.image, R.drawable.noimg_pdl_r, this.image, productPoImage);
            TextViewBindingAdapter.setText(this.nameText, productPoTitle);
        }
    }

    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll()
    {
        synchronized (this) {
            // Bit 2 is in both view masks, so a full invalidate redraws everything.
            mDirtyFlags = (1L << 2);
        }
        requestRebind();
    }

    /**
     * Field id 0 on the observed view model sets bit 0 and reports the change as handled; bit 0 is
     * outside both view masks, so no view is redrawn from it.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch(localFieldId)
        {
            case 0:
            {
                MyPageViewModel variabel = (MyPageViewModel)object;
                if (fieldId == 0)
                {
                    synchronized (this) {
                        this.mDirtyFlags |= (1L << 0L);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the binding for a view already inflated from this layout, through DataBindingUtil.
     */
    public static RestockItemBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}

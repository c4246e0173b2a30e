/*
 * Binds a cart list entry and a MyPageViewModel to an order row showing a product image, a price
 * line and a title. The view model is observed as slot 0, so its change notifications set bit 0x1.
 * Setting the cart list sets bit 0x2, and invalidateAll sets bit 0x4. executeBindings refreshes
 * the image and the texts when the cart list bit or the full-invalidation bit is pending. It
 * attaches throttled clicks to the order box and the track box only on bit 0x4. Both clicks call
 * the view model's postNavigation with the current cart list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickListener;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.my.MyPageViewModel;
import com.talverex.simsale.data.model.MyInfo;
import com.talverex.simsale.ui.view.RoundedImageView;
import app.util.StringUtils;
import app.utils.ViewUtils;

public class MyCartItemBinding extends MyOrderBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only tvPriceWon, slot 5, is located by id. It becomes the superclass's priceText and,
        // unlike the other views, its tag is left as is.
        sViewsWithIds.put(R.id.tvPriceWon, 5);
    }

    // listeners
    public final View.OnClickListener itemClick2;
    public final View.OnClickListener itemClick1;

    /**
     * Bits are 0x1 for the view model, 0x2 for the cart list and 0x4 for a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public MyCartItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private MyCartItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (ConstraintLayout) bindings[0] /* orderBox */,
                (ConstraintLayout) bindings[3] /* trackBox */, (RoundedImageView) bindings[1] /* productImage */,
                (TextView) bindings[4] /* priceCountText */, (TextView) bindings[5] /* priceText */,
                (TextView) bindings[2] /* statusText */);
        this.orderBox.setTag(null);
        this.trackBox.setTag(null);
        this.productImage.setTag(null);
        this.priceCountText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        itemClick2 = new ClickListener(this, 2);
        itemClick1 = new ClickListener(this, 1);
        invalidateAll();
    }

    // variable ids: 83 = cart list, 151 = view model
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (83 == variableId) {
            // The cart list is stored without observation, so changes inside it show only after
            // this setter or invalidateAll runs again.
            this.cartList = (MyInfo.OrderCart.CartList) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
        } else if (151 == variableId) {
            MyPageViewModel viewModel = (MyPageViewModel) variable;
            // Registering as slot 0 routes this view model's change events to onFieldChange with
            // localFieldId 0.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(151);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MyPageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means any property changed and sets bit 0x1. executeBindings tests only masks 0x4
     * and 0x6, so the rebind this schedules updates no view.
     */
    private boolean onChangeViewModel(MyPageViewModel ViewModelObject, int fieldId) {
        switch (fieldId) {
            // any property of the view model changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int i, View v) {
        switch(i) {
            // Both cases run the same code; the order box uses id 1 and the track box uses id 2.
            case 2: {
                // viewModel.postNavigation(cartList)
                MyPageViewModel viewModel = this.viewModel;
                com.talverex.simsale.data.model.MyInfo.OrderCart.CartList cartList = this.cartList;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model makes the click a no-op, while a null cartList is still passed
                // to postNavigation.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.postNavigation(cartList);
                }
                break;
            }
            case 1: {
                // viewModel.postNavigation(cartList)
                MyPageViewModel viewModel = this.viewModel;
                com.talverex.simsale.data.model.MyInfo.OrderCart.CartList cartList = this.cartList;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.postNavigation(cartList);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talverex.simsale.data.model.MyInfo.OrderCart.CartList cartList = this.cartList;
        java.lang.String cartListPoImageSub = null;
        java.lang.String cartListPoTitle = null;
        java.lang.String priceCountTextJavaLangObjectPriceCountTextGetResourcesGetStringPrice_formatCartListPoSprice = null;
        java.lang.Object cartListPoSprice = null;



        // Mask 0x6 covers a new cart list or a full invalidation; a view model change (0x1) alone
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            if (cartList != null) {
                // read cartList.poImageSub
                cartListPoImageSub = cartList.getPoImageSub();
                // read cartList.poTitle
                cartListPoTitle = cartList.getPoTitle();
                // read cartList.poSprice
                cartListPoSprice = cartList.getPoSprice();
            }
            // Runs even when cartList is null, in which case the price_format string is formatted
            // with a null argument.
            priceCountTextJavaLangObjectPriceCountTextGetResourcesGetStringPrice_formatCartListPoSprice = this.priceCountText.getResources().getString(R.string.price_format, cartListPoSprice);
        }
        // The two listeners are final, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setThrottledClickListener(this.orderBox, this.itemClick1);
            ViewUtils.setThrottledClickListener(this.trackBox, this.itemClick2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            StringUtils.loadWithPlaceholder(this.productImage, R.drawable.noimg_pdl_r, this.productImage, cartListPoImageSub);
            TextViewBindingAdapter.setText(this.priceCountText, priceCountTextJavaLangObjectPriceCountTextGetResourcesGetStringPrice_formatCartListPoSprice);
            TextViewBindingAdapter.setText(this.statusText, cartListPoTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    /**
     * Returns the binding for an already inflated view through DataBindingUtil.bind.
     */
    public static MyCartItemBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}

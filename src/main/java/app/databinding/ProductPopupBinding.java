/*
 * Binds a product popup to a ProductViewModel. It walks the model's productDetailLive value down
 * to the contents' title, sale price and swung-dash string, and writes them as text into three
 * TextViews. A throttled click listener on the buy button calls back into onClick, which tells the
 * stored fragment about the click and updates two fields of the fragment's view model. Setters and
 * change callbacks set bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * the bits and rewrites the text only when the model or its LiveData changed, or when a full
 * rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.generated.callback.ClickListener;
import app.data.viewmodel.ProductViewModel;
import app.utils.ViewUtils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.DscnIdct;
import com.talverex.simsale.data.model.ProductDetail;
import com.talverex.simsale.data.model.ProductDetailInfo;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment;

public class ProductPopupBinding extends ProductDetailBinding3 implements ClickListener.ClickHandler {

    /**
     * Gives the slots for the close button, the popup content and one price text view, which carry
     * ids but no binding expressions.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Bit 0x1 is productDetailLive, 0x2 the view model, 0x4 the fragment and 0x8 a full rebind.
     * Bits 0x10 and 0x20 appear only on the local copy during a pass.
     */
    public long dirtyFlags = -1L;

    public final View.OnClickListener clickListener;

    public ProductPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots. The player view is the root itself, in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    // Receives the views mapped from the layout
    private ProductPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[6], (ImageButton) bindings[5], (PlayerView) bindings[0],
                (AppCompatButton) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[7],
                (TextView) bindings[1]);
        this.playerView.setTag(null);
        this.buyButton.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        // Tags the root so DataBindingUtil can return this instance for the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // onClick ignores the source id, so this id only identifies the listener.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long __dataBindingWorkaround;
        String productViewModelProductDetailLiveProductDetailContentsTitleJavaLangObjectNull = null;
        String dataBindingFormatPriceProductViewModelProductDetailLiveProductDetailContentsDscnIdctSalePrice = null;
        String productViewModelProductDetailLiveProductDetailContentsSwungDashEqualsTruePriceText1JavaLangStringEmpty = null;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a change that arrives mid-pass
            // for the next pass.
            __dataBindingWorkaround = dirtyFlags;
            dirtyFlags = 0;
        }
        ProductViewModel productViewModel = this.productViewModel;
        // Mask 0xb matches productDetailLive (0x1), the view model (0x2) or a full rebind (0x8). A
        // fragment change alone (0x4) rewrites no text.
        if ((0xbL & __dataBindingWorkaround) != 0) {

            LiveData<ProductDetail> productViewModelProductDetailLive = null;
            ProductDetail productViewModelProductDetailLiveJavaLangObjectNull = null;
            ProductDetailInfo productViewModelProductDetailLiveProductDetailContents = null;
            DscnIdct productViewModelProductDetailLiveProductDetailContentsDscnIdct = null;
            java.lang.String productViewModelProductDetailLiveProductDetailContentsSwungDash = null;
            // Stays 0 unless every link from the view model down to the discount object is
            // non-null. A missing detail therefore still produces formatPrice(0) for the price
            // text.
            int productViewModelProductDetailLiveProductDetailContentsDscnIdctSalePrice = 0;

                if (productViewModel != null) {
                    // read productViewModel.productDetailLive
                    productViewModelProductDetailLive = productViewModel.productDetailLive;
                }
                // Re-registers on each pass, so a replaced or cleared view model moves the
                // observer. A new detail value arrives as onFieldChange slot 0 and sets 0x1.
                updateLiveDataRegistration(0, productViewModelProductDetailLive);
                if (productViewModelProductDetailLive != null) {
                    // read productViewModel.productDetailLive.getValue()
                    productViewModelProductDetailLiveJavaLangObjectNull = productViewModelProductDetailLive.getValue();
                }


                // Every step of the chain is null-checked, so a null anywhere leaves the title
                // null, the price 0 and the marker empty instead of throwing.
                if (productViewModelProductDetailLiveJavaLangObjectNull != null) {
                    // read productViewModel.productDetailLive.getValue().getContents()
                    productViewModelProductDetailLiveProductDetailContents = productViewModelProductDetailLiveJavaLangObjectNull.getContents();
                }


                if (productViewModelProductDetailLiveProductDetailContents != null) {
                    // read productViewModel.productDetailLive.getValue().getContents().getTitle()
                    productViewModelProductDetailLiveProductDetailContentsTitleJavaLangObjectNull = productViewModelProductDetailLiveProductDetailContents.getTitle();
                    // read productViewModel.productDetailLive.getValue().getContents().getDscnIdct()
                    productViewModelProductDetailLiveProductDetailContentsDscnIdct = productViewModelProductDetailLiveProductDetailContents.getDscnIdct();
                    // read productViewModel.productDetailLive.getValue().getContents().getSwungDash()
                    productViewModelProductDetailLiveProductDetailContentsSwungDash = productViewModelProductDetailLiveProductDetailContents.getSwungDash();
                }


            if (productViewModelProductDetailLiveProductDetailContentsDscnIdct != null) {
                // read productViewModel.productDetailLive.getValue().getContents().getDscnIdct().getSalePrice()
                productViewModelProductDetailLiveProductDetailContentsDscnIdctSalePrice = productViewModelProductDetailLiveProductDetailContentsDscnIdct.getSalePrice();
            }


            boolean productViewModelProductDetailLiveProductDetailContentsSwungDashEqualsTrue = false;

            // equals is case-sensitive and needs the exact string. "true" gives the "~" marker,
            // while "TRUE", "yes" or null give the empty string.
            if (productViewModelProductDetailLiveProductDetailContentsSwungDash != null) {
                // read productViewModel.productDetailLive.getValue().getContents().getSwungDash().equals("true")
                productViewModelProductDetailLiveProductDetailContentsSwungDashEqualsTrue = productViewModelProductDetailLiveProductDetailContentsSwungDash.equals("true");
            }
            // These bits go only into the local copy and are never tested afterwards in this pass.
            if((__dataBindingWorkaround & 0xbL) != 0) {
                if(productViewModelProductDetailLiveProductDetailContentsSwungDashEqualsTrue) {
                        __dataBindingWorkaround |= 0x20L;
                }
                else {
                        __dataBindingWorkaround |= 0x10L;
                }
            }

                dataBindingFormatPriceProductViewModelProductDetailLiveProductDetailContentsDscnIdctSalePrice = DataBinding.formatPrice(productViewModelProductDetailLiveProductDetailContentsDscnIdctSalePrice);
                // titleText gets the title, while descriptionText gets the "~" marker.
                productViewModelProductDetailLiveProductDetailContentsSwungDashEqualsTruePriceText1JavaLangStringEmpty = productViewModelProductDetailLiveProductDetailContentsSwungDashEqualsTrue ? "~" : "";

        }
        if ((0x8L & __dataBindingWorkaround) != 0) {

            // Only a full rebind attaches the listener, so it is set once per invalidateAll.
            ViewUtils.setThrottledClickListener(this.buyButton, this.clickListener);
        }
        if ((0xbL & __dataBindingWorkaround) != 0) {

            // A null title from the chain clears the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productViewModelProductDetailLiveProductDetailContentsTitleJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, dataBindingFormatPriceProductViewModelProductDetailLiveProductDetailContentsDscnIdctSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, productViewModelProductDetailLiveProductDetailContentsSwungDashEqualsTruePriceText1JavaLangStringEmpty);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x8 because that bit matches both masks in executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProductViewModelProductDetailLive((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeProductViewModel((ProductViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductViewModelProductDetailLive(androidx.lifecycle.MutableLiveData ProductViewModelProductDetailLive, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductViewModel(ProductViewModel ProductViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(ProductDetailFragment fragment) {
        // The fragment is kept for onClick. Bit 0x4 matches no mask in executeBindings, so setting
        // it changes nothing on screen.
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setProductViewModel(ProductViewModel productViewModel) {
        // Slot 1 observes the model itself. A change it reports sets 0x2, and the next pass
        // rereads productDetailLive.
        updateRegistration(1, productViewModel);
        this.productViewModel = productViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 41 goes to setFragment and 149 to setProductViewModel. Any other id returns false.
        if (41 == variableId) {
            setFragment((ProductDetailFragment) variable);
        }
        else if (149 == variableId) {
            setProductViewModel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
            // fragment != null
            ProductDetailFragment fragment = this.fragment;
        boolean fragmentJavaLangObjectNull = false;


        // The fragment is read at click time, so a click with no fragment set does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            // The fragment's popup callback runs first, then optionsSelected is set to true and
            // totalCountLive to 2 on the fragment's view model.
            fragment.onPopupButtonClick();
            fragment.getViewModel().optionsSelected.setValue(true ? true : false);
            fragment.getViewModel().totalCountLive.setValue(2);
        }
    }

    static {
        // Runs at class initialization, before any constructor, so mapBindings already sees the
        // filled map.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ibClose, 5);
        viewsWithIds.put(R.id.clPopupContent, 6);
        viewsWithIds.put(R.id.tvPopupPriceWon, 7);
    }
}

/*
 * Shows a product's name, prices, discount, like state and gift option from the product view
 * model. Taps on the heart, gift, buy and cart views become calls on the product detail fragment.
 * It watches two LiveData values of the view model, the product detail and the gift flag; a change
 * in either arrives through onFieldChange, sets its dirty bit and triggers a rebind.
 * executeBindings then re-reads both values, re-registers the observers and writes every field,
 * attaching the four click callbacks only on a full rebind.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.data.viewmodel.ProductViewModel;
import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import app.utils.ViewUtils;
import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.ProductDetail;
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment;

/**
 * Binds the product detail summary; the product, fragment and launcher come from the product
 * detail screen.
 */
public class ProductDetailBindingImpl extends ProductDetailBinding2 implements ClickListener.ClickHandler {
    // 0x1 a variable, 0x2 a full rebind, 0x4 the product detail, 0x8 the gift flag
    public long mDirtyFlags = -1L;
    // the heart (like), the gift view, buy and cart
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 44 is the number of views in the layout; with no includes and no views mapped only by
        // id, every view is one of the slots passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, null));
    }

    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching the two LiveData slots that
        // executeBindings registers.
        super(bindingComponent, root, 2,
                (AppCompatButton) bindings[1],
                (MaterialButton) bindings[2],
                (AppCompatButton) bindings[3],
                (ConstraintLayout) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[10],
                (RelativeLayout) bindings[11],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[15],
                (RatingBar) bindings[16],
                (RelativeLayout) bindings[17],
                (ConstraintLayout) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (TextView) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (TextView) bindings[29],
                (TextView) bindings[30],
                (TextView) bindings[31],
                (TextView) bindings[32],
                (TextView) bindings[33],
                (TextView) bindings[34],
                (TextView) bindings[35],
                (TextView) bindings[36],
                (TextView) bindings[37],
                (TextView) bindings[38],
                (TextView) bindings[39],
                (TextView) bindings[40],
                (TextView) bindings[41],
                (View) bindings[42],
                (View) bindings[43]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        ((View) bindings[18]).setTag(null);
        ((View) bindings[19]).setTag(null);
        ((View) bindings[20]).setTag(null);
        ((View) bindings[21]).setTag(null);
        ((View) bindings[22]).setTag(null);
        ((View) bindings[23]).setTag(null);
        ((View) bindings[24]).setTag(null);
        ((View) bindings[25]).setTag(null);
        ((View) bindings[26]).setTag(null);
        ((View) bindings[27]).setTag(null);
        ((View) bindings[28]).setTag(null);
        ((View) bindings[29]).setTag(null);
        ((View) bindings[30]).setTag(null);
        ((View) bindings[31]).setTag(null);
        ((View) bindings[32]).setTag(null);
        ((View) bindings[33]).setTag(null);
        ((View) bindings[34]).setTag(null);
        ((View) bindings[35]).setTag(null);
        ((View) bindings[36]).setTag(null);
        ((View) bindings[37]).setTag(null);
        ((View) bindings[38]).setTag(null);
        ((View) bindings[39]).setTag(null);
        ((View) bindings[40]).setTag(null);
        ((View) bindings[41]).setTag(null);
        ((View) bindings[42]).setTag(null);
        ((View) bindings[43]).setTag(null);
        setRootTag(root);
        // Each ClickListener reports back to this binding's onClick with the number given here,
        // and that number is the case onClick switches on.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void setViewModel(ProductViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            // Any variable change sets only bit 0x1, which falls inside the 0xf mask, so the next
            // pass re-reads the view model's LiveData and rewrites all fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public void setFragment(ProductDetailFragment value) {
        this.mFragment = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setLauncher(ActivityResultLauncher<Intent> value) {
        this.mLauncher = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (151 == variableId) {
            setViewModel((ProductViewModel) variable);
        } else if (41 == variableId) {
            setFragment((ProductDetailFragment) variable);
        } else if (7 == variableId) {
            // The launcher arrives as a raw ActivityResultLauncher; the cast does not check its
            // type parameter.
            setLauncher((ActivityResultLauncher) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // With no included layouts, only the base binding needs the owner; the LiveData
        // registrations made in executeBindings observe only once an owner is set here.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 replaces all other bits, and because 0x2 lies inside both masks in
            // executeBindings, the next pass does everything: reads, listeners and views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0 is the view model's product detail, field 1 its gift flag
        if (fieldId != 0 || localFieldId > 1) {
            // Returning false means no rebind is requested for changes outside the two watched
            // slots.
            return false;
        }
        synchronized (this) {
            // Example: when the gift flag's LiveData emits, localFieldId is 1 and bit 0x8 is set;
            // returning true then makes the base binding request a rebind that re-reads both
            // values.
            mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ProductDetailFragment fragment = this.mFragment;
        // A tap before a fragment is set, or after it is set to null, does nothing; a source id
        // other than 1 to 4 also falls through without a call.
        if (fragment == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                fragment.onClickLike();
                break;
            case 2:
                fragment.onClickBuyGift();
                break;
            case 3:
                fragment.onClickPay();
                break;
            case 4:
                fragment.onClickCart();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits and is handled in the next pass.
            mDirtyFlags = 0;
        }
        ProductViewModel viewModel = this.mViewModel;
        boolean liked = false;
        boolean hasGift = false;
        ProductDetail detail = null;
        String title = null;
        int rate = 0;
        // The 0xf mask means any bit, whether a variable, a full rebind or either LiveData, leads
        // to reading both values again.
        if ((dirtyFlags & 0xfL) != 0L) {
            LiveData<ProductDetail> detailLive = viewModel != null ? viewModel.productDetailLive : null;
            // Registering slot 0 with the current LiveData replaces any earlier one, so a new view
            // model's product detail is watched from now on; with null, the slot is left
            // unwatched.
            updateLiveDataRegistration(0, detailLive);
            detail = detailLive != null ? detailLive.getValue() : null;
            liked = detail != null && detail.getContents().getChkLike();
            title = detail != null ? detail.getContents().getTitle() : null;
            // rate falls back to 0 when there is no product detail or no discount entry, so the
            // discount text is bound with 0.
            rate = detail != null && detail.getContents().getDscnIdct() != null ? detail.getContents().getDscnIdct().getRate() : 0;
            LiveData<Boolean> hasGiftLive = viewModel != null ? viewModel.getHasGift() : null;
            updateLiveDataRegistration(1, hasGiftLive);
            // safeUnbox turns a missing or null gift value into false, so the gift view is bound
            // with false until the flag becomes true.
            hasGift = ViewDataBinding.safeUnbox(hasGiftLive != null ? hasGiftLive.getValue() : null);
        }
        // the listeners are set once, on a full rebind
        if ((dirtyFlags & 0x2L) != 0L) {
            // These run only on the 0x2 bit, so they are attached in the first pass after
            // construction and again only after another invalidateAll, never on a plain variable
            // or LiveData change.
            ViewUtils.setThrottledClickListener(this.wishButton, mCallback1);
            ViewUtils.setThrottledClickListener(this.giftLayout, mCallback2);
            ViewUtils.setThrottledClickListener(this.buyButton, mCallback3);
            ViewUtils.setThrottledClickListener(this.cartButton, mCallback4);
        }
        if ((dirtyFlags & 0xfL) != 0L) {
            // With no product detail, liked is false and title is null, so the heart is unselected
            // and the name is cleared.
            this.wishButton.setSelected(liked);
            PriceBindings.setVisibleOrGone(this.giftLayout, hasGift);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, title);
            PriceBindings.bindDetailSalePrice(this.priceText, detail);
            PriceBindings.bindCount(this.discountText, rate);
            // The base price also gets a text size read from resources, in pixels, for this view.
            PriceBindings.bindDetailBasePrice(this.originalPriceText, detail,
                    this.originalPriceText.getResources().getDimension(R.dimen.product_grid_won_text_size));
        }
    }
}

/*
 * Abstract binding base for a special-coupon item with an action button and title, price and
 * description texts. Subclasses implement setVm and setCoupon, while the extra accessors read and
 * write the vm and coupon fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.data.viewmodel.EventCouponViewModel;

import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.data.model.SpecialCoupon;

public abstract class SpecialCouponBinding extends ViewDataBinding {

    public final MaterialButton tvCouponAction;

    public final AppCompatTextView tvCouponTitle;

    public final AppCompatTextView tvCouponPrice;

    public final AppCompatTextView tvCouponDesc;

    public EventCouponViewModel vm;

    public SpecialCoupon coupon;

    public SpecialCouponBinding(Object dataBindingComponent, View root, int imageIdx,
            MaterialButton tvCouponAction, AppCompatTextView tvCouponTitle,
            AppCompatTextView tvCouponPrice, AppCompatTextView tvCouponDesc) {
        super(dataBindingComponent, root, imageIdx);
        this.tvCouponAction = tvCouponAction;
        this.tvCouponTitle = tvCouponTitle;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponDesc = tvCouponDesc;
    }

    public abstract void setVm(EventCouponViewModel vm);

    public abstract void setCoupon(SpecialCoupon coupon);

    /** The view model as the item binding names it (its vm). */
    public EventCouponViewModel getViewModel() {
        return vm;
    }

    /**
     * Writes vm directly without calling setVm, so whatever a subclass does in setVm, such as
     * requesting a rebind, does not happen here.
     */
    public void setViewModel(EventCouponViewModel viewModel) {
        this.vm = viewModel;
    }

    /** The coupon as the item binding names it. */
    public SpecialCoupon getSpecialCoupon() {
        return coupon;
    }

    /**
     * Like setViewModel, this bypasses the abstract setCoupon and just assigns the field.
     */
    public void setSpecialCoupon(SpecialCoupon coupon) {
        this.coupon = coupon;
    }
}

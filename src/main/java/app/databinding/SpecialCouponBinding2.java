/*
 * Abstract binding for a coupon card with an action button and title, price and discount texts,
 * carrying a nullable coupon and an event-coupon handler, each changed through its own abstract
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.data.viewmodel.EventCouponViewModel;

import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.data.model.SpecialCoupon;

public abstract class SpecialCouponBinding2 extends ViewDataBinding {
    // UI components
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView titleText;
    // variables
    @Nullable
    public EventCouponViewModel mHandler;
    @Nullable
    public SpecialCoupon mCoupon;


    /**
     * The MaterialButton becomes actionButton and the three AppCompatTextView arguments map in
     * order to titleText, priceText and discountText, so reordering them changes which text shows
     * which value.
     */
    public SpecialCouponBinding2(Object bindingComponent, View root, int localFieldCount
            , MaterialButton materialButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView1, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = materialButton;
        this.titleText = appCompatTextView;
        this.priceText = appCompatTextView1;
        this.discountText = appCompatTextView2;
    }

    public abstract void setHandler(@Nullable EventCouponViewModel handler);

    public abstract void setCoupon(@Nullable SpecialCoupon coupon);
}

/*
 * Binds a coupon card: a SpecialCoupon supplies the title, price and name texts and decides
 * whether the download button is enabled, and an EventCouponViewModel is notified when the button
 * is tapped. setCoupon sets bit 1, setHandler bit 2 and invalidateAll bit 4. executeBindings takes
 * the flags under the lock, rebuilds the coupon views when bit 1 or 4 is set, and attaches the
 * throttled button listener only on bit 4. Changing the handler alone updates no views, since
 * onClick reads mHandler at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.data.viewmodel.EventCouponViewModel;
import app.generated.callback.ClickListener;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.SpecialCoupon;

public class SpecialCouponBinding3 extends SpecialCouponBinding2 implements ClickListener.ClickHandler {

    /**
     * ivTitle and ivCouponBg have no binding tag, so they are found by id and placed in slots 5
     * and 6; slots 0 to 4 are tagged views.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback30;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.ivTitle, 5);
        viewsWithIds.put(R.id.ivCouponBg, 6);
    }

    public SpecialCouponBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    // Takes the views that were mapped once by the public constructor.
    private SpecialCouponBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[4],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);


        actionButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        priceText.setTag(null);
        discountText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        mCallback30 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = false;

        switch (variableId) {

            // 83 is the coupon variable id and 151 the handler id; any other id returns false.
            case 83:
                setCoupon((SpecialCoupon) variable);
                z = true;
                break;

            case 151:
                setHandler((EventCouponViewModel) variable);
                z = true;
                break;
        }

        return z;
    }

    @Override
    public void setCoupon(SpecialCoupon coupon) {
        this.mCoupon = coupon;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public void setHandler(EventCouponViewModel handler) {
        mHandler = handler;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean z = mHandler != null;

        // postValue hands false to the LiveData for delivery on the main thread; with no handler
        // set, the tap does nothing.
        if (z)
            mHandler.downloading.postValue(false);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int couponColor = 0;
        SpecialCoupon coupon = mCoupon;
        String couponName = null, couponDownable = null, couponPrice = null, couponText = null, buttonText = null;
        boolean isDownable = false;

        // 5 is bits 1 and 4, so a coupon change or a full rebind recomputes the button state; with
        // a null coupon every text stays null and the button is disabled.
        if ((dirtyFlags & 5L) != 0) {
            if (coupon != null) {
                couponName = coupon.getCopnNm();
                couponText = coupon.getCouponContentText();
                couponDownable = coupon.getDownableYn();
                couponPrice = coupon.getPrice();
            }

            // Only an exact "Y" enables the download: "Y" gives the main color and the fixed
            // download label, while "N", "y" or null give the grey tint and the
            // msg_coupon_receive_complete text.
            isDownable = (couponDownable != null) && couponDownable.equals("Y");

            if ((dirtyFlags & 5) != 0)
                dirtyFlags |= isDownable ? 64L | 16L : 32L | 8L;

            couponColor = ViewDataBinding.getColorFromResource(actionButton, isDownable ? R.color.main_color : R.color.main_disable_pinkish_grey_color);
            buttonText = isDownable ? "쿠폰 다운 받기" : actionButton.getResources().getString(R.string.msg_coupon_receive_complete);
        }

        if ((4L & dirtyFlags) != 0)
            app.utils.ViewUtils.setThrottledClickListener(actionButton, mCallback30);

        if ((dirtyFlags & 5L) != 0) {
            // Texts are mapped across: couponContentText to titleText, price to priceText and
            // copnNm to discountText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(actionButton, buttonText);
            actionButton.setEnabled(isDownable);
            app.utils.ViewUtils.setBackgroundTint(actionButton, couponColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, couponText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, couponPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(discountText, couponName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, tested by both the listener block and the coupon block.
            this.dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        // No observable fields are registered, so there is nothing to handle.
        return false;
    }
}

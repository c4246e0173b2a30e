/*
 * Binds a special coupon to a card holding three text views and a button, and turns a button tap
 * into a post of that coupon to the view model. Each setter sets a dirty bit under the object's
 * lock and requests a rebind. executeBindings then takes and clears those bits in one step and
 * updates only the views whose inputs changed. A view-model change alone updates no view, because
 * the view model is read only when a click arrives. The click listener is attached once, on the
 * pass that carries the initial-binding bit.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.generated.callback.ClickListener
import app.data.viewmodel.EventCouponViewModel as SpecialCouponViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.talverex.simsale.R
import com.talverex.simsale.data.model.SpecialCoupon
import app.utils.setBackgroundTint
import app.utils.setThrottledClickListener

/**
 * The bindings array is indexed by the mapped views: index 0 is the card, index 4 is the
 * MaterialButton, and indexes 1 to 3 are text views passed to the superclass.
 */
class CouponItemBinding private constructor(
        bindingComponent: DataBindingComponent, root: View,
        bindings: Array<Any?>
) : SpecialCouponBinding(
        bindingComponent, root, 0, bindings[4] as MaterialButton,
        bindings[3] as AppCompatTextView,
        bindings[1] as AppCompatTextView,
        bindings[2] as AppCompatTextView), ClickListener.ClickHandler {

    // 0x1 coupon, 0x2 view model, 0x4 initial binding
    var dirtyFlags = -1L
    val cardView: MaterialCardView = bindings[0] as MaterialCardView
    val callback: View.OnClickListener

    /**
     * Five views are mapped from root, which fills indexes 0 to 4 read by the primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    init {
        // mapBindings located these views through their tags, so the tags are cleared once the
        // views are held as fields.
        tvCouponAction.tag = null
        cardView.tag = null
        tvCouponTitle.tag = null
        tvCouponPrice.tag = null
        tvCouponDesc.tag = null
        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The callback is created before invalidateAll, because the first bind pass attaches it to
        // the button; onClick ignores its id 1.
        callback = ClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Overwrites all pending bits with the initial-binding bit alone; 0x4 still passes the 0x5
     * test in executeBindings, so every view is refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No observable fields are watched, so this never asks for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Ids 83 and 151 are routed to their setters and return true; any other id returns false with
     * nothing changed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            83 -> {
                setCoupon(variable as SpecialCoupon?)
            }
            151 -> {
                setVm(variable as SpecialCouponViewModel?)
            }
            else -> return false
        }
        return true
    }

    override fun setCoupon(coupon: SpecialCoupon?) {
        this.specialCoupon = coupon
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(83)
        requestRebind()
    }

    override fun setVm(viewModel: SpecialCouponViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(151)
        requestRebind()
    }

    /**
     * Both variables are read at tap time. Without a view model the tap does nothing, while a null
     * coupon is still posted, as null.
     */
    override fun onClick(sourceId: Int, view: View) {
        val viewModel = this.viewModel
        val coupon = specialCoupon
        if (viewModel != null) {
            viewModel.couponResult.postValue(coupon)
        }
    }

    public override fun executeBindings() {
        val dataBindingDirtyFlags: Long
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits and triggers another pass, so its change is not lost.
            dataBindingDirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        var dirtyFlags = dataBindingDirtyFlags
        val coupon = specialCoupon
        var downloadable = false
        var buttonText: String? = null
        var contentText: String? = null
        var couponPrice: String? = null
        var couponName: String? = null
        var buttonColor = 0
        // 0x5 means the coupon or the initial binding changed; a pass with only the view-model bit
        // skips all view work.
        if (dirtyFlags and 0x5L != 0L) {
            var downableYn: String? = null
            if (coupon != null) {
                couponName = coupon.copnNm
                contentText = coupon.getCouponContentText()
                downableYn = coupon.downableYn
                couponPrice = coupon.price
            }
            // Only the exact string "Y" makes the coupon downloadable. A null coupon, or values
            // such as "N" or "y", leave the button disabled, tinted
            // main_disable_pinkish_grey_color and showing msg_coupon_receive_complete.
            if (downableYn != null) {
                downloadable = downableYn == "Y"
            }
            dirtyFlags = if (downloadable) {
                dirtyFlags or 0x10L or 0x40L
            } else {
                dirtyFlags or 0x8L or 0x20L
            }
            buttonColor = ViewDataBinding.getColorFromResource(tvCouponAction, if (downloadable) R.color.main_color else R.color.main_disable_pinkish_grey_color)
            buttonText = tvCouponAction.resources.getString(if (downloadable) R.string.msg_coupon_receive else R.string.msg_coupon_receive_complete)
        }
        if (dirtyFlags and 0x5L != 0L) {
            TextViewBindingAdapter.setText(tvCouponAction, buttonText)
            tvCouponAction.isEnabled = downloadable
            setBackgroundTint(tvCouponAction, buttonColor)
            TextViewBindingAdapter.setText(tvCouponTitle, contentText)
            TextViewBindingAdapter.setText(tvCouponPrice, couponPrice)
            TextViewBindingAdapter.setText(tvCouponDesc, couponName)
        }
        // The throttled listener is set only on the pass that carries the initial-binding bit, so
        // later coupon changes do not re-attach it.
        if (dirtyFlags and 0x4L != 0L) {
            setThrottledClickListener(tvCouponAction, callback)
        }
    }
}

package com.talverex.simsale.ui.fragment.commerce

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.socket.Coupon

object CouponObserver :
     Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The coupon is only cast; no further action is taken.
        val coupon = value as Coupon?
    }
}

/*
 * Implementers hand the coupon-apply listener its repository through owner.
 */
package app.callbacks

import com.talverex.simsale.repository.CouponRepository

/**
 * What the coupon-apply event listener (toclient) works on: the coupon socket's repository.
 */
interface ApplyCouponListenerHolder {
    val owner: CouponRepository
}

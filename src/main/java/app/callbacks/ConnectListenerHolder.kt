/*
 * Implementers hand the socket connect listener its repository through owner.
 */
package app.callbacks

import com.talverex.simsale.repository.CouponRepository

/**
 * What the socket connect listener works on: the coupon socket's repository.
 */
interface ConnectListenerHolder {
    val owner: CouponRepository
}

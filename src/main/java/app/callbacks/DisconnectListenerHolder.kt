/*
 * Implementers hand the socket disconnect listener its repository through owner.
 */
package app.callbacks

import com.talverex.simsale.repository.CouponRepository

/**
 * What the socket disconnect listener works on: the coupon socket's repository.
 */
interface DisconnectListenerHolder {
    val owner: CouponRepository
}

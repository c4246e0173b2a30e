/*
 * Implementers hand the error logger its repository through outer.
 */
package app.callbacks

import com.talverex.simsale.repository.CouponRepository

/**
 * What the socket error logger works on: the coupon socket's repository.
 */
interface ErrorListener {
    val outer: CouponRepository
}

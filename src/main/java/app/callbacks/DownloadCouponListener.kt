/*
 * Implementers hand the download listener its repository through outer, not owner.
 */
package app.callbacks

import com.talverex.simsale.repository.CouponRepository

/**
 * What the coupon-download event listener (todownload) works on: the coupon socket's repository.
 */
interface DownloadCouponListener {
    val outer: CouponRepository
}

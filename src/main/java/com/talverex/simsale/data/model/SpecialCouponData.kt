/*
 * Groups a list of special coupons under a type string, both nullable and Parcelable.
 */
package com.talverex.simsale.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SpecialCouponData(
    val type: String? = null,
    val list: List<SpecialCoupon>? = null
) : Parcelable

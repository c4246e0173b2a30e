/*
 * Holds four nullable string fields for a time-sale banner and round-trips them through a Parcel
 * as four strings, with type first. The constructor must read in the same order that writeToParcel
 * writes, because a Parcel stores no field names.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class TimesaleBanner(
        var type: String? = null,
        var image: String? = null,
        var cfTmslGlstMtbaCntn: String? = null,
        var cfTmslGdtlMtbaCntn: String? = null
): Parcelable {
    constructor(`in`: Parcel) : this(
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString()
            )

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(type)
        parcel.writeString(image)
        parcel.writeString(cfTmslGlstMtbaCntn)
        parcel.writeString(cfTmslGdtlMtbaCntn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimesaleBanner> = object : Parcelable.Creator<TimesaleBanner> {
            override fun createFromParcel(`in`: Parcel): TimesaleBanner? {
                return TimesaleBanner(`in`)
            }

            override fun newArray(size: Int): Array<TimesaleBanner?> {
                return arrayOfNulls(size)
            }
        }
    }
}

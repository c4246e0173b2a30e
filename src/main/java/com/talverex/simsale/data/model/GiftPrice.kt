/*
 * Parcels a price filter entry, writing the int before the string. The private constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftPrice(
    var temaPriceFltrSno: Int,
    var temaPriceFltrVal: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftPrice> {
            override fun createFromParcel(parcel: Parcel) = GiftPrice(parcel)
            override fun newArray(size: Int) = arrayOfNulls<GiftPrice?>(size)
        }
    }

    /**
     * The string is asserted non-null because temaPriceFltrVal is written from a non-nullable
     * String.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        with(dest) {
            writeInt(temaPriceFltrSno)
            writeString(temaPriceFltrVal)
        }
    }
}

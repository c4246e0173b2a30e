/*
 * Holds a consultation channel type and link, parcelled as one int then one string, which the
 * Parcel constructor must read in that order.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class CsInfo (
    var csType: Int,
    var csLink: String
): Response() {
    constructor(parcel: Parcel): this (
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(csType)
        parcel.writeString(csLink)
    }

    companion object {
        @JvmField
        val CREATOR = CsInfoCreator()
    }

}

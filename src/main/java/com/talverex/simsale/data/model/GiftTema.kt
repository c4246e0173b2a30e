/*
 * Moves a theme's number and title through a Parcel. writeToParcel writes the int and then the
 * string, and the private constructor, reached via CREATOR, reads them in the same order.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftTema(
    var temaSno: Int,
    var temaTitl: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftTema> {
            override fun createFromParcel(parcel: Parcel) = GiftTema(parcel)
            override fun newArray(size: Int) = arrayOfNulls<GiftTema?>(size)
        }
    }

    /**
     * The non-null assertion matches the non-nullable temaTitl written by writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        with(dest) {
            writeInt(temaSno)
            writeString(temaTitl)
        }
    }
}

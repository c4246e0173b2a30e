/*
 * Holds three required strings, type, days and point, and copies them to and from a Parcel in that
 * order.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class Shortcut (
        var type: String,
        var days: String,
        var point: String
): Parcelable {
    /**
     * The non-null assertions hold for data written by writeToParcel, because these properties
     * cannot be null. A parcel with a null string in any slot throws here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(days)
        parcel.writeString(point)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Shortcut> {
        override fun createFromParcel(parcel: Parcel): Shortcut {
            return Shortcut(parcel)
        }

        override fun newArray(size: Int): Array<Shortcut?> {
            return arrayOfNulls(size)
        }
    }
}

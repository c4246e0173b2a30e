/*
 * Holds one entry with a date, title, integer rate and hit flag, and copies it to and from a
 * Parcel in the order dDate, dTitle, dRate, hit.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * ShippingGodsDlpdPop 中的单条信息
 */
data class ShippingAddInfo(
        var dDate: String? = null,
        var dTitle: String? = null,
        var dRate: Int? = null,
        var hit: Boolean? = false
) : Parcelable {

    /**
     * Each nullable Int or Boolean is read as a 1/0 presence flag, followed by the value only when
     * the flag is 1, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dDate)
        parcel.writeString(dTitle)
        dRate?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // A set hit takes two ints (1, then 1 for true or 0 for false), while a null hit takes a
        // single 0.
        hit?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShippingAddInfo> {
        override fun createFromParcel(parcel: Parcel): ShippingAddInfo {
            return ShippingAddInfo(parcel)
        }

        override fun newArray(size: Int): Array<ShippingAddInfo?> {
            return arrayOfNulls(size)
        }
    }
}

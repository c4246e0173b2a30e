/*
 * Carries popup data made of a title, a colour string, a list of ShippingAddInfo entries and extra
 * text, and writes these to a Parcel in that order. The constructor reads them back in the same
 * sequence.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 配送弹窗数据
 */
data class ShippingGodsDlpdPop(
        var title: String? = null,
        var color: String? = null,
        var info: List<ShippingAddInfo>? = null,
        var addInfo: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                ArrayList<ShippingAddInfo>().apply {
                    repeat(parcel.readInt()) {
                        // Reading through ShippingAddInfo's CREATOR consumes exactly the fields
                        // one entry wrote, which leaves the parcel positioned at addInfo.
                        add(ShippingAddInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(color)
        info?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        parcel.writeString(addInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ShippingGodsDlpdPop> {
        override fun createFromParcel(parcel: Parcel): ShippingGodsDlpdPop {
            return ShippingGodsDlpdPop(parcel)
        }

        override fun newArray(size: Int): Array<ShippingGodsDlpdPop?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a banner's id, background colour value, title and optional Vod list, and flattens them to
 * and from a Parcel. The parcel constructor reads fields in exactly the order writeToParcel writes
 * them, and CREATOR routes unparcelling through that constructor.
 */
package com.talverex.simsale.data.model.live

import android.os.Parcel
import android.os.Parcelable

import com.talverex.simsale.data.model.Vod

data class GodsBanner(
    var idx: String?,
    var godsBgrdColrVal: String?,
    var poTitle: String,
    var vod: List<Vod>?
) : Parcelable {
    /**
     * The read order must mirror writeToParcel; poTitle is asserted non-null, so a parcel holding
     * a null string there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        // A non-zero flag is followed by the item count and the items
        if (parcel.readInt() != 0) {
            parcel.readInt().let { size ->
                ArrayList<Vod>(size).apply {
                    repeat(size) { add(Vod.CREATOR.createFromParcel(parcel)) }
                }
            }
        } else {
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idx)
        parcel.writeString(godsBgrdColrVal)
        parcel.writeString(poTitle)
        val vod = this.vod
        // A null list is written as a lone 0, while a list of two writes 1, 2, then both Vod
        // records.
        if (vod != null) {
            parcel.writeInt(1)
            parcel.writeInt(vod.size)
            for (item in vod) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GodsBanner> {
        override fun createFromParcel(parcel: Parcel): GodsBanner {
            return GodsBanner(parcel)
        }

        override fun newArray(size: Int): Array<GodsBanner?> {
            return arrayOfNulls(size)
        }
    }
}

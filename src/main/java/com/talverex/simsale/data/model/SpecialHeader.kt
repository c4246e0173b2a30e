/*
 * Holds a special's header fields as nullable properties so Android can pass it between
 * components; the Parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class SpecialHeader(
        var specialDetailImage: String? = null,
        var specialIdx: Int? = null,
        var specialTitle: String? = null,
        var specialTop: String? = null,
        var type: String? = null
) : Parcelable {
    /**
     * The first Int read is a presence flag: nonzero means the next Int holds specialIdx, and zero
     * means specialIdx is null.
     */
    constructor(`in`: Parcel) : this(
            `in`.readString(),
            if (`in`.readInt() != 0) Integer.valueOf(`in`.readInt()) else null,
            `in`.readString(),
            `in`.readString(),
            `in`.readString())

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(specialDetailImage)
        // A Parcel cannot hold a null Int, so a 1 or 0 marker comes first; for example, specialIdx
        // 7 writes 1 then 7, and null writes only 0.
        if (specialIdx != null) {
            parcel.writeInt(1)
            parcel.writeInt(specialIdx!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(specialTitle)
        parcel.writeString(specialTop)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialHeader> = object : Parcelable.Creator<SpecialHeader> {
            override fun createFromParcel(`in`: Parcel): SpecialHeader? {
                return SpecialHeader(`in`)
            }

            override fun newArray(size: Int): Array<SpecialHeader?> {
                return arrayOfNulls(size)
            }
        }
    }
}

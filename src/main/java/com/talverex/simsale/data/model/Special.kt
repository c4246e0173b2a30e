/*
 * Holds one special-offer record and lets Android pass it between components through a Parcel.
 * writeToParcel writes the eight fields in declaration order, and SpecialCreator, exposed as
 * CREATOR, reads them back in that same order.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 특가 모델
 */
data class  Special(
    var specialIdx: Int,
    var type: String,
    var specialTitle: String,
    var specialStartDate: String?,
    var specialEndDate: String?,
    var image2: String?,
    var specialDetailImage: String?,
    var specialTop: String?
) : Parcelable {

    override fun toString(): String {
        return "Special(specialIdx=$specialIdx, type=$type, specialTitle=$specialTitle, specialStartDate=$specialStartDate, specialEndDate=$specialEndDate, image2=$image2, specialDetailImage=$specialDetailImage, specialTop=$specialTop)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, since Parcel fields
     * carry no names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(specialIdx)
            writeString(type)
            writeString(specialTitle)
            writeString(specialStartDate)
            writeString(specialEndDate)
            writeString(image2)
            writeString(specialDetailImage)
            writeString(specialTop)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which Android looks up by that name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Special> = SpecialCreator()
    }

    class SpecialCreator: Parcelable.Creator<Special> {
        override fun createFromParcel(parcel: Parcel): Special {
            // The two !! reads throw if type or specialTitle comes back null; the other six fields
            // may be null.
            return Special(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Special?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Packs a banner type string and an optional list of BannerContent into a Parcel and rebuilds it.
 * The private constructor reads the type, a presence flag, then a count and that many
 * BannerContent items, matching the order writeToParcel writes them.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class FixedBanner(
    var type: String,
    var list: MutableList<BannerContent>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FixedBanner> {
            override fun createFromParcel(parcel: Parcel) = FixedBanner(parcel)
            override fun newArray(size: Int) = arrayOfNulls<FixedBanner?>(size)
        }
    }

    /**
     * The type property is non-nullable, so for parcels from writeToParcel the string read first
     * is non-null and the assertion holds.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // presence flag, then element count, then the elements
        if (parcel.readInt() != 0) {
            MutableList(parcel.readInt()) { BannerContent.CREATOR.createFromParcel(parcel) }
        } else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        with(dest) {
            writeString(type)
            val list = list
            if (list != null) {
                writeInt(1)
                writeInt(list.size)
                for (content in list) {
                    content.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
        }
    }
}

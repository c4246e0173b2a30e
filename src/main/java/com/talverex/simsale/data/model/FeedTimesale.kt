/*
 * Carries a typed, titled, positioned list of Product entries through an Android Parcel.
 * writeToParcel and the private Parcel constructor must stay in the same order: three strings,
 * then a flag int, then, when the list exists, its size and each Product in turn. CREATOR sends
 * unparceling to that constructor.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class FeedTimesale(
    var type: String?,
    var typeTitle: String?,
    var position: String?,
    var list: MutableList<Product>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedTimesale> {
            override fun createFromParcel(parcel: Parcel) = FeedTimesale(parcel)
            override fun newArray(size: Int) = arrayOfNulls<FeedTimesale?>(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then element count, then the elements
        if (parcel.readInt() != 0) {
            // A count of 2 builds a two-element list, calling Product.CREATOR once per slot, so
            // each read takes exactly one Product written by writeToParcel.
            MutableList(parcel.readInt()) { Product.CREATOR.createFromParcel(parcel) }
        } else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        with(dest) {
            writeString(type)
            writeString(typeTitle)
            writeString(position)
            // Copied to a local so the mutable property can be smart-cast to non-null.
            val list = list
            if (list != null) {
                writeInt(1)
                writeInt(list.size)
                for (product in list) {
                    product.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
        }
    }
}

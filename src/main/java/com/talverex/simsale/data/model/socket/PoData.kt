/*
 * Wraps a poId and an optional list of Items as a Parcelable, writing each Items inline after a
 * size prefix so that the list can be rebuilt one element at a time.
 */
package com.talverex.simsale.data.model.socket

import android.os.Parcel
import android.os.Parcelable

data class PoData(
    var poId: Int,
    var items: List<Items>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(poId)
        // Flag 0 means the list is null, while flag 1 with a size of 0 yields an empty list, so
        // null and empty survive a round trip as distinct values.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            items!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PoData> {
        override fun createFromParcel(parcel: Parcel): PoData {
            return PoData(
                poId = parcel.readInt(),
                items = parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // Example: a size of 2 runs the loop twice and reads four Ints as two
                        // Items; a negative size makes the ArrayList constructor throw
                        // IllegalArgumentException.
                        ArrayList<Items>(size).apply {
                            var i = size
                            while (i != 0) {
                                add(Items.createFromParcel(parcel))
                                i--
                            }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PoData?> {
            return arrayOfNulls(size)
        }
    }
}

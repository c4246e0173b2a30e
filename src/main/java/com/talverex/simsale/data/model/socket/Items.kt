/*
 * Pairs an id with a count as a Parcelable, written as two Ints, count first and then id, and read
 * back in that same order so that the positional constructor gets each value in the right place.
 */
package com.talverex.simsale.data.model.socket

import android.os.Parcel
import android.os.Parcelable

data class Items(
    var count: Int,
    var id: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<Items> {
        override fun createFromParcel(parcel: Parcel): Items {
            return Items(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Items?> {
            return arrayOfNulls(size)
        }
    }
}

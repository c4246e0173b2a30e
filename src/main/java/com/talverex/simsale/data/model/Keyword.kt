package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One popular search keyword of the home popular-keyword ranking: its text, its move since the
 * last ranking ("up", "down", "same" or "new") and its rank.
 */
data class Keyword(
    var keyword: String?,
    var status: String?,
    var rank: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        parcel.writeString(status)
        parcel.writeInt(rank)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Keyword> {
        override fun createFromParcel(parcel: Parcel): Keyword =
            Keyword(parcel.readString(), parcel.readString(), parcel.readInt())

        override fun newArray(size: Int): Array<Keyword?> = arrayOfNulls(size)
    }
}

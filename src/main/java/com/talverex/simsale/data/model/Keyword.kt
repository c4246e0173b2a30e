/*
 * A parcelable ranked keyword. writeToParcel and CREATOR share the order keyword, status, rank;
 * swapping the two string reads would mix keyword and status.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 인기 검색어: a keyword with its rank and its movement since the last ranking.
 */
data class Keyword(
    var keyword: String? = null,
    var status: String? = null,
    var rank: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        parcel.writeString(status)
        parcel.writeInt(rank)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Keyword> = object : Parcelable.Creator<Keyword> {
            // Arguments are read in the written order, and a keyword or status written as null
            // comes back null.
            override fun createFromParcel(parcel: Parcel) = Keyword(parcel.readString(), parcel.readString(), parcel.readInt())

            override fun newArray(size: Int): Array<Keyword?> = arrayOfNulls(size)
        }
    }
}

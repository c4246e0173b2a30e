/*
 * Holds five nullable strings for a search marketing entry and round-trips them through a Parcel
 * in declaration order. No presence flags are needed because writeString and readString carry
 * null, so a field set to null comes back null rather than the empty-string default.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class SearchMarketing (
        var idx: String? = "",
        var type: String? = "",
        var itemIdx: String? = "",
        var itemMode: String? = "",
        var itemValue: String? = ""
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchMarketing> = SearchMarketingCreator()
    }

    class SearchMarketingCreator : Parcelable.Creator<SearchMarketing> {
        override fun createFromParcel(parcel: Parcel): SearchMarketing {
            return SearchMarketing(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SearchMarketing?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Write order must match the five reads in createFromParcel one for one.
            writeString(idx)
            writeString(type)
            writeString(itemIdx)
            writeString(itemMode)
            writeString(itemValue)
        }
    }
}

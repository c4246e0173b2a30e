/*
 * Wraps one nullable title and parcels it as a single string, which BadgeInfoCreator reads back.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class BadgeInfo(
        var title: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Parcel strings may be null, so a null title survives the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeInfo> = BadgeInfoCreator()
    }
}

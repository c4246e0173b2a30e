/*
 * Carries a result code, a message and an optional nested profile response, and writes them to a
 * Parcel in that order for the CREATOR to rebuild.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class NaverProfileMessage(
    var resultcode: String? = null,
    var message: String? = null,
    var response: NaverProfileResponse? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) NaverProfileResponse.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultcode)
        parcel.writeString(message)
        // Copied into a local so the smart cast holds for the mutable property. The nested object
        // is written inline after a 1 flag, or only 0 is written when it is absent, matching the
        // constructor's check.
        val response = response
        if (response != null) {
            parcel.writeInt(1)
            response.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NaverProfileMessage> {
        override fun createFromParcel(parcel: Parcel): NaverProfileMessage {
            return NaverProfileMessage(parcel)
        }

        override fun newArray(size: Int): Array<NaverProfileMessage?> {
            return arrayOfNulls(size)
        }
    }
}

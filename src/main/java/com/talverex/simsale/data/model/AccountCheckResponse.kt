/*
 * Account check result that is passed between Android components as a Parcelable, by writing its
 * five nullable strings to a Parcel and reading them back in the same order.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class AccountCheckResponse(
        var mbType: String? = "",

        var mbCode: String? = "",

        var mbToken: String? = "",

        var name: String? = "",

        var email: String? = ""

) : Response(), Parcelable {
    /**
     * The write order here must match the constructor argument order used in createFromParcel, or
     * fields would swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(mbType)
            writeString(mbCode)
            writeString(mbToken)
            writeString(name)
            writeString(email)
        }
    }

    class AccountCheckResponseCreator : Parcelable.Creator<AccountCheckResponse> {
        override fun createFromParcel(parcel: Parcel): AccountCheckResponse {
            // Reads back mbType, mbCode, mbToken, name, email in that order; a null written by
            // writeString comes back as null.
            return AccountCheckResponse(parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<out AccountCheckResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountCheckResponse> = AccountCheckResponseCreator()
    }
}

/*
 * Carries one auth type string as a response model. It is parcelled as a single string that is
 * written and read back directly.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class MemberAuth(

    // req_auth_type
    var reqAuthType: String? = ""

): Response(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reqAuthType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberAuth> = MemberAuthCreator()
    }

    class MemberAuthCreator : Parcelable.Creator<MemberAuth> {
        /**
         * A null written by writeToParcel is read back as null, so a null reqAuthType stays null
         * rather than becoming the "" default.
         */
        override fun createFromParcel(parcel: Parcel): MemberAuth {
            return MemberAuth(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MemberAuth?> {
            return arrayOfNulls(size)
        }

    }
}

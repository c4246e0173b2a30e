/*
 * Carries the fields of a login result so they can move between Android components as a Parcel.
 * writeToParcel emits strings and flagged Booleans in constructor order. LoginParcelCreator,
 * reached through CREATOR, rebuilds an instance by reading that same sequence back. The two sides
 * share no state and only agree on field order and the flag-plus-value encoding, so adding,
 * removing or reordering a property means changing both together.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class Login(
    var userType: String?,

    var authType: String?,

    var isCaptcha: Boolean?,

    var accessToken: String?,

    var refreshToken: String?,

    var mmbrId: String?,

    var mmbrNm: String?,

    var mbType: String?,

    var bname: String?,

    var btel: String?,

    var isPwdExpr: Boolean?,

    var isOnslCrtf: Boolean?,

    var isResetOcpc: Boolean?,

    var isSignUp: Boolean?
) : Response() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Login> = LoginParcelCreator()
    }

    // Nullable Booleans are written as a presence flag (1/0) followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userType)
        parcel.writeString(authType)
        // For example, isCaptcha = false writes 1 then 0, true writes 1 then 1, and null writes a
        // single 0, so the field takes one or two ints.
        if (isCaptcha != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isCaptcha!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
        parcel.writeString(mmbrId)
        parcel.writeString(mmbrNm)
        parcel.writeString(mbType)
        parcel.writeString(bname)
        parcel.writeString(btel)
        if (isPwdExpr != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isPwdExpr!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isOnslCrtf != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isOnslCrtf!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isResetOcpc != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isResetOcpc!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isSignUp != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isSignUp!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class LoginParcelCreator : Parcelable.Creator<Login> {
        override fun createFromParcel(`in`: Parcel): Login {
            // Arguments are evaluated left to right, matching the write order. Each Boolean reads
            // its flag first and reads a second int only when the flag is non-zero, so a null
            // consumes exactly one int and the reads that follow stay aligned.
            return Login(
                `in`.readString(), `in`.readString(), if (`in`.readInt() != 0) `in`.readInt() != 0
                else null, `in`.readString(), `in`.readString(), `in`.readString(),
                `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                if (`in`.readInt() != 0) `in`.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<Login?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds three optional strings, with nickName bound to its JSON key by Jackson, and copies them
 * through an Android Parcel, which is read back by position, so the writer and the creator must
 * use the same field order.
 */
package com.talverex.simsale.data.model.live

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class Host (
	var info : String?,
    @JsonProperty("nickName")
	var nickName : String?,
	var profile : String?
) : Parcelable {
    override fun describeContents(): Int =0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(info)
            writeString(nickName)
            writeString(profile)
        }
    }

    companion object CREATOR :Parcelable.Creator<Host> {
        /**
         * Reads info, nickName and profile in the order writeToParcel wrote them. A null string
         * written by writeString comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): Host = parcel.run {
            Host (readString(), readString(),readString())
        }

        override fun newArray(size: Int): Array<Host?> = arrayOfNulls(size)

    }

}

/*
 * Carries one notice or answer entry, with JSON keys set explicitly, and copies it through a
 * Parcel. Nullable numbers cannot be written directly, so each one is preceded by an int flag that
 * the reader checks first.
 */
package com.talverex.simsale.data.model.live

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class Notice (

    @JsonProperty("noticeNot")
	var noticeNot : Int?,
    @JsonProperty("message")
	var message : String?,
    @JsonProperty("finalUnixtime")
	var finalUnixtime : Long?
) : Parcelable {

    override fun describeContents(): Int =0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            // For example, noticeNot = 5 writes 1 and then 5, while null writes only 0. The reader
            // takes one int for null and two for a value.
            noticeNot?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(message)
            // The same flag scheme applies here, but the value is written as a long, so the reader
            // must use readLong to match.
            finalUnixtime?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Notice> {
        override fun createFromParcel(parcel: Parcel): Notice = parcel.run {
            Notice(
                if (readInt() != 0) readInt() else null,
                readString(),
                if (readInt() != 0) readLong() else null
            )
        }

        override fun newArray(size: Int): Array<Notice?> =arrayOfNulls(size)

    }

}

/*
 * Holds the status fields that server responses share and copies them to and from a Parcel in a
 * fixed order. RecommendProductList and Restock extend it, overriding writeToParcel and supplying
 * their own CREATOR.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Response model to using when no response should be returned.
 */
open class Response(

        var resultCode: Int? = null,

        @JsonProperty("result_message")
        var resultMsg: String? = null,

        var resultType: String? = null,

        var sysCode: String? = null,

        var sysMsg: String? = null

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // resultCode is an Int?, so it is framed by a flag: 200 writes 1 then 200, and null writes
        // just 0. The strings need no flag because writeString carries null itself.
        if(resultCode != null) { dest.writeInt(1); dest.writeInt(resultCode!!) } else {dest.writeInt(0)}
        dest.writeString(resultMsg)
        dest.writeString(resultType)
        dest.writeString(sysCode)
        dest.writeString(sysMsg)
    }

    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(source: Parcel): Response {

            // The flag read first decides whether a second Int follows, mirroring the write order.
            val resultCode = if (source.readInt() == 0) { null } else { source.readInt() }
            val resultMsg = source.readString()?: null
            val resultType = source.readString() ?: null
            val sysCode = source.readString() ?: null
            val sysMsg = source.readString() ?: null

             return Response(resultCode, resultMsg, resultType, sysCode, sysMsg)
        }

        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }

    }

}

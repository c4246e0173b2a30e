/*
 * Carries one delivered order's item as strings: finish time, order number, item index, two image
 * paths, title and an image URL prefix. Jackson maps three fields by explicit JSON keys and the
 * rest by their property names. Instances cross Android components as Parcelables.
 */
package com.talverex.simsale.data.model.review

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class WACMContent(
    @JsonProperty("dlvr_fnsh_dtm")
    var dlvrFnshDtm: String? = null,
    @JsonProperty("oValue")
    var oValue: String? = null,
    @JsonProperty("ordnum")
    var ordnum: String? = null,
    var poIdx: String? = null,
    var poImage: String? = null,
    var poImage2: String? = null,
    var poTitle: String? = null,
    var imagePrefixUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Eight strings are written in declaration order, and createFromParcel reads them back in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dlvrFnshDtm)
        parcel.writeString(oValue)
        parcel.writeString(ordnum)
        parcel.writeString(poIdx)
        parcel.writeString(poImage)
        parcel.writeString(poImage2)
        parcel.writeString(poTitle)
        parcel.writeString(imagePrefixUrl)
    }

    companion object CREATOR : Parcelable.Creator<WACMContent> {
        override fun createFromParcel(parcel: Parcel): WACMContent {
            return WACMContent(
                dlvrFnshDtm = parcel.readString(),
                oValue = parcel.readString(),
                ordnum = parcel.readString(),
                poIdx = parcel.readString(),
                poImage = parcel.readString(),
                poImage2 = parcel.readString(),
                poTitle = parcel.readString(),
                imagePrefixUrl = parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<WACMContent?> {
            return arrayOfNulls(size)
        }
    }
}

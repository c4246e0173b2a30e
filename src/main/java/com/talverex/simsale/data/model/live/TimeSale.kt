/*
 * Describes a time-limited sale with a goods number, an end time string and an optional rate, with
 * default nulls so it can be built empty, and copies it through a Parcel. The two strings go
 * first, and rate is written behind an int flag.
 */
package com.talverex.simsale.data.model.live

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class TimeSale (
    @JsonProperty("godsNo")
    var godsNo : String? = null, //상품번호
    @JsonProperty("endDtm")
    var endDtm : String? = null, //종료일시
    var rate: Int? = null

) : Parcelable {
    override fun describeContents(): Int =0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(godsNo)
            writeString(endDtm)
            // A rate of 30 writes 1 and then 30, while null writes only 0. The creator reads the
            // flag before deciding whether to read a second int.
            rate?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }
    companion object CREATOR : Parcelable.Creator<TimeSale> {
        override fun createFromParcel(parcel: Parcel): TimeSale = parcel.run {
            TimeSale(readString(), readString(),
                if (readInt() != 0) readInt() else null)
        }
        override fun newArray(size: Int): Array<TimeSale?> = arrayOfNulls(size)

    }
}

/*
 * Holds one splash entry's image and its start and end date strings, written to and read from a
 * Parcel as three strings in a fixed order.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class SplashContent(
        val image: String,
        val startDate: String,
        val endDate: String
): Parcelable {
    /**
     * Each !! throws if a null string is read; the properties are non-null, so data written by
     * writeToParcel never triggers it.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SplashContent> {
        override fun createFromParcel(parcel: Parcel): SplashContent {
            return SplashContent(parcel)
        }

        override fun newArray(size: Int): Array<SplashContent?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a review's order number, text and optional date through an Android Parcel, where
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.talverex.simsale.data.model.entity

import android.os.Parcel
import android.os.Parcelable

data class TempReview(
        var ordrNo: String,
        var text: String = "",
        var date: Long? = 0L
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(ordrNo)
        writeString(text)
        // A presence flag precedes the nullable date
        val reviewDate = date
        // A bare long cannot hold null, so a present date is written as 1 followed by the long,
        // and a null date is written as 0 alone.
        if (reviewDate != null) {
            writeInt(1)
            writeLong(reviewDate)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TempReview> = object : Parcelable.Creator<TempReview> {
            // The second !! holds for parcels written by writeToParcel, because the text field is
            // never null.
            override fun createFromParcel(source: Parcel): TempReview = TempReview(
                    source.readString()!!,
                    source.readString()!!,
                    if (source.readInt() != 0) source.readLong() else null
            )

            override fun newArray(size: Int): Array<TempReview?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds one promotion's index, type, title, start and end dates and image, all nullable, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, and PromotionCreator, reached through CREATOR, reads them back in that same order, so the
 * two must change together.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class Promotion(
    var specialIdx: Int?,
    var type: String?,
    var specialTitle: String?,
    var specialStartDate: String?,
    var specialEndDate: String?,
    var image2: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 marks a present index, followed by its value; 0 marks null.
        val specialIdx = this.specialIdx
        val intValue: Int
        if (specialIdx != null) {
            parcel.writeInt(1)
            intValue = specialIdx
        } else {
            intValue = 0
        }
        // In the null case this shared write is the 0 marker itself and nothing follows it. An
        // index of 0 writes 1 then 0, so it reads back as 0, not null.
        parcel.writeInt(intValue)
        parcel.writeString(type)
        parcel.writeString(specialTitle)
        parcel.writeString(specialStartDate)
        parcel.writeString(specialEndDate)
        parcel.writeString(image2)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promotion> = PromotionCreator()
    }

    class PromotionCreator : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion {
            return Promotion(
                if (parcel.readInt() != 0) {
                    // The value is read only after a nonzero marker, which matches the writer's
                    // two-Int or one-Int layout.
                    parcel.readInt()
                } else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a rating summary of a total count, an average and five percentage values, rtngPct5 down
 * to rtngPct1, all nullable, and parcels them for Android. Each field is written as an Int
 * presence flag, followed by its value only when the flag is 1. RatingInfoCreator, reached through
 * CREATOR, reads the flag and then the value for each field in the same order.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class RatingInfo(
    var totalCnt: Int?,
    var totalAvg: Double?,
    var rtngPct5: Double?,
    var rtngPct4: Double?,
    var rtngPct3: Double?,
    var rtngPct2: Double?,
    var rtngPct1: Double?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: totalCnt = 12 and totalAvg = null write the Ints 1, 12 and then 0, with no
        // double for totalAvg. The reader sees flag 1 and takes 12, then sees 0 and yields null
        // without consuming a value.
        if (totalCnt != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalCnt!!)
        } else {
            parcel.writeInt(0)
        }
        if (totalAvg != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalAvg!!)
        } else {
            parcel.writeInt(0)
        }
        // The rtngPct fields go from 5 down to 1, which is also the constructor's parameter order
        // that the reader relies on.
        if (rtngPct5 != null) {
            parcel.writeInt(1)
            parcel.writeDouble(rtngPct5!!)
        } else {
            parcel.writeInt(0)
        }
        if (rtngPct4 != null) {
            parcel.writeInt(1)
            parcel.writeDouble(rtngPct4!!)
        } else {
            parcel.writeInt(0)
        }
        if (rtngPct3 != null) {
            parcel.writeInt(1)
            parcel.writeDouble(rtngPct3!!)
        } else {
            parcel.writeInt(0)
        }
        if (rtngPct2 != null) {
            parcel.writeInt(1)
            parcel.writeDouble(rtngPct2!!)
        } else {
            parcel.writeInt(0)
        }
        if (rtngPct1 != null) {
            parcel.writeInt(1)
            parcel.writeDouble(rtngPct1!!)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingInfo> = RatingInfoCreator()
    }

    class RatingInfoCreator : Parcelable.Creator<RatingInfo> {
        override fun createFromParcel(parcel: Parcel): RatingInfo {
            // Each if expression reads its flag first. A nonzero flag pulls an Int for the first
            // field and a Double for the other six, so any type or order mismatch with
            // writeToParcel shifts every later read.
            return RatingInfo(
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null,
                if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else null,
                if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else null,
                if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else null,
                if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else null,
                if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else null,
                if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else null
            )
        }

        override fun newArray(size: Int): Array<RatingInfo?> {
            return arrayOfNulls(size)
        }
    }
}

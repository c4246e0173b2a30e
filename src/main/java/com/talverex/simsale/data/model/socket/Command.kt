/*
 * Models one socket request with member identifiers, an optional coupon number and price, and a
 * nested PoData, with Parcelable written by hand. writeToParcel and createFromParcel must keep the
 * same field order, because reading is purely positional.
 */
package com.talverex.simsale.data.model.socket

import android.os.Parcel
import android.os.Parcelable

data class Command(
    var type: String = "app",
    var service: String = "demoapp018",
    var request: String,
    var checkEmit: Int? = null,
    var checkMsg: String = "1",
    var copnSno: String? = null,
    var price: Long? = null,
    var mmbrId: String,
    var mbUid: String,
    var poData: PoData,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(service)
        parcel.writeString(request)
        // A 0 or 1 flag comes before the value so that null can be told apart; when the reader
        // sees a flag of 0, it skips the value entirely.
        if (checkEmit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(checkEmit!!)
        }
        parcel.writeString(checkMsg)
        parcel.writeString(copnSno)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(price!!)
        }
        parcel.writeString(mmbrId)
        parcel.writeString(mbUid)
        // PoData is written inline with no presence flag, so on reading, poData is always rebuilt
        // by PoData.createFromParcel.
        poData.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<Command> {
        override fun createFromParcel(parcel: Parcel): Command {
            // Arguments map to the constructor by position, and each !! throws
            // NullPointerException if its string was written as null; copnSno is the only string
            // read without !!.
            return Command(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let {
                    if (it == 0)
                        null
                    else
                        parcel.readInt()
                },
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0)
                        null
                    else
                        parcel.readLong()
                },
                parcel.readString()!!,
                parcel.readString()!!,
                PoData.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Command?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a seller info entry with a title, body text and a visibility flag, and copies it through a
 * Parcel as two strings followed by an int.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class SellerInfo (
  var title: String,
  var substance: String,
  var visible: Boolean
): Parcelable{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SellerInfo> = SellerInfoCreator()
    }

    class SellerInfoCreator : Parcelable.Creator<SellerInfo> {
        override fun createFromParcel(parcel: Parcel): SellerInfo {
            return SellerInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<SellerInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            parcel.writeString(title)
            parcel.writeString(substance)
            // Stored as 1 or 0; on reading, any nonzero int becomes true.
            writeInt(if(visible) 1 else 0)
        }
    }
}

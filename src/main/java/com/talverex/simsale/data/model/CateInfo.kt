/*
 * Holds a category's name, code and item count and flattens them into a Parcel so the object can
 * pass between Android components. writeToParcel and CateInfoCreator must keep the same order:
 * string, string, int.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class CateInfo(
    var cateName: String? = null,
    var cateCode: String? = "",
    var cateCount: Int = 0//상품 수량
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(cateName)
        writeString(cateCode)
        writeInt(cateCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class CateInfoCreator : Parcelable.Creator<CateInfo> {
        override fun createFromParcel(parcel: Parcel): CateInfo = CateInfo(
            parcel.readString(), parcel.readString(), parcel.readInt()
        )

        override fun newArray(size: Int): Array<CateInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<CateInfo> = CateInfoCreator()
    }
}

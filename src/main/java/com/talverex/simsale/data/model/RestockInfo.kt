/*
 * Holds four nullable string codes for one restock entry and parcels them as four consecutive
 * strings, which Restock writes and reads once per list item.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class RestockInfo(
        var godsNo: String?,
        var godsOptnVal: String?,
        var godsDvsnCd: String?,
        var rstkStusCd: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(godsNo)
        dest.writeString(godsOptnVal)
        dest.writeString(godsDvsnCd)
        dest.writeString(rstkStusCd)
    }

    companion object CREATOR : Parcelable.Creator<RestockInfo> {
        override fun createFromParcel(src: Parcel): RestockInfo {
            // Reads in the order written, and since writeString keeps null, each field comes back
            // as it was, null included.
            val godsNo = src.readString() ?: null
            val godsOptnVal = src.readString() ?: null
            val godsDvsnCd = src.readString() ?: null
            val rstkStusCd = src.readString() ?: null

            return RestockInfo(godsNo, godsOptnVal, godsDvsnCd, rstkStusCd)
        }

        override fun newArray(size: Int): Array<RestockInfo?> {
            return arrayOfNulls(size)
        }

    }
}

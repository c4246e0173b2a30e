/*
 * Holds four strings and parcels them in declaration order. MainTopInfoParcelCreator reads them
 * back in that same order, and MainTop relies on this to embed entries inline in its own parcel.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class MainTopInfo(
    var mngmCd: String,

    var titl: String,

    var sttl: String,

    var img: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainTopInfo> = MainTopInfoParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(mngmCd)
            it.writeString(titl)
            it.writeString(sttl)
            it.writeString(img)
        }
    }

    class MainTopInfoParcelCreator : Parcelable.Creator<MainTopInfo> {
        override fun createFromParcel(`in`: Parcel): MainTopInfo {
            return `in`.let {
                // Reads must follow the write order in writeToParcel, and the !! assertions throw
                // NullPointerException if any slot holds a null string.
                MainTopInfo(
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!,
                    it.readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<MainTopInfo?> {
            return arrayOfNulls(size)
        }

    }


}

/*
 * Holds five nullable display settings for a banner and writes them to a Parcel by hand, in
 * declaration order. Strings go straight through writeString, which records null itself, while
 * each Int gets a 1 or 0 presence flag first; createFromParcel must read in this exact order.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class RvlrBanner(
    var mmbrDsplCd: String? = null,
    var rvlrDsplCnt: Int? = null,
    var rvlrDsplDays: Int? = null,
    var rvlrDsplYn: String? = null,
    var rvlrImgNm: String? = null
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RvlrBanner> = RvlrBannerCreator()
    }

    class RvlrBannerCreator : Parcelable.Creator<RvlrBanner> {
        override fun createFromParcel(parcel: Parcel): RvlrBanner {
            return RvlrBanner(
                    parcel.readString(),
                    if(parcel.readInt()!=0) parcel.readInt() else null,
                    if(parcel.readInt()!=0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RvlrBanner?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            parcel.writeString(mmbrDsplCd)
            // Copying the var property into a local lets Kotlin smart-cast it to Int for writeInt.
            val rvlrDsplCnt = rvlrDsplCnt
            if(rvlrDsplCnt != null){
                writeInt(1)
                writeInt(rvlrDsplCnt)
            }else{
                //  Null-Check
                writeInt(0)
            }
            val rvlrDsplDays = rvlrDsplDays
            if(rvlrDsplDays != null){
                writeInt(1)
                writeInt(rvlrDsplDays)
            }else{
                //  Null-Check
                writeInt(0)
            }
            parcel.writeString(rvlrDsplYn)
            parcel.writeString(rvlrImgNm)
        }
    }
}

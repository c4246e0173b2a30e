/*
 * Holds a type label and a list of MainTopInfo entries and parcels them as the label, a count,
 * then each entry in order. MainTopParcelCreator reads the count back and rebuilds that many
 * entries through MainTopInfo.CREATOR.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class MainTop(
    var type: String,

    var mainTopInfoList: List<MainTopInfo>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainTop> = MainTopParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(type)
            // The count tells the reader how many nested entries follow, because the entries
            // themselves carry no terminator.
            writeInt(mainTopInfoList.size)
            mainTopInfoList.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
    }

    class MainTopParcelCreator : Parcelable.Creator<MainTop> {
        override fun createFromParcel(`in`: Parcel): MainTop {
            return `in`.let {
                val type: String = it.readString()!!
                var size: Int = it.readInt()
                val tmpMainTopInfoList: ArrayList<MainTopInfo> = ArrayList<MainTopInfo>(size)
                // Counts down from the stored size, so a size of 0 reads no entries and yields an
                // empty list.
                while (size != 0) {
                    tmpMainTopInfoList.add(MainTopInfo.CREATOR.createFromParcel(it))
                    size--
                }
                MainTop(type, tmpMainTopInfoList)
            }
        }

        override fun newArray(size: Int): Array<MainTop?> {
            return arrayOfNulls(size)
        }

    }
}

/*
 * Flattens an option set into an Android Parcel and rebuilds it from one. writeToParcel writes the
 * ints, then the nested OptInfo, then each of the three Option lists as a count followed by its
 * items. OptionInfoCreator reads that same sequence back. The two sides share nothing but the
 * stream position, so adding or reordering a field means changing both together.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class OptionInfo(
    var choicetype: Int,
    var optinfo: OptInfo,
    var optchoice: MutableList<Option>,
    var option: MutableList<Option>,
    var addbuy: List<Option>,
    var buycnt: Int,
    var optionDepth: Int,
    var addbuyDepth: Int,
    var optionType: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionInfo> = OptionInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(choicetype)
        optinfo.writeToParcel(parcel, 0)
        // The count prefix tells the reader how many Option records follow.
        parcel.writeInt(optchoice.size)
        for (item in optchoice) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(option.size)
        for (item in option) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(addbuy.size)
        for (item in addbuy) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(buycnt)
        parcel.writeInt(optionDepth)
        parcel.writeInt(addbuyDepth)
        parcel.writeInt(optionType)
    }

    class OptionInfoCreator : Parcelable.Creator<OptionInfo> {
        override fun createFromParcel(parcel: Parcel): OptionInfo {
            // Kotlin evaluates the arguments left to right, so the reads follow the write order;
            // list sizes of 2, 0 and 1 consume three Option records.
            return OptionInfo(
                parcel.readInt(),
                OptInfo.CREATOR.createFromParcel(parcel),
                MutableList(parcel.readInt()) {
                    Option.CREATOR.createFromParcel(parcel)
                },
                MutableList(parcel.readInt()) {
                    Option.CREATOR.createFromParcel(parcel)
                },
                MutableList(parcel.readInt()) {
                    Option.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OptionInfo?> {
            return arrayOfNulls(size)
        }
    }
}

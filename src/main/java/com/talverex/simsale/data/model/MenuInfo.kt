/*
 * Holds the full menu as an optional list of top tabs and an optional list of bottom tabs, and
 * writes both to a Parcel. Each list is written as a presence flag, then its size, then each
 * element through its own writeToParcel. MenuInfoCreator reads that sequence back in the same
 * order, gnb first, so a null list stays null and an empty list comes back empty.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

// 전체 메뉴
data class MenuInfo(
    // GNB
    val gnb: List<HomeTab>?,

    // 하단 고정 메뉴
    val bottom: List<BottomTab>?
) : Response() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val gnb = this.gnb
        if (gnb != null) {
            // For example, two tabs produce 1, 2, then each tab's own fields in list order.
            parcel.writeInt(1)
            parcel.writeInt(gnb.size)
            val valuesIterator = gnb.iterator()
            while (valuesIterator.hasNext()) {
                valuesIterator.next().writeToParcel(parcel, 0)
            }
        } else {
            // A null list writes only the 0 flag, with no size, so the reader must skip the size
            // read in that case.
            parcel.writeInt(0)
        }
        val bottom = this.bottom
        if (bottom != null) {
            parcel.writeInt(1)
            parcel.writeInt(bottom.size)
            val valuesIterator = bottom.iterator()
            while (valuesIterator.hasNext()) {
                valuesIterator.next().writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuInfo> = MenuInfoCreator()
    }

    class MenuInfoCreator : Parcelable.Creator<MenuInfo> {
        override fun createFromParcel(parcel: Parcel): MenuInfo {
            val gnb: ArrayList<HomeTab>?
            if (parcel.readInt() != 0) {
                // The size is read only after a nonzero flag, and each element is rebuilt by
                // HomeTab.CREATOR, which must consume exactly what HomeTab.writeToParcel wrote.
                val valuesSize = parcel.readInt()
                gnb = ArrayList(valuesSize)
                var i = 0
                while (i < valuesSize) {
                    gnb.add(HomeTab.CREATOR.createFromParcel(parcel))
                    i++
                }
            } else {
                gnb = null
            }

            // bottom is read after gnb because it was written after gnb; reading it sooner would
            // misalign both lists.
            val bottom: ArrayList<BottomTab>?
            if (parcel.readInt() != 0) {
                val valuesSize = parcel.readInt()
                bottom = ArrayList(valuesSize)
                var i = 0
                while (i < valuesSize) {
                    bottom.add(BottomTab.CREATOR.createFromParcel(parcel))
                    i++
                }
            } else {
                bottom = null
            }

            return MenuInfo(gnb, bottom)
        }

        override fun newArray(size: Int): Array<MenuInfo?> {
            return arrayOfNulls(size)
        }
    }

}

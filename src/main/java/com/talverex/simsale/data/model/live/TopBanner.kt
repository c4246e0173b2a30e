/*
 * Carries a banner's title, subtitle, goods count and goods list across Android Parcels.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: the two
 * titles, then the nullable count, then the nullable list, whose items are written and read by
 * GodsBanner's own parcel methods.
 */
package com.talverex.simsale.data.model.live

import android.os.Parcel
import android.os.Parcelable

/***
 * 横幅
 * @param bnnrTitl 标题
 * @param bnnrSbtl 子标题
 * @param bannerGodsCnt 商品个数
 * @param bannerGodsList [GodsBanner]
 */
data class TopBanner(
    var bnnrTitl: String?,
    var bnnrSbtl: String?,
    var bannerGodsCnt: Int? = 0,
    var bannerGodsList: List<GodsBanner>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bnnrTitl)
        parcel.writeString(bnnrSbtl)
        // 先写 1 表示非空，0 表示 null
        val count = bannerGodsCnt
        // A null count writes only the 0 flag, so the reader must check the flag before reading a
        // value; for example, a count of 3 writes 1 and then 3.
        if (count != null) {
            parcel.writeInt(1)
            parcel.writeInt(count)
        } else {
            parcel.writeInt(0)
        }
        val list = bannerGodsList
        // A null list writes only 0, while a two-item list writes 1, then 2, then each item's
        // fields in turn.
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopBanner> {
        override fun createFromParcel(parcel: Parcel): TopBanner {
            val bnnrTitl = parcel.readString()
            val bnnrSbtl = parcel.readString()
            // A 0 flag yields null without reading a value, which keeps the following reads
            // aligned.
            val bannerGodsCnt = if (parcel.readInt() != 0) parcel.readInt() else null
            var bannerGodsList: ArrayList<GodsBanner>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<GodsBanner>(size)
                repeat(size) {
                    list.add(GodsBanner.CREATOR.createFromParcel(parcel))
                }
                bannerGodsList = list
            }
            return TopBanner(bnnrTitl, bnnrSbtl, bannerGodsCnt, bannerGodsList)
        }

        override fun newArray(size: Int): Array<TopBanner?> {
            return arrayOfNulls(size)
        }
    }

}

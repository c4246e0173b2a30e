/*
 * Describes one banner entry (index, type, image links, display code, position and item index) and
 * writes it to a Parcel as an int, five strings and an int, in a fixed order. BannerContentCreator
 * reads these back in that same order. Banner writes and rebuilds its content list through this
 * class's writeToParcel and CREATOR.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class BannerContent(
    /**
     * 배너 고유번호
     */
    var idx: Int = 0,

    /**
     * 타입
     */
    var type: String = "",

    /**
     * 배너 이미지 링크
     */
    var image: String = "",

    var nimage: String = "",

    /**
     * 회원등급에 따른 배너 노출 여부
     */
    var mmbrDsplCd: String? = null,

    /**
     * 위치 구분 정보
     */
    var position: String? = null,

    /**
     * 아이템 인덱스
     */
    var itemIdx: Int = 0
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerContent> = BannerContentCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(idx)
            writeString(type)
            writeString(image)
            writeString(nimage)
            writeString(mmbrDsplCd)
            writeString(position)
            writeInt(itemIdx)
        }
    }

    class BannerContentCreator : Parcelable.Creator<BannerContent> {

        override fun createFromParcel(parcel: Parcel): BannerContent {
            parcel.run {
                val idx = readInt()
                // type, image and nimage are non-null properties, so the writer never stores null
                // in those slots and !! holds for parcels this class wrote; mmbrDsplCd and
                // position may come back null.
                val type = readString()!!
                val image = readString()!!
                val nimage = readString()!!
                val mmbrDsplCd = readString()
                val position = readString()
                val itemIdx = readInt()

                return BannerContent(idx, type, image, nimage, mmbrDsplCd, position, itemIdx)
            }
        }

        override fun newArray(i: Int): Array<BannerContent?> {
            return arrayOfNulls(i)
        }
    }

}

/*
 * Holds a server response about writable comments and lets Android pass it between components as a
 * Parcelable. The fields are typically filled from JSON by Jackson. writeToParcel writes every
 * field in constructor order, and CREATOR.createFromParcel reads them back in that same order. The
 * two methods must stay in step, so adding, removing or reordering a field means editing both.
 */
package com.talverex.simsale.data.model.review

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is nullable with a null default, so a partly filled response still builds. Only
 * cmtRcmdCnt maps an explicit JSON name, cmt_rcmd_cnt.
 */
data class WriteAbleCommentResponse(
        var bannerDsplYn: String? = null,
        var bannerImgNm: String? = null,
        var cmtCnt: Int? = null,
        var cmtRcmd: String? = null,
        @JsonProperty("cmt_rcmd_cnt")
        var cmtRcmdCnt: Int? = null,
        var contents: List<WACMContent>? = null,
        var end: Int? = null,
        var imagePrefixUrl: String? = null,
        var limit: Int? = null,
        var resultCode: Int? = null,
        var resultMsg: String? = null,
        var resultType: String? = null,
        var start: Int? = null,
        var sysCode: String? = null,
        var sysMsg: String? = null
) : Parcelable {
        /**
         * True only for the exact string "Y", so null, "N" or a lowercase "y" all give false.
         */
        val isBannerDsplYn: Boolean
                get() = bannerDsplYn == "Y"

        // Nullable values are written with a leading 1 (present) or 0 (null) marker.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(bannerDsplYn)
                parcel.writeString(bannerImgNm)
                val cmtCnt = this.cmtCnt
                if (cmtCnt != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(cmtCnt)
                } else {
                        parcel.writeInt(0)
                }
                parcel.writeString(cmtRcmd)
                val cmtRcmdCnt = this.cmtRcmdCnt
                if (cmtRcmdCnt != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(cmtRcmdCnt)
                } else {
                        parcel.writeInt(0)
                }
                // The list is written as a presence marker, then its size, then each element
                // through its own writeToParcel, in list order. An empty list still writes 1 and
                // 0.
                val contents = this.contents
                if (contents != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(contents.size)
                        for (content in contents) {
                                content.writeToParcel(parcel, 0)
                        }
                } else {
                        parcel.writeInt(0)
                }
                val end = this.end
                if (end != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(end)
                } else {
                        parcel.writeInt(0)
                }
                parcel.writeString(imagePrefixUrl)
                val limit = this.limit
                if (limit != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(limit)
                } else {
                        parcel.writeInt(0)
                }
                val resultCode = this.resultCode
                if (resultCode != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(resultCode)
                } else {
                        parcel.writeInt(0)
                }
                parcel.writeString(resultMsg)
                parcel.writeString(resultType)
                val start = this.start
                if (start != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(start)
                } else {
                        parcel.writeInt(0)
                }
                parcel.writeString(sysCode)
                parcel.writeString(sysMsg)
        }

        /**
         * Returns 0, so the parcel is not flagged as carrying special objects such as file
         * descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Naming the companion CREATOR is what Android's Parcelable mechanism looks up when it
         * rebuilds the object. Each read here must match the type and position of the
         * corresponding write.
         */
        companion object CREATOR : Parcelable.Creator<WriteAbleCommentResponse> {
                override fun createFromParcel(parcel: Parcel): WriteAbleCommentResponse {
                        return WriteAbleCommentResponse(
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() != 0) {
                                        // The count written by writeToParcel sizes the list. Each
                                        // element is then read by WACMContent.CREATOR, which must
                                        // consume exactly what that element's writeToParcel wrote.
                                        val count = parcel.readInt()
                                        val list = ArrayList<WACMContent>(count)
                                        repeat(count) {
                                                list.add(WACMContent.CREATOR.createFromParcel(parcel))
                                        }
                                        list
                                } else {
                                        null
                                },
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString())
                }

                /**
                 * Returns an array of the given size with every slot null, for the framework to
                 * fill.
                 */
                override fun newArray(size: Int): Array<WriteAbleCommentResponse?> {
                        return arrayOfNulls(size)
                }
        }
}

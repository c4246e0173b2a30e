/*
 * Holds one review or inquiry comment as Jackson reads it from the server, where JsonProperty maps
 * the snake_case keys, and carries it between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must stay in lockstep. The reader passes its reads to the
 * constructor by position, so the write order has to match the parameter order exactly. The
 * remaining methods turn raw server values into display values: a nickname fallback, dates
 * formatted through Util, per-index media paths and types, rating text, and flags derived from "Y"
 * and "1" string codes.
 */
package com.talverex.simsale.data.model.review

import android.os.Parcel
import android.os.Parcelable
import com.talverex.simsale.data.Constant
import com.talverex.simsale.util.Util
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Most fields are nullable strings holding server codes or counts. To add a field, add a matching
 * write and read at the same position in both parcel methods.
 */
data class CmContent(
    var bestDsplYn: String? = null,
    var cmDate: String? = null,
    var cmDepth: String? = null,
    var cmGroup: String? = null,
    var cmIdx: String? = null,
    var cmMdate: String? = null,
    var cmMember: String? = null,
    var cmName: String? = null,
    var cmStatus: String? = null,
    var cmTarget: String? = null,
    var cmTargetName: String? = null,
    var cmTitle: String? = null,
    var cmmtKindDvsnCd: String? = null,
    @JsonProperty("image_prefix_url")
    var imagePrefixUrl: String? = null,
    var isDel: Boolean? = null,
    var isMod: Boolean? = null,
    var itemNum: Int? = null,
    var media: List<Media>? = null,
    var mgId: String? = null,
    var mmbrId: String? = null,
    var newVerRegYn: String? = null,
    var nrcmCnt: String? = null,
    @JsonProperty("opt_val")
    var optVal: String? = null,
    var ordrNo: String? = null,
    var poIdx: String? = null,
    var rcmdCnt: String? = null,
    var rtng: String? = null,
    var rvewKindDvsnCd: String? = null,
    var targetCnt: String? = null,
    var thumbnail: String? = null,
    //inquiry
    var isSecret: Boolean = false,
    var inqrKindDvsnCd: String? = null,
    var pstvChicYn: String? = null,
    var cmMine: Int = 0,
    @JsonProperty("clck_rcmd")
    var clckRcmd: Boolean = false,
    @JsonProperty("clck_nrcm")
    var clckNrcm: Boolean = false,
    @JsonProperty("wrte_rtng_yn")
    var wrteRtngYn: String? = null
) : Parcelable {

    /**
     * Writes fields in constructor parameter order. Nullable Booleans and Ints become a flag
     * followed by the value. For example, isDel = false writes 1 then 0, while null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bestDsplYn)
        parcel.writeString(cmDate)
        parcel.writeString(cmDepth)
        parcel.writeString(cmGroup)
        parcel.writeString(cmIdx)
        parcel.writeString(cmMdate)
        parcel.writeString(cmMember)
        parcel.writeString(cmName)
        parcel.writeString(cmStatus)
        parcel.writeString(cmTarget)
        parcel.writeString(cmTargetName)
        parcel.writeString(cmTitle)
        parcel.writeString(cmmtKindDvsnCd)
        parcel.writeString(imagePrefixUrl)
        // Nullable values are written as a presence flag followed by the value
        val isDel = isDel
        if (isDel != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isDel) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val isMod = isMod
        if (isMod != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isMod) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val itemNum = itemNum
        if (itemNum != null) {
            parcel.writeInt(1)
            parcel.writeInt(itemNum)
        } else {
            parcel.writeInt(0)
        }
        // A null list writes flag 0. An empty list writes flag 1 and size 0, so the reader can
        // tell the two apart.
        val media = media
        if (media != null) {
            parcel.writeInt(1)
            parcel.writeInt(media.size)
            for (item in media) {
                // Each Media item appends its own fields in sequence, and Media.CREATOR must read
                // back exactly that many values.
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(mgId)
        parcel.writeString(mmbrId)
        parcel.writeString(newVerRegYn)
        parcel.writeString(nrcmCnt)
        parcel.writeString(optVal)
        parcel.writeString(ordrNo)
        parcel.writeString(poIdx)
        parcel.writeString(rcmdCnt)
        parcel.writeString(rtng)
        parcel.writeString(rvewKindDvsnCd)
        parcel.writeString(targetCnt)
        parcel.writeString(thumbnail)
        // Non-null Booleans are written as a single int with no presence flag, and the reader
        // turns them back with != 0.
        parcel.writeInt(if (isSecret) 1 else 0)
        parcel.writeString(inqrKindDvsnCd)
        parcel.writeString(pstvChicYn)
        parcel.writeInt(cmMine)
        parcel.writeInt(if (clckRcmd) 1 else 0)
        parcel.writeInt(if (clckNrcm) 1 else 0)
        parcel.writeString(wrteRtngYn)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds the static CREATOR field it uses to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CmContent> {
        override fun createFromParcel(parcel: Parcel): CmContent {
            return CmContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) {
                    // The size is read only after a non-zero presence flag, and each element is
                    // rebuilt in the order it was written.
                    val size = parcel.readInt()
                    ArrayList<Media>(size).apply {
                        repeat(size) {
                            add(Media.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CmContent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Delegates to Util.formatDate using its default output format.
     */
    fun cmDateConvertDate(): String = Util.formatDate(cmDate)

    /**
     * Uses the same date but with an explicit year.month.day hour:minute output pattern.
     */
    fun cmDateConvertInquiryDate(): String = Util.formatDate(cmDate, outputFormat = "yyyy.MM.dd HH:mm")

    /**
     * Returns cmName if it is non-empty, otherwise mmbrId if it is non-empty, otherwise cmMember.
     * For example, cmName = "" and mmbrId = "abc" gives "abc". A null cmMember yields "".
     */
    fun getUserNickName() = when {
        cmName.isNullOrEmpty().not() -> cmName ?: ""
        mmbrId.isNullOrEmpty().not() -> mmbrId ?: ""
        else -> cmMember ?: ""
    }

    /**
     * Any value other than null or exactly "0" counts as having replies, including "" and "00".
     */
    fun hasReply(): Boolean = targetCnt != null && targetCnt != "0"

    /**
     * Scans InquiryType in declaration order and returns the first constant whose code equals
     * inqrKindDvsnCd, or null if none matches.
     */
    fun inquiryType(): Constant.InquiryType? {
        Constant.InquiryType.values().forEach {
            if (it.code == inqrKindDvsnCd) {
                return it
            }
        }
        return null
    }

    /**
     * True only when cmStatus is exactly the string "1".
     */
    fun isDeleteComment(): Boolean = cmStatus == "1"

    fun isMyComment(): Boolean {
        return cmMine == 1
    }

    fun isNewVersionComment(): Boolean = newVerRegYn == "Y"

    /**
     * True when at least one media item has a non-empty vodSno. A null or empty list gives false.
     */
    fun isVideoType(): Boolean {
        return media?.find {
            it.vodSno.isNullOrEmpty().not()
        } != null
    }

    fun isWrteRtngYn(): Boolean = wrteRtngYn == "Y"

    /**
     * Returns null when the list is null or empty or the index is at or past its size. For a video
     * item, imgPath is returned as is. Otherwise the path joins the prefix and the file name with
     * "/", so prefix "p" and file "a.jpg" give "p/a.jpg".
     */
    fun mediaImagePath(index: Int): String? {
        return when {
            media.isNullOrEmpty() || media!!.size <= index -> {
                null
            }
            mediaTypeOfIndex(index) == Constant.MultiMediaContentType.Video -> {
                media!![index].imgPath
            }
            else -> {
                "${imagePrefixUrl}/${media!![index].imgFileNm}"
            }
        }
    }

    /**
     * An index at or past the size, or a null or empty list, is reported as Photo. Otherwise an
     * item whose imgSno is null or empty is Video, and any other item is Photo.
     */
    fun mediaTypeOfIndex(index: Int): Constant.MultiMediaContentType =
        when {
            media.isNullOrEmpty() || media!!.size <= index -> {
                Constant.MultiMediaContentType.Photo
            }
            media!!.size == 0 -> {
                Constant.MultiMediaContentType.Video
            }
            media!![index].imgSno.isNullOrEmpty() -> {
                Constant.MultiMediaContentType.Video
            }
            else -> {
                Constant.MultiMediaContentType.Photo
            }
        }

    /**
     * Returns null when rtng is null. A non-integer string such as "4.5" throws
     * NumberFormatException.
     */
    fun rTngToInt(): Int? = rtng?.toInt()

    /**
     * The rating is parsed as a float and truncated to use as an ordinal into RatingText. For
     * example, "3.7" becomes index 3, the fourth constant. A null rating uses index 0, and an
     * index past the last constant throws.
     */
    fun ratingText(): String {
        val ratingValue = rtng?.toFloat() ?: 0f
        return Constant.RatingText.values()[ratingValue.toInt()].text
    }

    /**
     * A null count gives 0, and a non-numeric string throws NumberFormatException.
     */
    fun rcmdCntToInt(): Int = rcmdCnt?.toInt() ?: 0
}

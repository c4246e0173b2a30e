/*
 * Holds a review comment response that Gson reads from JSON, and passes it between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order, because the parcel stores no field names. Nullable numbers and the
 * nested contents sit behind a presence flag, but strings do not. Two helpers derive values:
 * whether the banner is shown, and the image URL prefix of the first nested content item.
 */
package com.talverex.simsale.data.model.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommentResponse(
        var end: Int? = null,
        var limit: Int? = null,
        var resultCode: Int? = null,
        var resultMsg: String? = null,
        var resultType: String? = null,
        var start: Int? = null,
        var sysCode: String? = null,
        var sysMsg: String? = null,
        var contents: CMContents? = null,
        val rcmdCnt: String? = null,
        @SerializedName("writeable_rvew_txt") val writeableRvewTxt: String? = null,
        @SerializedName("writeable_rvew_cnt") val writeableRvewCnt: Int? = null,
        @SerializedName("banner_dspl_yn") val bannerDsplYn: String? = null,
        @SerializedName("banner_img_nm") val bannerImgNm: String? = null
) : Parcelable {

    // Nullable values are written as a 1/0 presence flag followed by the value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val end = this.end
        if (end != null) {
            parcel.writeInt(1)
            parcel.writeInt(end)
        } else {
            parcel.writeInt(0)
        }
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
        // Strings need no presence flag, because writeString stores null itself and readString
        // returns it as null.
        parcel.writeString(this.resultMsg)
        parcel.writeString(this.resultType)
        val start = this.start
        if (start != null) {
            parcel.writeInt(1)
            parcel.writeInt(start)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.sysCode)
        parcel.writeString(this.sysMsg)
        val contents = this.contents
        if (contents != null) {
            parcel.writeInt(1)
            // The nested contents write their own fields inline after the flag, so
            // createFromParcel must hand this same position to CMContents.CREATOR.
            contents.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.rcmdCnt)
        parcel.writeString(this.writeableRvewTxt)
        val writeableRvewCnt = this.writeableRvewCnt
        if (writeableRvewCnt != null) {
            parcel.writeInt(1)
            parcel.writeInt(writeableRvewCnt)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.bannerDsplYn)
        parcel.writeString(this.bannerImgNm)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isBannerDsplYn(): Boolean {
        // Only an exact uppercase "Y" counts as shown; null, "y" or "N" all give false.
        return bannerDsplYn == "Y"
    }


    fun imagePreFixUrl(): String? {
        // Takes the prefix from the first content item of the first list entry; a null at any
        // step, or an empty list at either level, gives null.
        return contents?.list?.firstOrNull()?.cmContents?.firstOrNull()?.imagePrefixUrl
    }

    companion object CREATOR : Parcelable.Creator<CommentResponse> {
        override fun createFromParcel(parcel: Parcel): CommentResponse {
            // Arguments are read by position in writeToParcel's order; for example, a null end was
            // written as a lone 0, so the first readInt gives 0, no value int is read, and the
            // next readInt reads the limit flag.
            return CommentResponse(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) CMContents.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CommentResponse?> {
            return arrayOfNulls(size)
        }
    }
}

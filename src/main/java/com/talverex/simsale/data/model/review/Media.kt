/*
 * Holds one review media item, an image or a video, as 22 nullable strings that Gson fills from
 * JSON keys named like the properties. `imgPath` is read from the "ImgPath" key. The class is also
 * Parcelable, so a Media can be passed between Android components. writeToParcel writes the
 * strings in a fixed order, and MediaCreator reads them back in that same order.
 */
package com.talverex.simsale.data.model.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so `Media()` with no arguments works; MediaCreator relies on
 * this before it fills the fields from a parcel.
 */
data class Media(
        var Alias: String? = null,
        var CategoryId: String? = null,
        var ChannelId: String? = null,
        var Description: String? = null,
        var Duration: String? = null,
        @SerializedName("ImgPath")
        var imgPath: String? = null,
        @SerializedName("MediaId")
        var MediaId: String? = null,
        var Name: String? = null,
        var ObjectId: String? = null,
        var Success: String? = null,
        var cmIdx: String? = null,
        var encdStusCd: String? = null,
        var finlEditDtm: String? = null,
        var finlEdtrId: String? = null,
        var frstRegDtm: String? = null,
        var frstRgsrId: String? = null,
        var imgFileNm: String? = null,
        var imgSno: String? = null,
        var vodPlayCnt: String? = null,
        var vodRegDvsnCd: String? = null,
        var vodSno: String? = null,
        var vodUrlVal: String? = null
) : Parcelable {
    /**
     * True only when vodSno is neither null nor empty. For example, a null or "" vodSno gives
     * false, and "12" gives true.
     */
    val isVideoType: Boolean
        get() = !vodSno.isNullOrEmpty()


    override fun describeContents() = 0

    /**
     * The order of these writes must match the reads in MediaCreator.createFromParcel. If they
     * differ, every later field is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Alias)
        parcel.writeString(CategoryId)
        parcel.writeString(ChannelId)
        parcel.writeString(Description)
        parcel.writeString(Duration)
        parcel.writeString(imgPath)
        parcel.writeString(MediaId)
        parcel.writeString(Name)
        parcel.writeString(ObjectId)
        parcel.writeString(Success)
        parcel.writeString(cmIdx)
        parcel.writeString(encdStusCd)
        parcel.writeString(finlEditDtm)
        parcel.writeString(finlEdtrId)
        parcel.writeString(frstRegDtm)
        parcel.writeString(frstRgsrId)
        parcel.writeString(imgFileNm)
        parcel.writeString(imgSno)
        parcel.writeString(vodPlayCnt)
        parcel.writeString(vodRegDvsnCd)
        parcel.writeString(vodSno)
        parcel.writeString(vodUrlVal)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Media> = MediaCreator()
    }
}

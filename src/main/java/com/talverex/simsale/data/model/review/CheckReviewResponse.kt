/*
 * Holds a review-check reply that Jackson fills from JSON and that Android can pass through a
 * Parcel. writeToParcel flattens the fields into one untyped stream, and CREATOR rebuilds the
 * object by reading that stream back in the same order. The nested objects and resultCode are each
 * preceded by a presence flag, so null values survive the round trip.
 */
package com.talverex.simsale.data.model.review

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Fields marked with JsonProperty bind to those snake_case JSON keys, and the rest bind by their
 * own property names.
 */
data class CheckReviewResponse(
    var bannerDsplYn: String? = null,
    var bannerImgNm: String? = null,
    var midibusApiUrl: String? = null,
    @JsonProperty("midibus_channer_id")
    var midibusChannerId: String? = null,
    var midibusToken: String? = null,
    @JsonProperty("midibus_user_id")
    var midibusUserId: String? = null,
    var prhwrdList: List<String>? = null,
    var rbuyIntn: RbuyIntn? = null,
    var resultCode: Int? = null,
    var resultMsg: String? = null,
    var resultType: String? = null,
    @JsonProperty("rbuy_intn_dspl_yn")
    var rbuyIntnDsplYn: String? = null,
    @JsonProperty("rvew_min_wrte_char_cnt")
    var rvewMinWrteCharCnt: String? = null,
    var rvewRegTipGideCntn: String? = null,
    @JsonProperty("rvew_wrte_mtba_gide_cntn")
    var rvewWrteMtbaGideCntn: String? = null,
    var sysCode: String? = null,
    var sysMsg: String? = null,
    var wrteRtngYn: String? = null,
    var cmContent: CmContent? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerDsplYn)
        parcel.writeString(bannerImgNm)
        parcel.writeString(midibusApiUrl)
        parcel.writeString(midibusChannerId)
        parcel.writeString(midibusToken)
        parcel.writeString(midibusUserId)
        // A null list is written as a marker, so createStringArrayList reads it back as null
        // rather than as an empty list.
        parcel.writeStringList(prhwrdList)
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        val rbuyIntn = this.rbuyIntn
        // The nested writer gets flags 0 instead of the caller's flags.
        if (rbuyIntn != null) {
            parcel.writeInt(1)
            rbuyIntn.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val resultCode = this.resultCode
        // A plain writeInt could not tell null from 0, so null is written as [0] and 7 as [1, 7].
        if (resultCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(resultCode)
        } else {
            parcel.writeInt(0)
        }
        // The Parcel holds no field names, so each write must stay in the same position as its
        // argument in createFromParcel.
        parcel.writeString(resultMsg)
        parcel.writeString(resultType)
        parcel.writeString(rbuyIntnDsplYn)
        parcel.writeString(rvewMinWrteCharCnt)
        parcel.writeString(rvewRegTipGideCntn)
        parcel.writeString(rvewWrteMtbaGideCntn)
        parcel.writeString(sysCode)
        parcel.writeString(sysMsg)
        parcel.writeString(wrteRtngYn)
        val cmContent = this.cmContent
        if (cmContent != null) {
            parcel.writeInt(1)
            cmContent.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up when it
     * unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<CheckReviewResponse> {
        override fun createFromParcel(parcel: Parcel): CheckReviewResponse {
            // Each flag read comes before its value read, and one out-of-order read shifts every
            // later field.
            return CheckReviewResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) RbuyIntn.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) CmContent.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Returns a typed array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<CheckReviewResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one coupon record that Gson can fill, with @SerializedName mapping a few fields from
 * snake_case JSON keys, and Parcelable so it can be passed between Android components. Its one
 * method builds the coupon's terms text.
 */
package com.talverex.simsale.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.utils.toPrice
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SpecialCoupon(
    val appPblcPsblYn: String? = null, // 애플리케이션 공개 가능 여부
    val copnAplyRstrAmnt: Int? = null, // 쿠폰적용제한금액
    val copnAplyTrgtCd: String? = null, // 쿠폰적용대상코드
    @SerializedName("copn_dscn_limt_amnt") val copnDscnLimtAmnt: Int? = null, // 쿠폰할인제한금액
    val copnId: String? = null, // 쿠폰아이디
    @SerializedName("copn_isue_stus_cd") val copnIsueStusCd: String? = null, // 쿠폰발급상태
    val copnKind: String? = null,
    val copnKindCd: String? = null,
    val copnNm: String? = null, // 쿠폰 이름
    val copnPblcEndDate: String? = null,
    val copnPblcStrtDate: String? = null,
    @SerializedName("copn_sno") val copnSno: Int? = null,
    @SerializedName("downable_yn") val downableYn: String? = null,
    val moblPblcPsblYn: String? = null,
    val pcPblcPsblYn: String? = null,
    val price: String? = null,
    val specialYn: String? = null
) : Parcelable {
    /**
     * 최소 구매 금액과 (있으면) 최대 할인 금액으로 쿠폰 내용 문구를 만든다
     */
    fun getCouponContentText(): String {
        // A null copnAplyRstrAmnt skips toPrice through the safe call, so the template prints
        // "null" in place of the amount.
        val minAmount = "${copnAplyRstrAmnt?.toPrice()}원 이상 구매시"
        // A null or zero cap counts as no cap and leaves the second line out; a cap of 5000 adds a
        // newline and then the formatted maximum discount.
        val discountInfo = if ((copnDscnLimtAmnt ?: 0) > 0) {
            "\n최대 ${copnDscnLimtAmnt?.toPrice()}원 할인"
        } else ""
        return minAmount + discountInfo
    }
}

/*
 * Holds the product detail response and flattens it into a Parcel so it can pass between Android
 * components; ProductDetailCreator rebuilds it by reading the same fields in the same order.
 * Nested contents and option info write themselves, while nullable counts, rating average and
 * rating info sit behind presence flags. Two helpers turn the review and inquiry counts into
 * capped tab labels.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable
import app.utils.toPrice
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The response type of product detail
 */
data class ProductDetail(
    var idx: String,
    var contents: ProductDetailInfo,
    var copnUse: String,
    var optionInfo: OptionInfo,
    var rvewTotalCnt: Int? = null,
    var rtngAvg: Float? = null,
    var inqrTotalCnt: Int? = null,
    var rtngInfo: RatingInfo? = null,
    @JsonProperty("gdtl_new_dspl_yn") var gdtlNewDsplYn: String? = null,
    @JsonProperty("gdr_dspl_yn") var gdrDsplYn: String? = null
) : Response(), Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductDetail> = ProductDetailCreator()
    }

    /**
     * True only when gdrDsplYn is exactly "Y"; null, "N" or "y" all give false.
     */
    fun isGdrDsplYn(): Boolean {
        return "Y".equals(gdrDsplYn)
    }

    /**
     * The write order here is the read order in ProductDetailCreator, so changing either requires
     * changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.idx)
        this.contents.writeToParcel(dest, 0)
        dest.writeString(this.copnUse)
        this.optionInfo.writeToParcel(dest, 0)
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        val rvewTotalCnt = this.rvewTotalCnt
        if (rvewTotalCnt != null) {
            dest.writeInt(1)
            dest.writeInt(rvewTotalCnt)
        } else {
            dest.writeInt(0)
        }
        val rtngAvg = this.rtngAvg
        if (rtngAvg != null) {
            dest.writeInt(1)
            dest.writeFloat(rtngAvg)
        } else {
            dest.writeInt(0)
        }
        val inqrTotalCnt = this.inqrTotalCnt
        if (inqrTotalCnt != null) {
            dest.writeInt(1)
            dest.writeInt(inqrTotalCnt)
        } else {
            dest.writeInt(0)
        }
        val rtngInfo = this.rtngInfo
        if (rtngInfo != null) {
            dest.writeInt(1)
            rtngInfo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // These nullable strings need no flag because writeString records null itself.
        dest.writeString(this.gdtlNewDsplYn)
        dest.writeString(this.gdrDsplYn)
    }

    /**
     * Null or 0 gives an empty label; 12345 gives 9999.toPrice() plus "+", and 250 gives
     * 250.toPrice().
     */
    fun productDetailTabReviewTotalCount() = if (rvewTotalCnt == null || rvewTotalCnt == 0) "" else ((rvewTotalCnt ?: 0).let {
        if (it > 9999) 9999.toPrice() + "+" else it.toPrice()
    })

    /**
     * Same capping as the review label, applied to the inquiry count.
     */
    fun productDetailTabInquiryTotalCount() = if (inqrTotalCnt == null || inqrTotalCnt == 0) "" else ((inqrTotalCnt ?: 0).let {
        if (it > 9999) 9999.toPrice() + "+" else it.toPrice()
    })
}

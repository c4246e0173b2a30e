/*
 * Holds a product review list response read from JSON by Jackson, where two fields take snake_case
 * keys, and lets it be passed through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable Int, list or
 * Rtng is written with a 1/0 presence flag ahead of it, and lists also carry their size. Strings
 * are written without a flag. The sort helpers turn the dfltSort code into a display pair.
 */
package com.talverex.simsale.data.model.review

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 상품 리뷰 목록 응답 모델
 */
data class ProductReviewResponse(
    var contents: List<CmContent>? = null,
    var end: Int? = null,
    var idx: Int? = null,
    var limit: Int? = null,
    var mediaList: List<CmContent>? = null,
    var rvewTotalCnt: Int? = null,
    @JsonProperty(value = "rbuy_intn_dspl_yn")
    var rbuyIntnDsplYn: String? = null,
    var rbuyIntnPct: String? = null,
    var resultCode: Int? = null,
    var resultMsg: String? = null,
    var resultType: String? = null,
    var rtng: Rtng? = null,
    var start: Int? = null,
    var sysCode: String? = null,
    var sysMsg: String? = null,
    var isFilterCall: Boolean = false,
    @JsonProperty(value = "dflt_sort")
    val dfltSort: String? = null,
) : Parcelable {


    /**
     * 기본 정렬 순서 이름
     */
    fun getDefaultSortName(dfltSort: String?): String {
        // Only codes "01", "02" and "03" have their own names. Null or any other code gets the
        // same name as "01". The name comes from the parameter, not from the field.
        return when (dfltSort) {
            "01" -> "베스트"
            "02" -> "최신순"
            "03" -> "별점순"
            else -> "베스트"
        }
    }

    /**
     * 기본 정렬 순서 값, 이름 쌍으로
     */
    fun getDefaultSortType(): Pair<String, String> {
        // A null dfltSort gives ("01", "베스트"). An unknown code such as "09" keeps its value but
        // takes the fallback name, giving ("09", "베스트").
        return Pair(dfltSort ?: "01", getDefaultSortName(dfltSort))
    }

    /**
     * True only for exactly "Y". Null, "N" or lowercase "y" give false.
     */
    fun isDisplayRBuy(): Boolean = rbuyIntnDsplYn == "Y"


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the flag, then the size, then each CmContent in turn. A list of two writes 1, 2
        // and then two records. An empty list writes 1, 0, which the reader keeps apart from null,
        // which writes 0.
        contents?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        end?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        idx?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        limit?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        mediaList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        rvewTotalCnt?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        // writeString accepts null on its own, so strings need no presence flag.
        parcel.writeString(rbuyIntnDsplYn)
        parcel.writeString(rbuyIntnPct)

        resultCode?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        parcel.writeString(resultMsg)
        parcel.writeString(resultType)

        // The rating object goes right after its flag, with no size, and is read back by
        // Rtng.CREATOR.
        rtng?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        start?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        parcel.writeString(sysCode)
        parcel.writeString(sysMsg)
        // The Boolean is stored as an int. The reader treats any nonzero value as true.
        parcel.writeInt(if (isFilterCall) 1 else 0)
        // This field is written last, so it must also stay last in createFromParcel.
        parcel.writeString(dfltSort)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductReviewResponse> {
            override fun createFromParcel(parcel: Parcel): ProductReviewResponse {
                return ProductReviewResponse(
                    contents = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()

                        // The list is sized ahead of time from the written count, and repeat then
                        // reads exactly that many records.
                        ArrayList<CmContent>(size).apply {
                            repeat(size) {
                                add(CmContent.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    },
                    end = if (parcel.readInt() != 0) parcel.readInt() else null,
                    idx = if (parcel.readInt() != 0) parcel.readInt() else null,
                    limit = if (parcel.readInt() != 0) parcel.readInt() else null,
                    mediaList = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()

                        ArrayList<CmContent>(size).apply {
                            repeat(size) {
                                add(CmContent.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    },
                    rvewTotalCnt = if (parcel.readInt() != 0) parcel.readInt() else null,
                    rbuyIntnDsplYn = parcel.readString(),
                    rbuyIntnPct = parcel.readString(),
                    resultCode = if (parcel.readInt() != 0) parcel.readInt() else null,
                    resultMsg = parcel.readString(),
                    resultType = parcel.readString(),
                    rtng = if (parcel.readInt() != 0) {
                        // Reached only when the flag is nonzero. The flag was already read, so the
                        // Rtng data starts at the next position.
                        Rtng.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    start = if (parcel.readInt() != 0) parcel.readInt() else null,
                    sysCode = parcel.readString(),
                    sysMsg = parcel.readString(),
                    isFilterCall = parcel.readInt() != 0,
                    dfltSort = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ProductReviewResponse?> {
                // Required by Parcelable.Creator. It returns an array of nulls for the framework
                // to fill.
                return arrayOfNulls(size)
            }

        }
    }
}

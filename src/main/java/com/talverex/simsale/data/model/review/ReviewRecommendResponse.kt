/*
 * Extends Response with a nested RecommendCount, a position, a flag and cmIdx, and flattens them
 * into a Parcel by hand. An int marker comes before the nested object so the creator knows whether
 * to parse it, and the creator reads every value in the exact order writeToParcel wrote it.
 */
package com.talverex.simsale.data.model.review

import android.os.Parcel
import android.os.Parcelable
import com.talverex.simsale.data.model.Response

data class ReviewRecommendResponse(var recommend_count: RecommendCount? = null,
                                   var position: Int = 0,
                                   var isRecommend: Boolean = false,
                                   var cmIdx: String = ""): Response(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Marker 1 means a RecommendCount follows inline, and marker 0 means nothing follows. For
        // example, null, position 3, true and cmIdx "a" write the ints 0, 3 and 1, then the
        // string.
        if(this.recommend_count != null) {
            parcel.writeInt(1)
            this.recommend_count?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(this.position)
        parcel.writeInt(if(this.isRecommend) 1 else 0)
        parcel.writeString(this.cmIdx)
    }

    class ReviewRecommendResponseCreator: Parcelable.Creator<ReviewRecommendResponse> {
        override fun createFromParcel(parcel: Parcel): ReviewRecommendResponse {
            var recommendCount: RecommendCount? = null
            var isRecommend = false
            if(parcel.readInt() != 0) recommendCount = RecommendCount.CREATOR.createFromParcel(parcel)
            val position = parcel.readInt()
            if(parcel.readInt() != 0) isRecommend = true
            val cmIdx = parcel.readString()!!
            return ReviewRecommendResponse(recommendCount, position, isRecommend, cmIdx)
        }

        override fun newArray(size: Int): Array<ReviewRecommendResponse?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ReviewRecommendResponse> = ReviewRecommendResponseCreator()
    }
}

/*
 * Holds two nullable strings as a hand-written Parcelable, writing and reading them in one fixed
 * order through the nested creator and the static CREATOR field.
 */
package com.talverex.simsale.data.model.review

import android.os.Parcel
import android.os.Parcelable

data class RecommendCount(
        var nrcmCnt: String? = null,
        var rcmdCnt: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * nrcmCnt must stay first because createFromParcel assigns the first string read to nrcmCnt,
     * so swapping these lines would silently exchange the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.nrcmCnt)
        parcel.writeString(this.rcmdCnt)
    }

    class RecommendCountCreator: Parcelable.Creator<RecommendCount> {
        override fun createFromParcel(parcel: Parcel): RecommendCount {
            val nrcmCnt = parcel.readString()
            val rcmdCnt = parcel.readString()
            return RecommendCount(nrcmCnt, rcmdCnt)
        }

        override fun newArray(size: Int): Array<RecommendCount?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RecommendCount> = RecommendCountCreator()
    }
}

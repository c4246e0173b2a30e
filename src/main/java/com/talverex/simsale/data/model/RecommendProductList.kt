/*
 * Pairs two optional RecommendProduct groups, contents and sameContents, and writes each to a
 * Parcel as a 1 or 0 presence flag followed, when the flag is 1, by that group's own record.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class RecommendProductList(
        var contents: RecommendProduct? = null,
        var sameContents: RecommendProduct? = null
) : Response() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(contents != null) { dest.writeInt(1); contents?.writeToParcel(dest, 0) } else { dest.writeInt(0) }
        if(sameContents != null) { dest.writeInt(1); sameContents?.writeToParcel(dest, 0)} else { dest.writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<RecommendProductList> {
        override fun createFromParcel(source: Parcel): RecommendProductList {
            // Reads in the same order as writeToParcel: a 0 flag gives null and consumes nothing
            // more, while any other value reads a full RecommendProduct record.
            val contents = if (source.readInt() == 0) { null } else { RecommendProduct.CREATOR.createFromParcel(source) }
            val sameContents = if (source.readInt() == 0) { null } else { RecommendProduct.CREATOR.createFromParcel(source) }

            return RecommendProductList(contents, sameContents)
        }

        override fun newArray(size: Int): Array<RecommendProductList?> {
            return arrayOfNulls(size)
        }

    }

}

/*
 * Holds a result code, three integer fields (limit, start, end), an optional RecommendProduct and
 * an optional CateInfo list, and moves them through an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and the nested creator reads them back in that same order, handing
 * nested objects to the RecommendProduct and CateInfo creators. Any change to one side's order
 * must be mirrored on the other.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class MyFavoriteResponse(
    var resultCode: Int = 0,
    var limit: Int = 0,
    var start: Int = 0,
    var end: Int = 0,
    var contents: RecommendProduct? = null,
    var cateInfo: List<CateInfo>? = null
) :
    Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(resultCode)
            writeInt(limit)
            writeInt(start)
            writeInt(end)
            // A 1/0 flag comes first so the creator can tell null from a present object before
            // reading any nested data.
            if (contents != null) {
                writeInt(1)
                contents?.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }

            if (cateInfo != null) {
                // presence flag, then the element count read back by the creator
                writeInt(1)
                writeInt(cateInfo?.size ?: 0)
                cateInfo?.forEach {
                    it.writeToParcel(dest, 0)
                }
            } else {
                writeInt(0)
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyFavoriteResponse> = MyFavoriteResponseCreator()
    }

    class MyFavoriteResponseCreator : Parcelable.Creator<MyFavoriteResponse> {
        override fun createFromParcel(source: Parcel): MyFavoriteResponse {
            val resultCode = source.readInt()
            val limit = source.readInt()
            val start = source.readInt()
            val end = source.readInt()
            // Any nonzero flag counts as present. The nested RecommendProduct data is read right
            // after the flag.
            val contents = if (source.readInt() != 0) RecommendProduct.CREATOR.createFromParcel(source) else null
            val cateInfo =
                if (source.readInt() != 0) {
                    // For example, flag 1 with size 2 reads two CateInfo entries in order, while
                    // flag 1 with size 0 gives an empty list, not null.
                    val size = source.readInt()
                    val list = ArrayList<CateInfo>(size)
                    for (i in 0 until size) {
                        list.add(CateInfo.CREATOR.createFromParcel(source))
                    }
                    list
                } else {
                    null
                }
            return MyFavoriteResponse(
                resultCode,
                limit,
                start,
                end,
                contents,
                cateInfo
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int) = Array<MyFavoriteResponse?>(size) { null }
    }
}

/*
 * Carries a recommendation group of three text fields and an optional list of Product, and
 * flattens it into an Android Parcel and back. The Parcel holds no field names, so
 * createFromParcel must read in exactly the order writeToParcel writes: type, gubun, moreTitle,
 * then the framed list.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class RecommendProduct(
        var type: String?,
        var gubun: String?,
        @JsonProperty("moreTitle")
        var moreTitle: String?,
        var list: List<Product>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(gubun)
        dest.writeString(moreTitle)

        // presence flag, then size, then each product
        val list = list
        // A null list writes only 0, while an empty list writes 1 then 0, which reads back as an
        // empty list rather than null.
        if (list != null) {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (product in list) product.writeToParcel(dest, 0)
        } else dest.writeInt(0)
    }

    override fun describeContents(): Int = 0
    companion object CREATOR: Parcelable.Creator<RecommendProduct> {
        override fun createFromParcel(src: Parcel): RecommendProduct {
            val type = src.readString() ?: null
            val gubun = src.readString() ?: null
            val moreTitle = src.readString() ?: null

            val list = if (src.readInt() != 0) {
                val listLength = src.readInt()
                val tempList = ArrayList<Product>(listLength)

                // Runs listLength times, so a count of 2 reads two Product records and a count of
                // 0 reads none.
                for (i in listLength downTo 1) {
                    Product.CREATOR.createFromParcel(src)?.let { product -> tempList.add(product) }
                }
                tempList
            } else {
                null
            }

            return RecommendProduct(type, gubun, moreTitle, list)
        }

        override fun newArray(size: Int): Array<RecommendProduct?> {
            return arrayOfNulls(size)
        }

    }
}

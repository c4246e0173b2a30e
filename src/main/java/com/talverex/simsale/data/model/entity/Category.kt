/*
 * Lets a category record of eight strings and an integer depth travel through an Android Parcel.
 * writeToParcel writes the fields in declaration order, and CREATOR reads them back in that same
 * order, so adding, removing or reordering a field means changing both sequences together.
 */
package com.talverex.simsale.data.model.entity

import android.os.Parcel
import android.os.Parcelable

data class Category(
        var cateCd: String,
        var cateNm: String? = null,
        var topDpstCd: String? = null,
        var topDpstWrds: String? = null,
        var bttmDpstCd: String? = null,
        var bttmDpstWrds: String? = null,
        var imgUrl: String? = null,
        var parentCateCd: String? = null,
        var depth: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cateCd)
        writeString(cateNm)
        writeString(topDpstCd)
        writeString(topDpstWrds)
        writeString(bttmDpstCd)
        writeString(bttmDpstWrds)
        writeString(imgUrl)
        writeString(parentCateCd)
        writeInt(depth)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            // cateCd is non-null in the constructor, so the first string read is asserted with !!,
            // and a parcel whose first string is null throws here.
            override fun createFromParcel(source: Parcel): Category = Category(
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt()
            )

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }
}

/*
 * Rebuilds a ProductImage from a Parcel: a flagged count, where a 0 flag gives null rather than 0,
 * then the string list.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

class ProductImageCreator : Parcelable.Creator<ProductImage> {
    override fun createFromParcel(source: Parcel): ProductImage = ProductImage(
        if (source.readInt() == 0) null else source.readInt(),
        source.createStringArrayList()
    )

    override fun newArray(size: Int): Array<ProductImage?> = arrayOfNulls(size)
}

package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The response type of product images
 */
data class ProductImage(
    var count: Int? = 0,
    var list: List<String>? = null
) : Response(), Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductImage> = ProductImageCreator()
    }

    /**
     * Field order must match ProductImageCreator: flag, optional count, then the string list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null count is written as a single 0 flag
        val count = this.count
        if (count != null) {
            dest.writeInt(1)
            dest.writeInt(count)
        } else {
            dest.writeInt(0)
        }
        // writeStringList encodes a null list so that createStringArrayList returns null again.
        dest.writeStringList(list)
    }
}

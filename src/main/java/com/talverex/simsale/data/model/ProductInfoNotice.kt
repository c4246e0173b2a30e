package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A product information notice entry with a title, its content and visibility
 */
data class ProductInfoNotice(
    var title: String,
    var substance: String,
    var visible: Boolean
) : Parcelable {
    override fun describeContents() = 0

    /**
     * title and substance must be non-null on read, since the creator asserts both with !!.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(substance)
        // Parcel has no boolean write here, so visible is stored as 1 or 0.
        dest.writeInt((if (visible) 1 else 0))
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductInfoNotice> = ProductInfoNoticeCreator()
    }
}

/*
 * Rebuilds a ProductInfoNotice in its write order: title, content, visibility.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

class ProductInfoNoticeCreator : Parcelable.Creator<ProductInfoNotice> {
    /**
     * Any nonzero int reads as visible; !! throws if a null title or content was written.
     */
    override fun createFromParcel(source: Parcel): ProductInfoNotice = ProductInfoNotice(
        source.readString()!!,
        source.readString()!!,
        source.readInt() != 0
    )

    override fun newArray(size: Int): Array<ProductInfoNotice?> = arrayOfNulls(size)
}

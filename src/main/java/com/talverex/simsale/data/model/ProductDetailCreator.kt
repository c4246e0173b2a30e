/*
 * Rebuilds a ProductDetail from a Parcel, reading fields in exactly the order
 * ProductDetail.writeToParcel wrote them.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

class ProductDetailCreator : Parcelable.Creator<ProductDetail> {
    /**
     * Each flagged value reads its flag first, and a 0 flag gives null without reading a value;
     * the !! on idx and copnUse throws if a null string was written.
     */
    override fun createFromParcel(source: Parcel): ProductDetail = ProductDetail(
        source.readString()!!,
        ProductDetailInfo.CREATOR.createFromParcel(source),
        source.readString()!!,
        OptionInfo.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readFloat(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else RatingInfo.CREATOR.createFromParcel(source),
        source.readString(),
        source.readString()
    )

    override fun newArray(size: Int): Array<ProductDetail?> = arrayOfNulls(size)
}

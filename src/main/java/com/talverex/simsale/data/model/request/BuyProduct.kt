/*
 * Parcels one purchased product: its id, coupon amount and coupon number, then its options as a
 * count followed by that many BuyOptions records. Unlike BuyOptions.addbuy, options is non-null
 * and has no null flag, so an empty list writes only a size of 0.
 */
package com.talverex.simsale.data.model.request

import android.os.Parcel
import android.os.Parcelable

/***
 * @param idx 商品ID
 * @param copnSno 优惠券号,coupon number
 * @param options 备选项
 */
data class BuyProduct(
    var idx: Int,
    var copnAmnt: Int,
    var copnSno: String,
    var options: MutableList<BuyOptions>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idx)
        parcel.writeInt(copnAmnt)
        parcel.writeString(copnSno)
        parcel.writeInt(options.size)
        for (option in options) {
            option.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuyProduct> {
        override fun createFromParcel(parcel: Parcel): BuyProduct {
            val idx = parcel.readInt()
            val copnAmnt = parcel.readInt()
            val copnSno = parcel.readString()!!
            // The size read here bounds the loop; a product with three options reads 3 and then
            // three complete BuyOptions records, nested sub-options included.
            val size = parcel.readInt()
            val options = ArrayList<BuyOptions>(size)
            repeat(size) {
                options.add(BuyOptions.CREATOR.createFromParcel(parcel))
            }
            return BuyProduct(idx, copnAmnt, copnSno, options)
        }

        override fun newArray(size: Int): Array<BuyProduct?> {
            return arrayOfNulls(size)
        }
    }

}

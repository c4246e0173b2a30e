/*
 * Parcels a cart request as the uid followed by a size-prefixed run of BuyProduct records, each
 * written and read by BuyProduct's own parcel methods.
 */
package com.talverex.simsale.data.model.request

import android.os.Parcel
import android.os.Parcelable

/***
 * @param goods 商品详情
 */
data class AddCart(var uid: String, var goods: MutableList<BuyProduct>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeInt(goods.size)
        for (product in goods) {
            product.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddCart> {
        override fun createFromParcel(parcel: Parcel): AddCart {
            // uid has a non-null type, so it is never written as null and the !! holds for parcels
            // made by writeToParcel; size then sets how many product records to read.
            val uid = parcel.readString()!!
            val size = parcel.readInt()
            val goods = ArrayList<BuyProduct>(size)
            repeat(size) {
                goods.add(BuyProduct.CREATOR.createFromParcel(parcel))
            }
            return AddCart(uid, goods)
        }

        override fun newArray(size: Int): Array<AddCart?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Holds coupon display and pricing data in fields that are all nullable, with Parcelable written
 * by hand. Each nullable Int is written as a 0 or 1 presence flag, followed by the value when
 * present, while strings go straight through writeString. The writer and createFromParcel must
 * therefore list the fields in the same order.
 */
package com.talverex.simsale.data.model.socket

import android.os.Parcel
import android.os.Parcelable

data class Coupon(
    var checkEmit: Int?=null,
    var copnVisible: Int?=null,
    var type: String?=null,
    var copnChicYn: String?=null,
    var copnSno: String?=null,
    var salePrice: Int?=null,
    var saleText: String?=null,
    var price: Int?=null,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: checkEmit = 5 writes 1 and then 5, while null writes only 0, and the reader
        // then returns null without consuming another Int.
        if (checkEmit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(checkEmit!!)
        }
        if (copnVisible == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(copnVisible!!)
        }
        // writeString accepts null and readString gives it back as null, so strings need no
        // separate flag.
        out.writeString(type)
        out.writeString(copnChicYn)
        out.writeString(copnSno)
        if (salePrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(salePrice!!)
        }
        out.writeString(saleText)
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(price!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            // Named arguments make the constructor's parameter order irrelevant, but these reads
            // run in the order written here, so that order must still follow the write order
            // above.
            return Coupon(
                checkEmit = parcel.readInt().let {
                    if (it==0){
                        null
                    }else{
                        parcel.readInt()
                    }
                },
                copnVisible = parcel.readInt().let {
                    if (it==0){
                        null
                    }else{
                        parcel.readInt()
                    }
                },
                type = parcel.readString(),
                copnChicYn = parcel.readString(),
                copnSno = parcel.readString(),
                salePrice = parcel.readInt().let {
                    if (it==0){
                        null
                    }else{
                        parcel.readInt()
                    }
                },
                saleText = parcel.readString(),
                price = parcel.readInt().let {
                    if (it==0){
                        null
                    }else{
                        parcel.readInt()
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcels an option with a count, a name and an optional list of nested options of the same type,
 * so writing and reading recurse through every level of addbuy. The flag written before the list
 * lets a null list and an empty list come back as they were.
 */
package com.talverex.simsale.data.model.request

import android.os.Parcel
import android.os.Parcelable

/***
 * 备选项
 */
data class BuyOptions(var cnt: Int, var name: String, var addbuy: MutableList<BuyOptions>? = null) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cnt)
        parcel.writeString(name)
        // 先写 1 表示非空，0 表示 null
        val list = addbuy
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (option in list) {
                option.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuyOptions> {
        override fun createFromParcel(parcel: Parcel): BuyOptions {
            val cnt = parcel.readInt()
            val name = parcel.readString()!!
            var addbuy: ArrayList<BuyOptions>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<BuyOptions>(size)
                repeat(size) {
                    // Each nested option reads its own cnt, name, flag and sub-list before the
                    // next sibling starts, matching the depth-first order of writeToParcel.
                    list.add(CREATOR.createFromParcel(parcel))
                }
                addbuy = list
            }
            return BuyOptions(cnt, name, addbuy)
        }

        override fun newArray(size: Int): Array<BuyOptions?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Rebuilds an Option tree by reading fields in the order Option.writeToParcel wrote them. It calls
 * itself once per child to read the nested options.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

class OptionCreator : Parcelable.Creator<Option> {
    override fun createFromParcel(source: Parcel): Option {

        val name = source.readString()
        val inven = source.readInt()
        val price = source.readInt()
        val limit = source.readInt()
        val buycnt = source.readInt()

        // 0 means rstkNtfcYn was null and no value follows. Otherwise the next int holds the
        // boolean, where nonzero means true.
        val temp_int = source.readInt()
        var rstkNtfcYn: Boolean? = null
        if (temp_int != 0) {
            rstkNtfcYn = source.readInt() != 0
        }

        val rstkNtfcStatus = source.readString()
        // A 0 flag leaves the list null, which differs from an empty list. An empty list is
        // written as flag 1 with length 0, so the loop runs zero times.
        val temp = source.readInt()
        var list: MutableList<Option>? = null

        if (temp != 0) {
            list = mutableListOf()
            var length = source.readInt()
            // Counts down from the stored size. Each recursive read consumes one whole child,
            // including all of its own children.
            while (length != 0) {
                val d = createFromParcel(source)
                list.add(d)
                length -= 1
            }
        }
        return Option(name, inven, price, limit, buycnt, rstkNtfcYn, rstkNtfcStatus, list)
    }

    override fun newArray(size: Int) = arrayOfNulls<Option>(size)
}

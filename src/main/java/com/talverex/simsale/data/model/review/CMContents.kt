/*
 * Carries an optional list of CMList items through a Parcel. writeToParcel stores a presence flag
 * (1 or 0), then, when the list exists, its size followed by each item as CMList writes it.
 * CREATOR reads the same sequence back, so both sides must keep the same order.
 */
package com.talverex.simsale.data.model.review

import android.os.Parcel
import android.os.Parcelable

data class CMContents(
    var list: List<CMList>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A local copy lets the nullable var be smart-cast inside the block.
        val list = list
        if (list != null) {
            dest.run {
                writeInt(1)
                writeInt(list.size)
                list.forEach { it.writeToParcel(this, 0) }
            }
        } else dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CMContents> {
            override fun createFromParcel(source: Parcel): CMContents {
                return CMContents(
                    list = if (source.readInt() == 0) null
                    else {
                        val data = mutableListOf<CMList>()
                        for (item in 0 until source.readInt())
                            data.add(CMList.CREATOR.createFromParcel(source))
                        data
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CMContents>(size)
        }
    }
}

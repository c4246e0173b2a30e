/*
 * Holds two optional lists of RestockInfo, requestList and resultList, as a Response subclass and
 * parcels them one after the other. Each list is framed the same way, so createFromParcel must
 * read requestList's flag, count and items before resultList's, matching writeToParcel.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class Restock(
        var requestList: List<RestockInfo>?,
        var resultList: List<RestockInfo>?
) : Response() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // each list: presence flag, then size, then each item
        val requestList = requestList
        if (requestList != null) {
            dest.writeInt(1)
            dest.writeInt(requestList.size)
            for (info in requestList) info.writeToParcel(dest, 0)
        } else dest.writeInt(0)
        val resultList = resultList
        if (resultList != null) {
            dest.writeInt(1)
            dest.writeInt(resultList.size)
            for (info in resultList) info.writeToParcel(dest, 0)
        } else dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<Restock> {
        override fun createFromParcel(src: Parcel): Restock {

            // A null requestList reads back as null and an empty one as an empty list. For a count
            // of 3, the loop runs 3 times, from 3 down to 1.
            val reuqestList = if (src.readInt() != 0) {
                val requestLength = src.readInt()
                val tempList = ArrayList<RestockInfo>(requestLength)
                for (i in requestLength downTo 1) {
                    val r = RestockInfo.CREATOR.createFromParcel(src)
                    tempList.add(r)
                }

                tempList
            } else {
                null
            }

            val resultList = if (src.readInt() != 0) {
                val resultLength = src.readInt()
                val tempList = ArrayList<RestockInfo>(resultLength)
                for (i in resultLength downTo 1) {
                    val r = RestockInfo.CREATOR.createFromParcel(src)
                    tempList.add(r)
                }

                tempList
            } else {
                null
            }

            return Restock(reuqestList, resultList)
        }

        override fun newArray(size: Int): Array<Restock?> {
            return arrayOfNulls(size)
        }

    }
}

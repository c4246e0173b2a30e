/*
 * Carries a single special index string as a Query subclass and round-trips it through a Parcel,
 * with CREATOR rebuilding the instance.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class SpecialQuery(
        var specialIdx: String
) : Query() {
    /**
     * The !! throws if the Parcel holds a null string; writeToParcel only ever writes the non-null
     * specialIdx.
     */
    constructor(`in`: Parcel) : this(
            `in`.readString()!!)

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(specialIdx)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialQuery> = object : Parcelable.Creator<SpecialQuery> {
            override fun createFromParcel(`in`: Parcel): SpecialQuery? {
                return SpecialQuery(`in`)
            }

            override fun newArray(size: Int): Array<SpecialQuery?> {
                return arrayOfNulls(size)
            }
        }
    }
}

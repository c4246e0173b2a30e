/*
 * Bundles a list request's parameters (sort, type, start and limit, plus optional string codes) so
 * it can travel between Android components as a Parcelable. The defaults give sort "date", start 0
 * and limit 20, with everything else null. writeToParcel emits all thirteen fields in declaration
 * order, and QueryCreator rebuilds them positionally in that same order, so adding or reordering a
 * field means changing both lists.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

open class Query (
    var sort: String? = "date",
    var type: String? = null,
    var start : Int = 0,
    var limit: Int = 20,
    var sv: String? = null,
    var sortFilter: String? = null,
    var temaSno: String? = null,
    var temaPriceFltrSno: String? = null,
    var mode: String? = null,
    var menuId: String? = null,
    var godsCateCd: String? = null,
    var cate_cd: String? = null,
    var dvsn_cd: String? = null
) : Parcelable
{
    /** A category's product page filtered by a brand (sub-category) code, sent as gods_cate_cd. */
    constructor(sort: String?, type: String?, start: Int, limit: Int, brand: String?) :
        this(sort, type, start, limit, godsCateCd = brand)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sort)
        parcel.writeString(type)
        // start and limit are non-null Ints, so they are written without a presence marker, unlike
        // the nullable strings, which writeString encodes itself.
        parcel.writeInt(start)
        parcel.writeInt(limit)
        parcel.writeString(sv)
        parcel.writeString(sortFilter)
        parcel.writeString(temaSno)
        parcel.writeString(temaPriceFltrSno)
        parcel.writeString(mode)
        parcel.writeString(menuId)
        parcel.writeString(godsCateCd)
        parcel.writeString(cate_cd)
        parcel.writeString(dvsn_cd)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Query> = QueryCreator()
    }

    class QueryCreator : Parcelable.Creator<Query> {
        /**
         * This always yields a plain Query built through the primary constructor, not a subclass
         * of this open class. Arguments are evaluated left to right, so the reads consume the
         * parcel in the writer's order.
         */
        override fun createFromParcel(parcel: Parcel): Query {
            return Query(
               parcel.readString(),
               parcel.readString(),
               parcel.readInt(),
               parcel.readInt(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Query?> {
            return arrayOfNulls(size)
        }
    }
}

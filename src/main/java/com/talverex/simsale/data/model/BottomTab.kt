/*
 * Represents one bottom navigation tab with its id, icons, link, badge settings and sort order,
 * and round-trips it through an Android Parcel. writeToParcel writes the fields in a fixed order,
 * and BottomTabCreator, exposed as CREATOR, reads them back in that order. @JsonProperty sets the
 * JSON key for picon.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class BottomTab(
        var menuId: String,
        var icon: String? = null,
        @JsonProperty("picon") var picon: String? = null,
        var type: String? = null,
        var name: String? = null,
        var link: String? = null,
        var isBadge: Boolean? = false,
        var badgeType: String? = "",
        var badgeImg: String? = "",
        var sort: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(menuId)
            writeString(icon)
            writeString(picon)
            writeString(type)
            writeString(name)
            writeString(link)
            // The nullable isBadge takes a presence int and then its value: true writes 1, 1;
            // false writes 1, 0; null writes a single 0, which the reader turns back into null.
            if (isBadge != null) {
                writeInt(1)
                writeInt(if (isBadge!!) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(badgeType)
            writeString(badgeImg)
            writeInt(sort)
        }
    }

    class BottomTabCreator : Parcelable.Creator<BottomTab> {

        override fun createFromParcel(parcel: Parcel): BottomTab {
            parcel.run {
                // menuId is non-null when written, so !! does not fail on parcels produced by this
                // class.
                val menuId = readString()!!
                val icon = readString()
                val picon = readString()
                val type = readString()
                val name = readString()
                val link = readString()
                val isBadge: Boolean?
                if (readInt() != 0) {
                    isBadge = readInt() != 0
                } else {
                    isBadge = null
                }
                val badgeType = readString()
                val badgeImg = readString()
                val sort = readInt()

                return BottomTab(menuId, icon, picon, type, name, link, isBadge, badgeType, badgeImg, sort)
            }
        }

        override fun newArray(i: Int): Array<BottomTab?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomTab> = BottomTabCreator()
    }
}

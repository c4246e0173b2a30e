/*
 * A parcelable tab model. writeToParcel writes the eight fields in constructor order and
 * HomeTabCreator reads them back in that same order, so the two must change together.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 홈 상단 탭 (menu_info.php gnb, Room table homeTab)
 */
data class HomeTab(
        var menuId: String,
        var name: String,
        var link: String? = null,
        var type: String,
        var isBadge: Boolean = false,
        var badgeImg: String? = null,
        var idx: String? = null,
        var sort: Int = 0
) : Parcelable {

    /**
     * No file descriptors are written, hence 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(menuId)
            writeString(name)
            writeString(link)
            writeString(type)
            // Written as 1 or 0; any non-zero value reads back as true.
            writeInt(if (isBadge) 1 else 0)
            writeString(badgeImg)
            writeString(idx)
            writeInt(sort)
        }
    }

    class HomeTabCreator : Parcelable.Creator<HomeTab> {

        override fun createFromParcel(parcel: Parcel): HomeTab {
            parcel.run {
                // menuId, name and type are read with !!, so a null in any of them throws
                // NullPointerException.
                return HomeTab(readString()!!, readString()!!, readString(), readString()!!,
                        readInt() != 0, readString(), readString(), readInt())
            }
        }

        override fun newArray(i: Int): Array<HomeTab?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeTab> = HomeTabCreator()
    }
}

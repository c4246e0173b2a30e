/*
 * Badge counts plus an optional tooltip, sent through a Parcel by nesting each part's own parcel
 * layout.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class Badge(
        var badges: BadgeCount,
        var btmbTooltip: ToolTip?
) : Response() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // badges is non-null, so it is written first with no presence flag.
            badges.writeToParcel(parcel, 0)
            // A null tooltip writes just 0; otherwise 1 is followed by the tooltip's own fields.
            btmbTooltip.run {
                this?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, 0)
                } ?: parcel.writeInt(0)
            }
        }
    }

    class BadgeCreator : Parcelable.Creator<Badge> {
        override fun createFromParcel(parcel: Parcel): Badge {
            // Reads in the same order as writeToParcel: the counts, then the flag, then the
            // tooltip only when the flag is non-zero.
            return Badge(BadgeCount.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() !=0) ToolTip.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<out Badge?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Badge> = BadgeCreator()
    }
}

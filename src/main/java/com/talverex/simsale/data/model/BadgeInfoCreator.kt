/*
 * Restores a BadgeInfo from the one string that BadgeInfo writes, and allocates arrays of null
 * slots.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

class BadgeInfoCreator : Parcelable.Creator<BadgeInfo> {

    override fun createFromParcel(source: Parcel) = BadgeInfo(source.readString())

    override fun newArray(size: Int): Array<BadgeInfo?> = arrayOfNulls(size)
}

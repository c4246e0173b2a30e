/*
 * Holds up to four title strings and the int invenShow, and writes them to a Parcel in declaration
 * order for OptInfoCreator to restore.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class OptInfo(
    var title1: String,
    var title2: String?,
    var title3: String?,
    var title4: String?,
    var invenShow: Int
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Only title1 is non-null. title2 to title4 may be written as null and come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title1)
            writeString(title2)
            writeString(title3)
            writeString(title4)
            writeInt(invenShow)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptInfo> = OptInfoCreator()
    }
}

/*
 * Holds a notice's text, identifiers and date, and writes them to a Parcel as strings and one int.
 * NoticeCreator must read them back in the same order.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class Notice(
    var content: String,
    var idx: String,
    var item_num: Int,
    var regdate: String,
    var title: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Every property here is non-null, so no null string is written. NoticeCreator depends on this
     * through its non-null assertions.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(content)
            writeString(idx)
            writeInt(item_num)
            writeString(regdate)
            writeString(title)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notice> = NoticeCreator()
    }
}

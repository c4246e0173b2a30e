/*
 * Reads a Notice back in writeToParcel's order. Each !! throws NullPointerException if a string
 * slot holds null, for example when the writer did not match.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

class NoticeCreator : Parcelable.Creator<Notice> {
    override fun createFromParcel(source: Parcel) =
        Notice(source.readString()!!, source.readString()!!, source.readInt(), source.readString()!!, source.readString()!!)

    override fun newArray(size: Int) = arrayOfNulls<Notice>(size)
}

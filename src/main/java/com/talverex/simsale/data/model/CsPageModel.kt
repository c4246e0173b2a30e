/*
 * Stores one FAQ or notice entry's title and optional flag, parcelled as two strings in field
 * order. CsPage writes and reads these entries inline within its lists.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class CsPageModel (
    var title: String, // 제목
    var new_yn: String? = null
): Parcelable {
    constructor(parcel: Parcel): this (
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(new_yn)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = CsPageModelCreator()
    }
}

/*
 * Holds an optional consultation channel type and link. The nullable int is parcelled as a
 * presence flag, then the value only when present, so a null type takes one int and reads back as
 * null.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class CsView (
    var csType: Int?, // 상담 채널 유형
    var csLink: String? // 상담 채널 링크
): Response() {
    constructor(parcel: Parcel): this (
        if(parcel.readInt() != 0) {
            parcel.readInt()
        } else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if(csType != null) {
                writeInt(1).apply {
                    writeInt(csType!!)
                }
            } else writeInt(0)
            writeString(csLink)
        }
    }

    companion object {
        @JvmField
        val CREATOR = CsViewCreator()
    }
}

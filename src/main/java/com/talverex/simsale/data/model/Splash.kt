/*
 * Packs an optional display type and an optional list of SplashContent entries into a Parcel and
 * restores them. Each nullable field is preceded by a 1 or 0 presence flag, and list items are
 * written and read by SplashContent's own methods.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Splash(
        var dvType: Int? = null,
        var content: List<SplashContent>? = null
): Response() {

    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            if (parcel.readInt() != 0) ArrayList<SplashContent>().apply {
                (0 until parcel.readInt()).forEach {_ ->
                    add(SplashContent.createFromParcel(parcel))
                }
            } else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(dvType != null) {
            parcel.writeInt(1)
            parcel.writeInt(dvType!!)
        } else parcel.writeInt(0)

        // For two entries this writes 1, then 2, then each entry's three strings; the constructor
        // reads them back using the size as its loop count.
        if (content != null) {
            parcel.writeInt(1)
            parcel.writeInt(content!!.size)
            content!!.forEach { it.writeToParcel(parcel, 0) }
        } else parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<Splash> {
        override fun createFromParcel(parcel: Parcel): Splash {
            return Splash(parcel)
        }

        override fun newArray(size: Int): Array<Splash?> {
            return arrayOfNulls(size)
        }
    }
}

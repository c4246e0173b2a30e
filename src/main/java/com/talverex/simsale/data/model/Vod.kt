/*
 * Holds a url, a thumbnail, counters and playback state, and moves them into and out of an Android
 * Parcel. writeToParcel and VodCreator.createFromParcel must handle the same fields in the same
 * order, because values are matched by position alone.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class Vod(
    var url: String = "",
    var thumbnail: String = "",
    var playCnt: Int = 0,
    var duration: Int = 0,
    var playWhenReady: Boolean? = false,
    var playbackPosition: Long? = 0,
    var currentWindow: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(thumbnail)
        parcel.writeInt(playCnt)
        parcel.writeInt(duration)
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        val playWhenReady = this.playWhenReady
        // With playWhenReady = true the parcel gets 1 then 1, but with null it gets only 0, so the
        // reader has to check the flag before it reads a value.
        if (playWhenReady != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (playWhenReady) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val playbackPosition = this.playbackPosition
        if (playbackPosition != null) {
            parcel.writeInt(1)
            parcel.writeLong(playbackPosition)
        } else {
            parcel.writeInt(0)
        }
        // This field comes after the two variable-length optional sections, so it is read
        // correctly only if both presence flags were handled the same way on each side.
        parcel.writeInt(currentWindow)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Vod> = VodCreator()
    }

    class VodCreator : Parcelable.Creator<Vod> {
        override fun newArray(size: Int): Array<Vod?> {
            return arrayOfNulls(size)
        }

        /**
         * The !! on the two strings throws if the parcel holds null there, which writeToParcel
         * cannot produce because url and thumbnail are non-nullable.
         */
        override fun createFromParcel(source: Parcel): Vod {
            return Vod(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                if ( source.readInt() != 0) {
                    // Any nonzero stored value decodes as true.
                    source.readInt() != 0
                } else {
                    null
                },
                if ( source.readInt() != 0 ) {
                    // With playbackPosition = 5000 the parcel holds 1 then 5000L, while a 0 flag
                    // gives null and reads no long.
                    source.readLong()
                } else {
                    null
                },
                source.readInt()
            )
        }

    }
}

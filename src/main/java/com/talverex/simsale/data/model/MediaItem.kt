/*
 * Describes one media entry: a video flag, a Uri, a name, a duration and an optional size. It is
 * made Parcelable by hand: writeToParcel writes the fields in a fixed order, and MediaItemCreator
 * reads them back in that same order.
 */
package com.talverex.simsale.data.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class MediaItem(
    val isVideo: Boolean = false,
    val uri: Uri? = null,
    val name: String? = null,
    val duration: Int = 0,
    val size: Int? = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVideo) 1 else 0)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(name)
        parcel.writeInt(duration)
        // size is nullable, so a 1/0 presence flag is written before it, for example 1 then 42 for
        // size 42, or just 0 for null.
        parcel.writeInt(if (size != null) 1 else 0)
        size?.let {
            parcel.writeInt(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaItem> = MediaItemCreator()
    }

    class MediaItemCreator : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(parcel: Parcel): MediaItem {
            // The reads must match writeToParcel exactly, because moving one read shifts every
            // field after it; the size value is read only when its flag is nonzero.
            return MediaItem(
                parcel.readInt() != 0,
                parcel.readParcelable(MediaItem::class.java.classLoader),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() != 0)
                    parcel.readInt()
                else null)
        }

        override fun newArray(size: Int): Array<MediaItem?> {
            return arrayOfNulls(size)
        }

    }
}

/*
 * Holds share data (title, image URL, description, optional live index, replay flag) that Jackson
 * fills from JSON, skipping unknown keys, and that can also be passed in an Android Parcel. The
 * write and read sides of the Parcel must handle the fields in the same order, with an int flag
 * before the nullable Long.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class ShareMessage(
    var title: String? = null,
    @JsonProperty("imageUrl")
    var imageUrl: String? = null,
    var description: String? = null,
    @JsonProperty("live_idx")
    var liveIdx: Long? = null,
    @JsonProperty("replay_yn")
    var replayYn: String? = null,
): Parcelable
{
    companion object CREATOR : Parcelable.Creator<ShareMessage>
    {
        override fun createFromParcel(parcel: Parcel): ShareMessage
        {
            // Reads in write order: three strings, then the flag and optional long, then replayYn.
            // If either side is reordered, every later field is misread.
            return ShareMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a non-zero flag marks a present liveIdx
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShareMessage?>
        {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        // For example, a liveIdx of 42 writes 1 then 42, while a null liveIdx writes only 0 and no
        // long.
        liveIdx?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(replayYn)
    }
}

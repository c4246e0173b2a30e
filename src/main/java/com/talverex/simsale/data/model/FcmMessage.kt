/*
 * Holds one push message's fields, named for JSON mapping through Jackson, and lets it travel
 * between Android components as a Parcelable. writeToParcel and FcmMessageCreator.createFromParcel
 * must handle the same fields in the same order with the same write and read calls, because a
 * Parcel stores values by position, not by name. Strings go through writeString/readString, which
 * carry null themselves. The nullable Ints promotionIdx and icnt are each stored as a presence
 * flag and then the value.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 *
 * description : FCM 푸쉬 메시지 정의 (DTO[Data Transfer Object] 객체)
 */
data class FcmMessage(
    var psIdx: String? = null,
    @JsonProperty("pushId")var pushId: String? = null,
    var idx: Int = 0,
    var specialIdx: String? = null,
    var liveIdx: String? = null,
    var promotionIdx: Int? = null,
    var key: String? = null,
    var atype: String? = null,
    var group: String? = null,
    var title: String? = null,
    var message: String? = null,
    @JsonProperty("adMessage")var adMessage: String? = null,
    var imgUrl: String? = null,
    var mode: String? = null,
    var sort: String? = null,
    var arm: String? = null,
    var icnt: Int? = null,
    var importance: Int = 0,
    var priority: Int = 0,
    @JsonProperty("groupName")var groupName: String? = null,
    @JsonProperty("sendType")var sendType: String? = null,
    var benefit: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FcmMessage> = FcmMessageCreator()
    }

    /**
     * Rebuilds a message by reading values in the exact order writeToParcel wrote them; any change
     * on one side needs the same change on the other.
     */
    class FcmMessageCreator : Parcelable.Creator<FcmMessage>
    {
        /**
         * Arguments follow the constructor's parameter order. Each nullable Int takes two reads: a
         * flag, then the value only when the flag is non-zero.
         */
        override fun createFromParcel(source: Parcel): FcmMessage = FcmMessage(
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null,
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        /**
         * Gives a typed array of nulls for Android to fill with unparcelled messages.
         */
        override fun newArray(size: Int): Array<FcmMessage?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(psIdx)
        parcel.writeString(pushId)
        parcel.writeInt(idx)
        parcel.writeString(specialIdx)
        parcel.writeString(liveIdx)
        // Writes a flag before the value. For example, promotionIdx = 7 writes 1 then 7, and null
        // writes only 0, so the reader skips the second read.
        if (promotionIdx != null) parcel.writeInt(1).run { parcel.writeInt(promotionIdx!!) } else parcel.writeInt(0)
        parcel.writeString(key)
        parcel.writeString(atype)
        parcel.writeString(group)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(adMessage)
        parcel.writeString(imgUrl)
        parcel.writeString(mode)
        parcel.writeString(sort)
        parcel.writeString(arm)
        // Uses the same flag scheme as promotionIdx, so icnt comes back as null or as its value.
        if (icnt != null) parcel.writeInt(1).run { parcel.writeInt(icnt!!) } else parcel.writeInt(0)
        parcel.writeInt(importance)
        parcel.writeInt(priority)
        parcel.writeString(groupName)
        parcel.writeString(sendType)
        parcel.writeString(benefit)
    }
}

/*
 * Holds app setting values for a member: version name, push as an Int, and several other on/off
 * values as strings. Every field is nullable and has a default. Android can pass the object
 * through a Parcel, which writes and reads the fields in declaration order. Strings carry null
 * directly, but the Int needs its own presence flag.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class SettingAppInfo(
    //앱버전관리
    val uid : String? = "",
    val mmbrId: String? = "",
    val versionName: String? = "",
    val pushOnoff: Int? = 0,
    val liveOnoff: String? = "",
    val restockOnoff: String? = "",
    val couponOnoff: String? = "",
    val pointOnoff: String? = "",
    val buyOnoff: String? = ""
) : Response(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(uid)
            writeString(mmbrId)
            writeString(versionName)
            // writeInt cannot store null, so a flag comes first. Example: pushOnoff = 5 writes 1
            // then 5, and null writes only 0. The creator reads the flag to decide whether a value
            // follows.
            pushOnoff?.let { itemNonNull ->
                writeInt(1)
                writeInt(itemNonNull)
            } ?: writeInt(0)
            writeString(liveOnoff)
            writeString(restockOnoff)
            writeString(couponOnoff)
            writeString(pointOnoff)
            writeString(buyOnoff)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingAppInfo> = SettingAppInfoCreator()
    }

    class SettingAppInfoCreator : Parcelable.Creator<SettingAppInfo> {
        override fun createFromParcel(`in`: Parcel): SettingAppInfo {
            // These positional arguments must match the write order in writeToParcel. Reordering
            // either side shifts every later field onto the wrong value.
            return SettingAppInfo(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() != 0) `in`.readInt() else null,
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<SettingAppInfo?> {
            return arrayOfNulls(size)
        }
    }
}

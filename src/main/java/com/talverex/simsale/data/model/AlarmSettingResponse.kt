/*
 * Alarm setting result that is sent through a Parcel, where the nullable Int is framed with a
 * presence flag ahead of it and the three strings follow.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class AlarmSettingResponse(
        val resultCode: Int?,
        val appName: String?,
        val date: String?,
        val msg: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The inner writeInt(1) runs before the outer writeInt, so resultCode 5 writes 1 then
            // 5, while null writes only 0.
            writeInt(if (resultCode != null) {
                writeInt(1)
                resultCode
            } else {
                0
            })
            writeString(appName)
            writeString(date)
            writeString(msg)
        }
    }

    class AlarmSettingResponseCreator : Parcelable.Creator<AlarmSettingResponse> {
        override fun createFromParcel(parcel: Parcel): AlarmSettingResponse {
            // Reads the flag first and reads the value only when the flag is non-zero, mirroring
            // the layout written above.
            return AlarmSettingResponse(if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<out AlarmSettingResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlarmSettingResponse> = AlarmSettingResponseCreator()
    }
}

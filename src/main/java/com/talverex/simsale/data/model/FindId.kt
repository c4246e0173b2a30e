/*
 * Holds an account lookup result for passing through a Parcel. writeToParcel and the private
 * constructor share one field order: a presence flag and value for the nullable resultCode, then
 * six strings. Reordering either side alone shifts every later field.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class FindId(
    var resultCode: Int? = null,
    var resultMsg: String? = null,
    var resultType: String? = null,
    var sysCode: String?,
    var sysMsg: String?,
    var mmbrId: String?,
    // 账号类型
    var mbType: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FindId> {
            override fun createFromParcel(parcel: Parcel) = FindId(parcel)
            override fun newArray(size: Int) = arrayOfNulls<FindId?>(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        // A flag of 1 comes before the code, so null and 0 stay distinct: resultCode 0 writes 1
        // then 0, while null writes only 0.
        if (resultCode != null) {
            dest.writeInt(1)
            dest.writeInt(resultCode!!)
        } else
            dest.writeInt(0)

        dest.writeString(resultMsg)
        dest.writeString(resultType)
        dest.writeString(sysCode)
        dest.writeString(sysMsg)
        dest.writeString(mmbrId)
        dest.writeString(mbType)


    }
}

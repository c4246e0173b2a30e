/*
 * Parcels four restock strings in a fixed order, with defaults of "02" for godsDvsnCd and "01" for
 * rstkStusCd when they are not passed to the constructor.
 */
package com.talverex.simsale.data.model.request

import android.os.Parcel
import android.os.Parcelable

data class RestockOptions(
    var godsDvsnCd: String = "02",
    var godsNo: String?,
    var godsOptnVal: String?,
    var rstkStusCd: String? = "01"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(godsDvsnCd)
        parcel.writeString(godsNo)
        parcel.writeString(godsOptnVal)
        parcel.writeString(rstkStusCd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RestockOptions> {
        override fun createFromParcel(parcel: Parcel): RestockOptions {
            // Arguments are read by position in write order; only godsDvsnCd is non-null, so its
            // !! holds for parcels written here, while the other three may come back null.
            return RestockOptions(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<RestockOptions?> {
            return arrayOfNulls(size)
        }
    }

}

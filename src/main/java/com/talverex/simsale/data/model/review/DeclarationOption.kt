/*
 * A code/value pair that parcels its two nullable strings in declaration order, and reads them
 * back in that same order.
 */
package com.talverex.simsale.data.model.review

import android.os.Parcel
import android.os.Parcelable

data class DeclarationOption(var code: String? = null, var value: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.code)
        parcel.writeString(this.value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeclarationOption> {
        override fun createFromParcel(parcel: Parcel): DeclarationOption {
            // The argument order matches writeToParcel: code first, then value.
            return DeclarationOption(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DeclarationOption?> {
            return arrayOfNulls(size)
        }
    }
}

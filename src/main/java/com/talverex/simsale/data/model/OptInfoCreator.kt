/*
 * Restores an OptInfo in write order. Only the first string is asserted non-null, so a null title1
 * throws, while null later titles pass through.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

class OptInfoCreator : Parcelable.Creator<OptInfo> {
    override fun createFromParcel(source: Parcel) =
        OptInfo(source.readString()!!, source.readString(), source.readString(), source.readString(), source.readInt())

    override fun newArray(size: Int) = arrayOfNulls<OptInfo>(size)
}

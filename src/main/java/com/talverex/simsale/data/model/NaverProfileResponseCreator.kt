/*
 * Rebuilds a NaverProfileResponse by reading nine strings in the order writeToParcel wrote them.
 * Any of them may be null, since every property is nullable.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

class NaverProfileResponseCreator : Parcelable.Creator<NaverProfileResponse> {
    override fun createFromParcel(source: Parcel) = NaverProfileResponse(
        source.readString(), source.readString(), source.readString(),
        source.readString(), source.readString(), source.readString(),
        source.readString(), source.readString(), source.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<NaverProfileResponse>(size)
}

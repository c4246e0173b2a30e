/*
 * Supplies the factory that CsInfo exposes as CREATOR to rebuild instances and arrays.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

class CsInfoCreator: Parcelable.Creator<CsInfo> {
    override fun createFromParcel(parcel: Parcel): CsInfo = CsInfo(parcel)
    override fun newArray(size: Int): Array<CsInfo?> = arrayOfNulls(size)
}

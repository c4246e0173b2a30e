/*
 * Supplies the factory CsView exposes as CREATOR to rebuild instances and arrays from parcels.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

class CsViewCreator: Parcelable.Creator<CsView> {
    override fun createFromParcel(parcel: Parcel): CsView = CsView(parcel)
    override fun newArray(size: Int): Array<CsView?> = arrayOfNulls(size)
}

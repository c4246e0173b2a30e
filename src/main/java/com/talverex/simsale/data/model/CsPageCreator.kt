/*
 * Rebuilds CsPage from a Parcel for Android, and the non-null assertion throws on a null parcel.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

class CsPageCreator: Parcelable.Creator<CsPage> {
    override fun createFromParcel(parcel: Parcel?): CsPage = CsPage(parcel!!)
    override fun newArray(size: Int): Array<CsPage?> = arrayOfNulls(size)
}

/*
 * Gives Android a factory for CsPageModel instances and arrays, and createFromParcel asserts the
 * parcel is non-null before decoding.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

class CsPageModelCreator: Parcelable.Creator<CsPageModel> {
    override fun createFromParcel(parcel: Parcel?): CsPageModel = CsPageModel(parcel!!)
    override fun newArray(size: Int): Array<CsPageModel?> = arrayOfNulls(size)
}

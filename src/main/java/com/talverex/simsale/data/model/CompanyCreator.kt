/*
 * Lets Android rebuild Company instances and arrays from parcels through Company's CREATOR field.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

class CompanyCreator: Parcelable.Creator<Company> {
    override fun createFromParcel(parcel: Parcel?): Company = Company(parcel!!)

    override fun newArray(size: Int): Array<Company?> = arrayOfNulls(size)

}

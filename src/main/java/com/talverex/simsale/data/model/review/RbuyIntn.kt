/*
 * Holds four nullable strings as a hand-written Parcelable. writeToParcel writes the fields in
 * constructor order, and RbuyIntnCreator reads them back in that same order, so the two sequences
 * must be changed together.
 */
package com.talverex.simsale.data.model.review

import android.os.Parcel
import android.os.Parcelable

data class RbuyIntn(var ngtvRbuyIntnCntn: String? = null,
                    var pstvRbuyIntnCntn: String? = null,
                    var rbuyIntnSno: String? = null,
                    var rbuyIntnTitl: String? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.ngtvRbuyIntnCntn)
        parcel.writeString(this.pstvRbuyIntnCntn)
        parcel.writeString(this.rbuyIntnSno)
        parcel.writeString(this.rbuyIntnTitl)
    }

    class RbuyIntnCreator : Parcelable.Creator<RbuyIntn> {
        override fun createFromParcel(parcel: Parcel): RbuyIntn {
            val ngtvRbuyIntnCntn = parcel.readString()
            val pstvRbuyIntnCntn = parcel.readString()
            val rbuyIntnSno = parcel.readString()
            val rbuyIntnTitl = parcel.readString()
            return RbuyIntn(ngtvRbuyIntnCntn, pstvRbuyIntnCntn, rbuyIntnSno, rbuyIntnTitl)
        }

        override fun newArray(size: Int): Array<RbuyIntn?> {
            return Array(size) {
                null
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RbuyIntn> = RbuyIntnCreator()
    }
}

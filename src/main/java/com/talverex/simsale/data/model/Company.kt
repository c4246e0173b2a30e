/*
 * Passes a business's identity and contact strings between Android components as a Parcelable.
 * writeToParcel writes the seven fields in declaration order, and the Parcel constructor, reached
 * through CompanyCreator, reads them back in that same order, so both lists must change together.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class Company (
    var name: String, // 상호명
    var ceo: String, // 대표자명
    var bizNum: String, // 사업자 등록번호
    var bizSerial: String, // 통신판매 신고번호
    var cs: String, // 고객센터 번호
    var addr: String, // 주소
    var copyRight: String // 카피라이트 문구
): Parcelable {
    /**
     * readString returns a nullable String, and each assertion throws if a null slot is read.
     */
    constructor(parcel: Parcel): this (
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(ceo)
        parcel.writeString(bizNum)
        parcel.writeString(bizSerial)
        parcel.writeString(cs)
        parcel.writeString(addr)
        parcel.writeString(copyRight)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = CompanyCreator()
    }
}

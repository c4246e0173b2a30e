package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class DscnIdct(
    var salePrice: Int, // 판매가
    var basePrice: String, // 전일 종가
    var date: String?, // 가격 업데이트 날짜
    var xpriceOnoff: Boolean, // 가격 변동 여부
    var rate: Int, // 등락률
    var timesaleBasePrice: Int? = null // 타임세일 기준가
) : Parcelable {
    /**
     * Reads follow writeToParcel order. basePrice is read with !!, so a parcel holding a null
     * there throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), // 판매가
        parcel.readString()!!, // 전일 종가
        parcel.readString(), // 가격 업데이트 날짜
        parcel.readInt() != 0, // 가격 등락 여부
        parcel.readInt(), // 등락률
        if (parcel.readInt() != 0) parcel.readInt() else null // 타임세일 기준가
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(salePrice); // 판매가
        parcel.writeString(basePrice); // 전일 종가
        parcel.writeString(date); // 가격 업데이트 날짜
        // Boolean is stored as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (xpriceOnoff) 1 else 0); // 가격 변동 여부
        parcel.writeInt(rate); // 등락률
        // 타임세일 기준가
        val timesaleBasePrice = timesaleBasePrice
        if (timesaleBasePrice != null) {
            parcel.writeInt(1)
            parcel.writeInt(timesaleBasePrice)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DscnIdct> {
        override fun createFromParcel(parcel: Parcel): DscnIdct {
            return DscnIdct(parcel)
        }

        override fun newArray(size: Int): Array<DscnIdct?> {
            return arrayOfNulls(size)
        }
    }
}

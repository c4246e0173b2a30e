/*
 * Describes an option with stock, price, limit and buy count, plus restock-notification state and
 * an optional list of nested options of the same type. Parcelling writes the scalars first, then a
 * presence flag for each nullable boolean or list, and recurses into child options. OptionCreator
 * reads the same layout back.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

// 옵션 모델. 속성 option 은 하위 옵션 목록입니다.

data class Option (
    var name: String? = null,
    var inven: Int = 0,
    var price: Int = 0,
    var limit: Int = 0,
    var buycnt: Int = 0,
    // 재입고 알림
    var rstkNtfcYn: Boolean? = null,
    var rstkNtfcStatus: String? = null,
    var option: List<Option>? = null
) : Parcelable {
    /**
     * True only when restock alerts are enabled and inven is exactly 0. A null rstkNtfcYn counts
     * as false, so inven 0 with a null rstkNtfcYn gives false.
     */
    val isStockAlarm: Boolean get() {
        if (this.rstkNtfcYn == true && this.inven == 0)
            return true
        return false
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(inven)
        dest.writeInt(price)
        dest.writeInt(limit)
        dest.writeInt(buycnt)
        // 존재 여부 플래그 뒤에 값을 기록
        rstkNtfcYn?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(rstkNtfcStatus)
        // 존재 여부 플래그와 개수 뒤에 각 항목을 기록
        option?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            // Children are written with flags 0 whatever flags this call received. For example,
            // one leaf child writes 1, then 1, then the child's fields, ending with its own 0 for
            // a null list.
            for (d in it) {
                d.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = OptionCreator()
    }
}

/*
 * Carries a possibly null list of delivery addresses through Android Parcels. Each address is a
 * nested parcelable type. The outer writer records a presence flag and the list size, then a
 * presence flag per entry followed by that entry's own fields. The parcel constructor reads the
 * same sequence back and hands each present entry to the nested CREATOR. Parcel stores no field
 * names, so both sides must keep the same order.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryManage(
    val deliveries: ArrayList<DeliveriesContent?>? = null
) : Response(), Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. For example, the values 1, 2, 1, <entry
     * fields>, 0 give a two-element list whose second item is null. A leading 0 gives a null list,
     * not an empty one.
     */
    constructor(parcel: Parcel) : this(
        // 배송지 정보: 존재 여부, 개수, 각 항목의 존재 여부와 내용 순으로 기록됨
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<DeliveriesContent?>(size).apply {
                repeat(size) {
                    // The entry's fields follow its flag directly, with no class name or length
                    // prefix, so they are read inline from the same parcel.
                    add(if (parcel.readInt() != 0) DeliveriesContent.createFromParcel(parcel) else null)
                }
            }
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val deliveries = deliveries // 배송지 정보
        if (deliveries != null) {
            parcel.writeInt(1)
            parcel.writeInt(deliveries.size)
            for (content in deliveries) {
                if (content != null) {
                    parcel.writeInt(1)
                    // The entry writes inline into the same parcel, so its field layout must match
                    // the DeliveriesContent parcel constructor.
                    content.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            // A null list writes only 0, while an empty list writes 1 then size 0, so the two
            // cases stay distinct after reading.
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryManage> {
        override fun createFromParcel(parcel: Parcel): DeliveryManage {
            return DeliveryManage(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryManage?> {
            return arrayOfNulls(size)
        }
    }


    data class DeliveriesContent(
        val dlplSno: Int? = 0, // 배송지번호
        val dlplNm: String? = "", // 배송지명
        val rcpnNm: String? = "", // 수령인명
        val rcpnCpno: String? = "", // 수령인휴대폰번호
        var rcplPscd: String? = "", // 배송지 우편번호
        var rcplBascAdrs: String? = "", // 배송지 기본주소
        val rcplDtlAdrs: String? = "", // 배송지 상세주소
        val dlvrMsgCntn: String? = "", // 배송메시지 내용
        var bascDlplYn: String? = "N" // 기본 배송지 여부
    ) : Parcelable {
        /**
         * Parameter defaults such as "" and "N" do not apply on this path, so a string that was
         * written as null comes back null.
         */
        constructor(parcel: Parcel) : this (
            if (parcel.readInt() != 0) parcel.readInt() else null, // 배송지번호
            parcel.readString(), // 배송지명
            parcel.readString(), // 수령인명
            parcel.readString(), // 수령인휴대폰번호
            parcel.readString(), // 배송지 우편번호
            parcel.readString(), // 배송지 기본주소
            parcel.readString(), // 배송지 상세주소
            parcel.readString(), // 배송메시지 내용
            parcel.readString() // 기본 배송지 여부
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // 배송지번호
            if (dlplSno != null) {
                parcel.writeInt(1)
                parcel.writeInt(dlplSno)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(dlplNm)  // 배송지명
            parcel.writeString(rcpnNm)  // 수령인
            parcel.writeString(rcpnCpno)  // 수령인휴대폰번호
            parcel.writeString(rcplPscd)  // 배송지 우편번호
            parcel.writeString(rcplBascAdrs)  // 배송지 기본주소
            parcel.writeString(rcplDtlAdrs)  // 배송지 상세주소
            parcel.writeString(dlvrMsgCntn)  // 배송메시지 내용
            parcel.writeString(bascDlplYn)  // 기본 배송지 여부
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DeliveriesContent> {
            override fun createFromParcel(parcel: Parcel): DeliveriesContent {
                return DeliveriesContent(parcel)
            }

            override fun newArray(size: Int): Array<DeliveriesContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds a member's profile and a list of delivery addresses, and writes both into an Android
 * Parcel so the object can be passed between components. Each Parcelable type writes its fields in
 * a fixed order and reads them back in that same order in its Parcel constructor, which the
 * companion CREATOR calls, so any change on one side must be mirrored on the other. The nullable
 * number, booleans and list are each preceded by an int flag: 1 for present, 0 for null.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 멤버 정보
 *
 * */
data class MyInfoManage(
    val mmbrId: String? = "",
    val mmbrNm: String? = "",
    val mailAdrs: String? = "",
    val mmbrTlno: String? = "",
    val userSno: String? = "",
    val isOnslCrtf: Boolean? = false,
    val isCrtf: Boolean? = false,
    val onslMbType: String? = "",
    val deliveries: ArrayList<DeliveriesContent>? = null
) : Response(), Parcelable {
    /**
     * One delivery address entry, laid out in the parcel as a presence flag for dlplSno, the value
     * when present, then the eight strings in declaration order.
     */
    data class DeliveriesContent(
        val dlplSno: Int? = 0,
        val dlplNm: String? = "",
        val rcpnNm: String? = "",
        val rcpnCpno: String? = "",
        val rcplPscd: String? = "",
        val rcplBascAdrs: String? = "",
        val rcplDtlAdrs: String? = "",
        val dlvrMsgCntn: String? = "",
        val bascDlplYn: String? = "N"
    ) : Parcelable {
        /**
         * Reads in exactly the order writeToParcel writes. The flag read runs before the value
         * read, so a 0 flag consumes one int and yields null.
         */
        constructor(parcel: Parcel) : this(
            dlplSno = if (parcel.readInt() != 0) parcel.readInt() else null,
            dlplNm = parcel.readString(),
            rcpnNm = parcel.readString(),
            rcpnCpno = parcel.readString(),
            rcplPscd = parcel.readString(),
            rcplBascAdrs = parcel.readString(),
            rcplDtlAdrs = parcel.readString(),
            dlvrMsgCntn = parcel.readString(),
            bascDlplYn = parcel.readString()
        )

        /**
         * For dlplSno 7 this writes 1 then 7; for null it writes only 0, so the reader must check
         * the flag before reading a value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (dlplSno != null) {
                parcel.writeInt(1)
                parcel.writeInt(dlplSno)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(dlplNm)
            parcel.writeString(rcpnNm)
            parcel.writeString(rcpnCpno)
            parcel.writeString(rcplPscd)
            parcel.writeString(rcplBascAdrs)
            parcel.writeString(rcplDtlAdrs)
            parcel.writeString(dlvrMsgCntn)
            parcel.writeString(bascDlplYn)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Also used by createTypedArrayList in the outer constructor to rebuild each list element.
         */
        companion object CREATOR : Parcelable.Creator<DeliveriesContent> {
            override fun createFromParcel(parcel: Parcel): DeliveriesContent {
                return DeliveriesContent(parcel)
            }

            override fun newArray(size: Int): Array<DeliveriesContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this(
        mmbrId = parcel.readString(),
        mmbrNm = parcel.readString(),
        mailAdrs = parcel.readString(),
        mmbrTlno = parcel.readString(),
        userSno = parcel.readString(),
        isOnslCrtf = parcel.run { if (parcel.readInt() != 0) parcel.readInt() != 0 else null },
        isCrtf = parcel.run { if (parcel.readInt() != 0) parcel.readInt() != 0 else null },
        onslMbType = parcel.readString(),
        deliveries = parcel.run {
            // The flag keeps a null list apart from an empty one: an empty list is written as 1
            // followed by a typed list of size 0, and it comes back empty, not null.
            if (parcel.readInt() != 0) {
                parcel.createTypedArrayList(DeliveriesContent)
            } else null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mmbrId)
        parcel.writeString(mmbrNm)
        parcel.writeString(mailAdrs)
        parcel.writeString(mmbrTlno)
        parcel.writeString(userSno)
        // Booleans take two ints: true is 1,1, false is 1,0 and null is just 0, which the
        // constructor decodes with the same flag check.
        parcel.run {
            if (isOnslCrtf != null) {
                writeInt(1)
                writeInt(if (isOnslCrtf) 1 else 0)
            } else writeInt(0)
        }
        parcel.run {
            if (isCrtf != null) {
                writeInt(1)
                writeInt(if (isCrtf) 1 else 0)
            } else writeInt(0)
        }
        parcel.writeString(onslMbType)
        if (deliveries != null) {
            parcel.writeInt(1)
            parcel.writeTypedList(deliveries)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyInfoManage> {
        override fun createFromParcel(parcel: Parcel): MyInfoManage {
            return MyInfoManage(parcel)
        }

        override fun newArray(size: Int): Array<MyInfoManage?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries customer-centre page data into a Parcel: a phone number, indices of new notices, and FAQ
 * and notice lists. Each nullable collection is written as a presence flag (1 or 0), then, only
 * when present, its size and elements. The Parcel constructor reads back the same flag, size and
 * element sequence, decoding each element with CsPageModel's Parcel constructor.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class CsPage (
    var csCenterTel: String? = "02-555-0100", // 고객센터 상담 전화
    var newNoticeIdx: ArrayList<Int>? = null, // 신규 공지사항 index
    var faqList: List<CsPageModel>? = null, // FAQ 리스트
    var noticeList: List<CsPageModel>? = null // 고객센터 > 공지사항 리스트
): Parcelable {
    constructor(parcel: Parcel): this (
        parcel.readString(),
        if(parcel.readInt() != 0) {
            val newNoticeIdx = arrayListOf<Int>()
            for(i in 0 until parcel.readInt()) { newNoticeIdx.add(parcel.readInt()) }
            newNoticeIdx
        } else null,
        if(parcel.readInt() != 0) {
            val faqList = arrayListOf<CsPageModel>()
            for(i in 0 until parcel.readInt()) { faqList.add(CsPageModel(parcel)) }
            faqList
        } else null,
        if(parcel.readInt() != 0) {
            val noticeList = arrayListOf<CsPageModel>()
            for(i in 0 until parcel.readInt()) { noticeList.add(CsPageModel(parcel)) }
            noticeList
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel!!) {
            writeString(csCenterTel)
            if(newNoticeIdx != null) {
                // writeInt returns Unit, so apply only groups the size and element writes, and
                // they still follow the flag on the same parcel.
                writeInt(1).apply {
                    writeInt(newNoticeIdx!!.size)
                    newNoticeIdx!!.forEach { writeInt(it) }
                }
            } else writeInt(0)
            if(faqList != null) {
                writeInt(1).apply {
                    writeInt(faqList!!.size)
                    faqList!!.forEach { it.writeToParcel(this@with, 0) }
                }
            } else writeInt(0)
            if(noticeList != null) {
                writeInt(1).apply {
                    writeInt(noticeList!!.size)
                    noticeList!!.forEach { it.writeToParcel(this@with, 0) }
                }
            } else writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = CsPageCreator()
    }
}

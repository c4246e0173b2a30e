/*
 * Wraps two optional lists of Notice, the notices and the answers, and copies them through a
 * Parcel. Each list is written as a presence flag, then its size, then its items. Every Notice
 * writes itself and is rebuilt by Notice.CREATOR. The reader consumes noticeList before
 * answerList, in the same order the writer produced them.
 */
package com.talverex.simsale.data.model.live

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class NoticeList (

    @JsonProperty("noticeList")
	var noticeList : List<Notice>?,
    @JsonProperty("answerList")
    var answerList : List<Notice>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // each list: presence flag, then size and items
            noticeList?.let { list ->
                writeInt(1)
                writeInt(list.size)
                for (notice in list) {
                    // Each Notice writes a variable number of ints depending on its null fields.
                    // Only Notice's own reader knows where each item ends.
                    notice.writeToParcel(this, 0)
                }
            } ?: writeInt(0)
            // This block must stay after noticeList, because the creator reads the second flag
            // only once the first list has been fully consumed.
            answerList?.let { list ->
                writeInt(1)
                writeInt(list.size)
                for (notice in list) {
                    notice.writeToParcel(this, 0)
                }
            } ?: writeInt(0)
        }
    }

    companion object CREATOR :Parcelable.Creator<NoticeList> {
        override fun createFromParcel(parcel: Parcel): NoticeList = parcel.run {
            NoticeList(
                if (readInt() != 0) {
                    val size = readInt()
                    ArrayList<Notice>(size).apply {
                        // Each createFromParcel call leaves the parcel positioned at the next
                        // Notice, which lets repeat(size) read the items back to back.
                        repeat(size) { add(Notice.CREATOR.createFromParcel(parcel)) }
                    }
                } else null,
                if (readInt() != 0) {
                    val size = readInt()
                    ArrayList<Notice>(size).apply {
                        repeat(size) { add(Notice.CREATOR.createFromParcel(parcel)) }
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<NoticeList?> = arrayOfNulls(size)

    }
}

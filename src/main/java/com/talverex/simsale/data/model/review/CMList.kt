/*
 * Holds one review entry whose content list, when present, has the comment at index 0 and a reply
 * at index 1, exposed through comment and replyItem. writeToParcel writes the fields in
 * declaration order, with nullable Int and Boolean values as a 1/0 presence flag followed by the
 * value. CREATOR reads them back in exactly that order.
 */
package com.talverex.simsale.data.model.review

import android.os.Parcel
import android.os.Parcelable

data class CMList(
    var cmContents: List<CmContent>? = null,
    var idx: String? = null,
    var image: String? = null,
    var mode: Int? = null,
    var oprice: String? = null,
    var option: String? = null,
    var replyEnd: Int? = null,
    var soldout: Int? = null,
    var sprice: String? = null,// 가격
    var subject: String? = null,
    var swungDash: Boolean? = null
) : Parcelable {
    val comment: CmContent?
        get() = if (cmContents.isNullOrEmpty()) null else cmContents!![0]

    /**
     * Size defaults to 0 when the list is null; a list of 1 gives null, and a list of 3 gives its
     * second element.
     */
    val replyItem: CmContent?
        get() = if (cmContents?.size ?: 0 < 2) null else cmContents!![1]

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val cmContents = cmContents
        if (cmContents != null) {
            dest.run {
                writeInt(1)
                writeInt(cmContents.size)
                cmContents.forEach { it.writeToParcel(this, 0) }
            }
        } else dest.writeInt(0)
        dest.writeString(idx)
        dest.writeString(image)
        // A null value writes only the 0 flag, so the reader consumes a second int only after
        // seeing 1.
        if (mode != null) {
            dest.writeInt(1)
            dest.writeInt(mode!!)
        } else dest.writeInt(0)
        dest.writeString(oprice)
        dest.writeString(option)
        if (replyEnd != null) {
            dest.writeInt(1)
            dest.writeInt(replyEnd!!)
        } else dest.writeInt(0)
        if (soldout != null) {
            dest.writeInt(1)
            dest.writeInt(soldout!!)
        } else dest.writeInt(0)
        dest.writeString(sprice)
        dest.writeString(subject)
        // Stored as 1 or 0 after the flag; the reader treats any nonzero int as true.
        if (swungDash != null) {
            dest.writeInt(1)
            dest.writeInt(if (swungDash!!) 1 else 0)
        } else dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CMList> {
            override fun createFromParcel(source: Parcel): CMList {
                // Named arguments are evaluated in source order, which here matches the write
                // order; reordering them would read values into the wrong fields.
                return CMList(
                    cmContents = if (source.readInt() == 0) null
                    else {
                        val data = mutableListOf<CmContent>()
                        // The count is read once when the range is built; a count of 0 yields an
                        // empty list rather than null.
                        for (item in 0 until source.readInt())
                            data.add(CmContent.CREATOR.createFromParcel(source))
                        data
                    },
                    idx = source.readString(),
                    image = source.readString(),
                    mode = if (source.readInt() == 0) null
                    else source.readInt(),
                    oprice = source.readString(),
                    option = source.readString(),
                    replyEnd = if (source.readInt() == 0) null
                    else source.readInt(),
                    soldout = if (source.readInt() == 0) null
                    else source.readInt(),
                    sprice = source.readString(),
                    subject = source.readString(),
                    swungDash = if (source.readInt() == 0) null
                    else source.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CMList>(size)
        }
    }
}

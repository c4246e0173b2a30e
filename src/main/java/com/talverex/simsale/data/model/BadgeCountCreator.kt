/*
 * Rebuilds a BadgeCount by reading the same twelve flag-then-value entries that
 * BadgeCount.writeToParcel writes, in the same order. Reads are strictly sequential, so one
 * mismatch with the writer shifts every later field.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

class BadgeCountCreator : Parcelable.Creator<BadgeCount> {

    override fun createFromParcel(source: Parcel): BadgeCount {
        // A non-zero presence flag precedes each stored value
        val cartCnt = if (source.readInt() != 0) source.readInt() else null
        val cmmtCnt = if (source.readInt() != 0) source.readInt() else null
        val dlvrCnt = if (source.readInt() != 0) source.readInt() else null
        val inqrReplRegCnt = if (source.readInt() != 0) source.readInt() else null
        // For Boolean fields the value int maps non-zero to true, so the pair 1, 0 gives false and
        // a single 0 gives null.
        val notc = if (source.readInt() != 0) source.readInt() != 0 else null
        val copnCnt = if (source.readInt() != 0) source.readInt() else null
        val copnBadgDsplYn = if (source.readInt() != 0) source.readInt() != 0 else null
        val cateBadgDsplYn = if (source.readInt() != 0) source.readInt() != 0 else null
        val rsmnBadgChkCnt = if (source.readInt() != 0) source.readInt() else null
        val osimIs = if (source.readInt() != 0) source.readInt() != 0 else null
        val godsRvewCnt = if (source.readInt() != 0) source.readInt() else null
        val rstkCnt = if (source.readInt() != 0) source.readInt() else null

        // Arguments are positional and must follow the constructor's declared property order.
        return BadgeCount(cartCnt, cmmtCnt, dlvrCnt, inqrReplRegCnt, notc,
                          copnCnt, copnBadgDsplYn,
                          cateBadgDsplYn, rsmnBadgChkCnt,
                          osimIs,
                          godsRvewCnt, rstkCnt)
    }

    /**
     * Parcel uses this when reading arrays of this type, and every slot starts as null.
     */
    override fun newArray(size: Int): Array<BadgeCount?> = arrayOfNulls(size)
}

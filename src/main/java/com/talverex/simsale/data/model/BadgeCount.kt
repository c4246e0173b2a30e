/*
 * Carries a fixed set of nullable badge counters and on/off flags, and flattens them into a Parcel
 * that BadgeCountCreator turns back into an object. The parcel stores no field names, so the write
 * order here must match the read order in BadgeCountCreator field for field. Adding, removing or
 * reordering a property means editing both files.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to 0 or false, but null stays distinct through parceling, so a field set
 * to null before writing comes back as null.
 */
data class BadgeCount (
        var cartCnt: Int? = 0,
        var cmmtCnt: Int? = 0,
        var dlvrCnt: Int? = 0,
        var inqrReplRegCnt: Int? = 0,
        var notc: Boolean? = false,
        var copnCnt: Int? = 0,
        var copnBadgDsplYn: Boolean? = false,
        var cateBadgDsplYn: Boolean? = false,
        var rsmnBadgChkCnt: Int? = 0,
        var osimIs: Boolean? = false,
        var godsRvewCnt: Int? = 0,
        var rstkCnt: Int? = 0
) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.apply {
                        // Each nullable field is written as a presence flag, followed by its value when present
                        cartCnt?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
                        cmmtCnt?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
                        dlvrCnt?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
                        inqrReplRegCnt?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
                        // A Boolean takes two ints, the flag and then 1 or 0: notc = false writes
                        // 1, 0, while a null notc writes a single 0.
                        notc?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
                        copnCnt?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
                        copnBadgDsplYn?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
                        cateBadgDsplYn?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
                        rsmnBadgChkCnt?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
                        osimIs?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
                        godsRvewCnt?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
                        rstkCnt?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<BadgeCount> = BadgeCountCreator()
        }
}

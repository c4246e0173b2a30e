/*
 * Holds a five-level rating breakdown, an average and a count, all as strings, and converts them
 * to numbers only when read. The percentage fields are parsed as floats and then truncated to Int.
 * Any null or unparsable value counts as 0. The class is also Parcelable, and writeToParcel and
 * CREATOR must read and write the seven strings in the same order.
 */
package com.talverex.simsale.data.model.review

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Rtng(
    @JsonProperty("rtng_pct_1")
    var rtngPct1: String? = null,
    @JsonProperty("rtng_pct_2")
    var rtngPct2: String? = null,
    @JsonProperty("rtng_pct_3")
    var rtngPct3: String? = null,
    @JsonProperty("rtng_pct_4")
    var rtngPct4: String? = null,
    @JsonProperty("rtng_pct_5")
    var rtngPct5: String? = null,

    var totalAvg: String? = null,

    var totalCnt: String? = null
) : Parcelable {
    // 获取集合中最高分数的下标
    fun getBestScoreIndex(): Int {
        // Each percentage is truncated after parsing, so "37.9" becomes 37.
        val numberArray = arrayOf(
            rtngPct1?.toFloatOrNull()?.toInt() ?: 0,
            rtngPct2?.toFloatOrNull()?.toInt() ?: 0,
            rtngPct3?.toFloatOrNull()?.toInt() ?: 0,
            rtngPct4?.toFloatOrNull()?.toInt() ?: 0,
            rtngPct5?.toFloatOrNull()?.toInt() ?: 0
        )

        // Sorting a descending copy puts the maximum first, and the loop returns the first 0-based
        // index holding it, so ties go to the lower index: [10,40,40,5,5] gives 1. The -1 is not
        // reached because the maximum always comes from the array.
        return numberArray.sortedArrayDescending().first().let { scoreMax ->
            repeat(numberArray.size) { index ->
                if (numberArray[index] == scoreMax) return index
            }

            // 一般不会出现这个
            -1
        }
    }

    /**
     * Uses 1-based levels: 2 to 5 pick that field, and any other value, including 0, reads
     * rtngPct1.
     */
    fun rtngPctToInt(index: Int): Int {
        return when (index) {
            2 -> rtngPct2
            3 -> rtngPct3
            4 -> rtngPct4
            5 -> rtngPct5
            else -> rtngPct1
        }?.toFloatOrNull()?.toInt() ?: 0
    }

    /**
     * Not truncated: "4.6" stays 4.6f.
     */
    fun totalAvgToFloat(): Float {
        return totalAvg?.toFloatOrNull() ?: 0.0f
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rtngPct1)
        parcel.writeString(rtngPct2)
        parcel.writeString(rtngPct3)
        parcel.writeString(rtngPct4)
        parcel.writeString(rtngPct5)
        parcel.writeString(totalAvg)
        parcel.writeString(totalCnt)
    }

    companion object CREATOR : Parcelable.Creator<Rtng> {
        override fun createFromParcel(parcel: Parcel): Rtng {
            return Rtng(
                rtngPct1 = parcel.readString(),
                rtngPct2 = parcel.readString(),
                rtngPct3 = parcel.readString(),
                rtngPct4 = parcel.readString(),
                rtngPct5 = parcel.readString(),
                totalAvg = parcel.readString(),
                totalCnt = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Rtng?> {
            return arrayOfNulls(size)
        }
    }
}

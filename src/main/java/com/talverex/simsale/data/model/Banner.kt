/*
 * Holds banner display settings (an auto-advance flag and four interval values) plus optional
 * lists of BannerContent and RvlrBanner entries, and carries them through an Android Parcel.
 * writeToParcel writes the five scalars as ints, then each list as a presence flag, a size and the
 * items. BannerCreator reads them back in the same order to rebuild a Banner. Any change to the
 * field order in one method must be made in the other too.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Banner(
    /**
     * 자동 넘김 여부
     */
    val isAuto: Boolean = false,

    /**
     * 자동 노출 간격 - 시작
     */
    val startInterval: Int = 0,

    /**
     * 자동 노출 간격 - 종료
     */
    val endInterval: Int = 0,

    /**
     * 로그인 안한 상태 간격
     */
    val loginInterval: Int = 0,

    /**
     * 가입 유도 자동노출 간격
     */
    val joinInterval: Int = 0,

    var content: List<BannerContent>? = null,

    @JsonProperty("rvlr_banner")
    var rvlrBanner: List<RvlrBanner>? = null
) : Response(), Parcelable
{
    // CREATOR is the static field Android looks up to rebuild a Banner from a Parcel; @JvmField
    // exposes it as a plain static field instead of a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = BannerCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The Boolean goes out as int 1 or 0, and createFromParcel treats any non-zero value
            // as true.
            writeInt(if (isAuto) 1 else 0)
            writeInt(startInterval)
            writeInt(endInterval)
            writeInt(loginInterval)
            writeInt(joinInterval)

            // present flag, then size, then the items
            if (content != null) {
                this.writeInt(1)
                // An empty list still writes flag 1 and size 0, so it comes back as an empty list
                // rather than null; for example, two items write 1, 2, then both item blocks.
                this.writeInt(content!!.size)
                for (k in content!!) {
                    k.writeToParcel(this, 0)
                }
            } else {
                this.writeInt(0)
            }

            if (rvlrBanner != null){
                writeInt(1)
                writeInt(rvlrBanner!!.size)
                for (k in rvlrBanner!!){
                    k.writeToParcel(this,0)
                }
            }else{
                writeInt(0)
            }
        }
    }



    class BannerCreator : Parcelable.Creator<Banner> {

        override fun createFromParcel(parcel: Parcel): Banner {
            parcel.run {
                val isAuto = readInt() != 0
                val startInterval = readInt()
                val endInterval = readInt()
                val loginInterval = readInt()
                val joinInterval = readInt()
                var content: ArrayList<BannerContent>? = null
                var rvlrBanner: ArrayList<RvlrBanner>? = null
                // Reads must follow the write order exactly: five ints, then the content block,
                // then the rvlrBanner block, with each item's creator consuming what its own
                // writeToParcel wrote.
                if (readInt() != 0) {
                    var i = readInt()
                    content = ArrayList(i)
                    while (i != 0) {
                        content.add(BannerContent.CREATOR.createFromParcel(parcel))
                        i--
                    }
                }

                if (readInt() != 0){
                    var i = readInt()
                    rvlrBanner = ArrayList(i)
                    while (i != 0) {
                        rvlrBanner.add(RvlrBanner.CREATOR.createFromParcel(parcel))
                        i--
                    }
                }

                return Banner(isAuto, startInterval, endInterval, loginInterval, joinInterval, content, rvlrBanner)
            }
        }

        override fun newArray(i: Int): Array<Banner?> {
            return arrayOfNulls(i)
        }
    }

}

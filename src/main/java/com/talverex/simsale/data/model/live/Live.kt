/*
 * Holds one live-program record that Jackson fills from JSON and that Android moves between
 * components as a Parcelable. writeToParcel writes the properties in a fixed order, and
 * LiveCreator.createFromParcel reads them back in exactly that order before passing them to the
 * constructor by position. Nested Product, Host, TimeSale and NoticeList values are written inline
 * through their own writeToParcel and read through their CREATOR objects. Adding, removing or
 * reordering a property means changing the writer, the reader and the constructor argument list
 * together, or every later read is misaligned.
 */
package com.talverex.simsale.data.model.live

import android.os.Parcel
import android.os.Parcelable
import com.talverex.simsale.data.model.Product
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All 36 properties are nullable and default to null, so a JSON object that omits any key still
 * deserializes. As a data class, equals and hashCode compare all 36 properties.
 */
data class Live(
    @JsonProperty(value = "autoPlay")
    var autoPlay: Boolean? = null,

    @JsonProperty(value = "brandLogo")
    var brandLogo : String? = null,

    @JsonProperty(value = "brandName")
    var brandName : String? = null,

    var link : String? = null,

    @JsonProperty(value = "externalLink")
    var externalLink : String? = null,

    var goods : List<Product>? = null,

    @JsonProperty(value = "goodsCount")
    var goodsCount : Int? = null,

    var host: List<Host>? = null,

    @JsonProperty(value = "introduceWords")
    var introduceWords : String? = null,

    @JsonProperty(value = "lineBannerOnairText")
    var lineBannerOnairText : String? = null,

    @JsonProperty(value = "lineBannerWaitText")
    var lineBannerWaitText : String? = null,

    @JsonProperty(value = "liveImg")
    var liveImg: String? = null,

    @JsonProperty(value = "liveName")
    var liveName: String? = null,

    @JsonProperty(value = "mainLineBannerColor")
    var mainLineBannerColor : String? = null,

    @JsonProperty(value = "mypageLineBannerColor")
    var mypageLineBannerColor : String? = null,

    @JsonProperty(value = "noticeText")
    var noticeText : String? = null,

    @JsonProperty(value = "onairExpand")
    var onairExpand : Boolean? = null,

    @JsonProperty(value = "programName")
    var programName: String? = null,

    @JsonProperty(value = "programStatus")
    var programStatus: String? = null,

    @JsonProperty(value = "service")
    var service : String? = null,

    @JsonProperty(value = "serviceName")
    var serviceName: String? = null,

    @JsonProperty(value = "sidenavLineBannerColor")
    var sidenavLineBannerColor : String? = null,

    var sno : Int? = null,

    @JsonProperty(value = "startDatetime")
    var startDatetime : String? = null,

    @JsonProperty(value = "endDatetime")
    var endDatetime : String? = null,

    @JsonProperty(value = "timeSale")
    var timeSale : TimeSale? = null,

    var thumbnail : String? = null,

    @JsonProperty(value = "videoUrl")
    var videoUrl: String? = null,

    @JsonProperty(value = "adventDateTime")
    var adventDateTime : String? = null,

    @JsonProperty(value = "userCnt")
    var userCnt : Int? = null,

    @JsonProperty(value = "guestCnt")
    var guestCnt : Int? = null,

    @JsonProperty(value = "likeCnt")
    var likeCnt : Int? = null,

    @JsonProperty(value = "duration")
    var duration : String? = null,

    @JsonProperty(value = "adminColor")
    var adminColor : String? = null,

    @JsonProperty(value = "userColor")
    var userColor : String? = null,

    var notice : NoticeList? = null
): Parcelable {
    // Returning 0 tells Android the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Every nullable non-string value is preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Boolean takes two ints when present: true writes 1,1, false writes 1,0, and null
        // writes only 0.
        autoPlay?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
        // Parcel.writeString accepts null and readString returns it, so string properties need no
        // presence flag.
        dest.writeString(brandLogo)
        dest.writeString(brandName)
        dest.writeString(link)
        dest.writeString(externalLink)
        // A list is written as flag, size, then each element. For example, two products give 1, 2,
        // product data, product data. An empty list gives 1, 0 and stays distinct from a null
        // list, which gives 0.
        goods?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            // Elements are written inline with no class name, so the reader must use
            // Product.CREATOR for this slot.
            for (product in it) product.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        goodsCount?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        host?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (item in it) item.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        dest.writeString(introduceWords)
        dest.writeString(lineBannerOnairText)
        dest.writeString(lineBannerWaitText)
        dest.writeString(liveImg)
        dest.writeString(liveName)
        dest.writeString(mainLineBannerColor)
        dest.writeString(mypageLineBannerColor)
        dest.writeString(noticeText)
        onairExpand?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
        dest.writeString(programName)
        dest.writeString(programStatus)
        dest.writeString(service)
        dest.writeString(serviceName)
        dest.writeString(sidenavLineBannerColor)
        sno?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        dest.writeString(startDatetime)
        dest.writeString(endDatetime)
        // The flag goes ahead of the nested TimeSale data, so the reader knows whether to call
        // TimeSale.CREATOR.
        if (timeSale != null) {
            dest.writeInt(1)
            timeSale?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(thumbnail)
        dest.writeString(videoUrl)
        dest.writeString(adventDateTime)
        userCnt?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        guestCnt?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        likeCnt?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        dest.writeString(duration)
        dest.writeString(adminColor)
        dest.writeString(userColor)

        // The notice is written last, so createFromParcel must read it last.
        if (notice != null) {
            dest.writeInt(1)
            notice?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Live> = LiveCreator()
    }

    class LiveCreator : Parcelable.Creator<Live> {
        override fun createFromParcel(`in`: Parcel): Live {
            // Each read below pairs with one write in writeToParcel, in the same order. A read of
            // the wrong type or count shifts every later value.
            var autoPlay = `in`.readInt()
            var auto: Boolean? = null
            // A second int is read only when the flag is nonzero, and any nonzero value means
            // true.
            if (autoPlay != 0) auto = (`in`.readInt() != 0)

            val br = `in`.readString()
            val bn = `in`.readString()
            val l = `in`.readString()
            val el = `in`.readString()

            var con = `in`.readInt()
            var list: ArrayList<Product>? = null
            if (con != 0) {
                // The loop counts size down to zero, so a written size of 0 yields an empty list
                // rather than null.
                var size = `in`.readInt()
                list = ArrayList(size)
                while (size != 0) {
                    list.add(Product.CREATOR.createFromParcel(`in`))
                    size--
                }
            }

            // con is reused for each presence flag. Every flag is read before the value it guards.
            con = `in`.readInt()
            var gc: Int? = null
            if (con != 0) gc = `in`.readInt()

            con = `in`.readInt()

            // The host list uses the same flag, size and elements layout as goods.
            var lh: ArrayList<Host>? = null
            if (con != 0) {
                var size = `in`.readInt()
                lh = ArrayList(size)
                while (size != 0) {
                    lh.add(Host.CREATOR.createFromParcel(`in`))
                    size--
                }
            }

            val iw = `in`.readString()
            val lo = `in`.readString()
            val lw = `in`.readString()
            val li = `in`.readString()
            val ln = `in`.readString()
            val ml = `in`.readString()
            val mv = `in`.readString()
            val nt = `in`.readString()

            con = `in`.readInt()
            var oe: Boolean? = null
            if (con != 0) oe = (`in`.readInt() != 0)

            val pn = `in`.readString()
            val ps = `in`.readString()
            val se = `in`.readString()
            val sn = `in`.readString()
            val sl = `in`.readString()

            con = `in`.readInt()
            var sno: Int? = null
            // sno is read after the five strings that follow programStatus, matching where
            // writeToParcel writes it.
            if (con != 0) sno = `in`.readInt()
            val sdt = `in`.readString()
            val edt = `in`.readString()

            var ts: TimeSale? = null
            con = `in`.readInt()
            // TimeSale data is in the parcel only when the flag is nonzero, so it is read only
            // then.
            if (con != 0) ts = TimeSale.CREATOR.createFromParcel(`in`)

            val t = `in`.readString()
            val vu = `in`.readString()
            val ad = `in`.readString()

            con = `in`.readInt()
            var uc: Int? = null
            if (con != 0) uc = `in`.readInt()

            con = `in`.readInt()
            var gcc: Int? = null
            if (con != 0) gcc = `in`.readInt()

            con = `in`.readInt()
            var lc: Int? = null
            if (con != 0) lc = `in`.readInt()

            val dr = `in`.readString()
            val ac = `in`.readString()
            // uc2 holds userColor. It is named apart from uc, which holds userCnt.
            val uc2 = `in`.readString()

            con = `in`.readInt()

            var nl: NoticeList? = null
            // NoticeList comes last, matching the final write in writeToParcel.
            if (con != 0) nl = NoticeList.CREATOR.createFromParcel(`in`)

            // Arguments are positional and must follow the constructor's order, such as sn as
            // serviceName at 21, sl at 22 and sno at 23. Most neighbours are Strings, so a swap
            // would still compile and silently fill the wrong property.
            return Live(auto, br, bn, l, el, list, gc, lh, iw, lo, lw, li,
                        ln, ml, mv, nt, oe, pn, ps, se,
                        sn, sl, sno, sdt, edt, ts, t, vu,
                        ad, uc, gcc, lc, dr, ac, uc2, nl
            )
        }
        /**
         * Returns an array of the requested length with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<Live?> {
            return arrayOfNulls(size)
        }
    }
}

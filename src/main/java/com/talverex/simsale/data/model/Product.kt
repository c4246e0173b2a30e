/*
 * Carries one product listing between Android components as a Parcelable; the JsonProperty mapping
 * on rsmnAmnt also points to Jackson building it from JSON. writeToParcel and
 * CREATOR.createFromParcel are a matched pair. The writer writes the properties in constructor
 * order, and the reader must read them back in exactly that order, so any new field has to be
 * added at the same position in both. Nullable Ints, the Float, the nested DscnIdct and both lists
 * carry a leading 1/0 presence flag. Nullable Strings use Parcel's own null marker. Nested objects
 * are written and read through their own writeToParcel and CREATOR.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Properties without defaults must be passed by every caller. image, imageSub and rdctBefrTooltip
 * are non-null Strings, and the reader depends on that with !!.
 */
data class Product(
    var type: String?,
    var typeName: String?,
    var priceType: String?,
    var state: String?,
    var idx: String?,
    var subject: String?,
    var soldout: String?,
    var status: String?,
    var image: String,
    var imageSub: String,
    var context: String?,
    var context2: String?,
    var btnText: String?,
    var xpriceDateTooltip: String?,
    var totalSaleCount: Int?,
    var dscnIdctCd: String?,
    var dscnIdct: DscnIdct?,
    var rdctBefrTooltip: String,
    var swungDash: Boolean,
    var shippingToday: Boolean,
    var shippingTomorrow: Boolean,
    var badges: List<BadgeInfo?>?,
    var vod: List<Vod>? = null,
    var rank: String? = null,

    val cfMrktWrds: String? = null,
    val poKeyword: String? = null,
    val poOrder: String? = null,
    val poPoint: String? = null,
    val isPrmt: Boolean = false,

    var copnTitle: String? = null,

    var lvcmPriceText: String? = null,

    var glrMrktWrdsCntn: String? = null,

    var timeSaleGodsYn : String? = null,
    var timesaleStartDtm: String? = null,
    var timesaleEndDtm: String? = null,

    var cmCnt: Int? = null, // 후기 갯수
    var bestRvewTitle: String? = null, // 베스트 후기 타이틀
    var bestRtng: Int? = null, // 베스트 후기 별점
    var bestMmbrId: String? = null, // 베스트 후기 멤버 아이디
    @JsonProperty("rsmn_amnt")
    var rsmnAmnt: Int? = null, // 베스트 후기 급여 금액

    var glrDsplYn: String? = null,


    val rtng: Int? = null,
    val cmTitle: String? = null,

    var avgRtng : Float? = null


) : Parcelable {
    // 0 means the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The sequence of writes below is the wire format, and createFromParcel mirrors it step by
    // step.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(typeName)
        parcel.writeString(priceType)
        parcel.writeString(state)
        parcel.writeString(idx)
        parcel.writeString(subject)
        parcel.writeString(soldout)
        parcel.writeString(status)
        parcel.writeString(image)
        parcel.writeString(imageSub)
        parcel.writeString(context)
        parcel.writeString(context2)
        parcel.writeString(btnText)
        parcel.writeString(xpriceDateTooltip)
        // A nullable Int costs one or two ints. For totalSaleCount = 5 it writes 1 then 5. For
        // null it writes only 0, and the reader then skips the value read.
        if (totalSaleCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalSaleCount!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(dscnIdctCd)
        if (dscnIdct != null) {
            parcel.writeInt(1)
            // DscnIdct is written inline in the same parcel, right after its flag, so its own
            // field order becomes part of this format.
            dscnIdct!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(rdctBefrTooltip)
        parcel.writeInt(if (swungDash) 1 else 0)
        parcel.writeInt(if (shippingToday) 1 else 0)
        parcel.writeInt(if (shippingTomorrow) 1 else 0)
        // The outer flag separates a null list from an empty one. Each element gets its own flag
        // because the list type allows null entries. For example, [b, null] writes 1, 2, 1, b's
        // fields, 0.
        if (badges != null) {
            parcel.writeInt(1)
            parcel.writeInt(badges!!.size)
            for (e in badges!!) {
                if (e != null) {
                    parcel.writeInt(1)
                    e.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }

        // Vod elements are non-null, so unlike badges there is no per-element flag, only the outer
        // flag and the size.
        if(vod != null){
            parcel.writeInt(1)
            parcel.writeInt(vod!!.size)
            for(e in vod!!){
                e.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(rank)
        parcel.writeString(cfMrktWrds)
        parcel.writeString(poKeyword)
        parcel.writeString(poOrder)
        parcel.writeString(poPoint)
        // Booleans travel as ints 1 or 0, and the reader turns any non-zero value back into true.
        parcel.writeInt(if (isPrmt) 1 else 0)
        parcel.writeString(copnTitle)
        parcel.writeString(lvcmPriceText)
        parcel.writeString(glrMrktWrdsCntn)
        parcel.writeString(timeSaleGodsYn)
        parcel.writeString(timesaleStartDtm)
        parcel.writeString(timesaleEndDtm)

        // The review-related nullable Ints below use the same flag-then-value pattern as
        // totalSaleCount.
        if(cmCnt != null){
            parcel.writeInt(1)
            parcel.writeInt(cmCnt!!)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(bestRvewTitle)

        if(bestRtng != null){
            parcel.writeInt(1)
            parcel.writeInt(bestRtng!!)
        }else{
            parcel.writeInt(0)
        }

        parcel.writeString(bestMmbrId)

        if(rsmnAmnt != null){
            parcel.writeInt(1)
            parcel.writeInt(rsmnAmnt!!)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(glrDsplYn)

        if(rtng != null){
            parcel.writeInt(1)
            parcel.writeInt(rtng!!)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(cmTitle)
        // avgRtng is the only Float. Its value is written with writeFloat, so the reader must use
        // readFloat after the flag.
        if(avgRtng != null){
            parcel.writeInt(1)
            parcel.writeFloat(avgRtng!!)
        }else{
            parcel.writeInt(0)
        }
    }
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            // Reads in exactly the writer's order. Reading one item too many or too few shifts
            // every later field.
            override fun createFromParcel(parcel: Parcel): Product {
                val type = parcel.readString()
                val typeName = parcel.readString()
                val priceType = parcel.readString()
                val state = parcel.readString()
                val idx = parcel.readString()
                val subject = parcel.readString()
                val soldout = parcel.readString()
                val status = parcel.readString()
                // The writer always gets a non-null value for these properties. The !! would throw
                // only if the reads fell out of step with the writes.
                val image = parcel.readString()!!
                val imageSub = parcel.readString()!!
                val context = parcel.readString()
                val context2 = parcel.readString()
                val btnText = parcel.readString()
                val xpriceDateTooltip = parcel.readString()
                var tmpTotalSaleCount: Int? = null
                // Flag 0 leaves the value null without consuming another int.
                if (parcel.readInt() != 0) {
                    tmpTotalSaleCount = parcel.readInt()
                }
                val totalSaleCount = tmpTotalSaleCount
                val dscnIdctCd = parcel.readString()
                var dscnIdct_tmp: DscnIdct? = null
                if (parcel.readInt() != 0) {
                    // The creator consumes exactly the fields DscnIdct wrote, leaving the parcel
                    // positioned at rdctBefrTooltip.
                    dscnIdct_tmp = DscnIdct.CREATOR.createFromParcel(parcel)
                }
                val dscnIdct = dscnIdct_tmp
                val rdctBefrTooltip = parcel.readString()!!
                val swungDash = parcel.readInt() != 0
                val shippingToday = parcel.readInt() != 0
                val shippingTomorrow = parcel.readInt() != 0
                val badges: MutableList<BadgeInfo?>?
                if (parcel.readInt() != 0) {
                    val badges_Sz = parcel.readInt()
                    val badges_l = ArrayList<BadgeInfo?>(badges_Sz)
                    var badges_i = 0
                    while (badges_i < badges_Sz) {
                        var badges_b: BadgeInfo? = null
                        if (parcel.readInt() != 0) {
                            badges_b = BadgeInfo.CREATOR.createFromParcel(parcel)
                        }
                        badges_l.add(badges_b)
                        badges_i++
                    }
                    badges = badges_l
                } else {
                    badges = null
                }

                val vod: MutableList<Vod>?
                if(parcel.readInt() != 0){
                    val vod_Sz = parcel.readInt()
                    val vod_l = ArrayList<Vod>(vod_Sz)
                    var vod_i = 0
                    while(vod_i < vod_Sz){
                        vod_l.add(Vod.CREATOR.createFromParcel(parcel))
                        vod_i++
                    }
                    vod = vod_l
                }else{
                    vod = null
                }
                val rank = parcel.readString()
                val cfMrktWrds = parcel.readString()
                val poKeyword = parcel.readString()
                val poOrder = parcel.readString()
                val poPoint = parcel.readString()
                val isPrmt = parcel.readInt() != 0
                val copnTitle = parcel.readString()
                val lvcmPriceText = parcel.readString()
                val glrMrktWrdsCntn = parcel.readString()
                val timeSaleGodsYn = parcel.readString()
                val timesaleStartDtm = parcel.readString()
                val timesaleEndDtm = parcel.readString()
                // This is the same flag-then-value format as totalSaleCount, written as an
                // if-expression that yields null when the flag is 0.
                val cmCnt = if(parcel.readInt() != 0){
                    parcel.readInt()
                }else{
                    null
                }
                val bestRvewTitle = parcel.readString()
                val bestRtng = if(parcel.readInt() != 0){
                    parcel.readInt()
                }else{
                    null
                }
                val bestMmbrId = parcel.readString()
                val rsmnAmnt = if(parcel.readInt() != 0){
                    parcel.readInt()
                }else{
                    null
                }
                val glrDsplYn = parcel.readString()

                val rtng = if(parcel.readInt() != 0){
                    parcel.readInt()
                }else{
                    null
                }
                val cmTitle = parcel.readString()
                val avgRtng = if(parcel.readInt() != 0){
                    parcel.readFloat()
                }else{
                    null
                }
                // The arguments are positional, so their order must match the constructor.
                // Swapping two values of the same type, such as two Strings, would compile without
                // error and silently mix up fields.
                return Product(
                    type, typeName, priceType, state,
                    idx, subject, soldout, status,
                    image, imageSub, context, context2,
                    btnText, xpriceDateTooltip, totalSaleCount, dscnIdctCd, dscnIdct, rdctBefrTooltip,
                    swungDash, shippingToday, shippingTomorrow, badges, vod, rank, cfMrktWrds, poKeyword, poOrder, poPoint, isPrmt,
                    copnTitle, lvcmPriceText, glrMrktWrdsCntn, timeSaleGodsYn, timesaleStartDtm, timesaleEndDtm,
                    cmCnt, bestRvewTitle, bestRtng, bestMmbrId, rsmnAmnt, glrDsplYn, rtng, cmTitle, avgRtng)


            }

            // This returns an array of the requested size filled with nulls, for the Parcel API to
            // fill in.
            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }

}

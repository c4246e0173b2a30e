/*
 * Holds the details of one product and lets them pass between Android components as a Parcelable.
 * writeToParcel flattens every property into a Parcel in one fixed order, and the CREATOR
 * companion reads them back in that same order to rebuild the object. Nullable numbers and nested
 * objects are preceded by an int presence flag, booleans travel as 1 or 0 ints, and each list is
 * preceded by its size. Field order must match exactly on both sides, because a Parcel stores no
 * field names.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a var, so screens may change values in place after the object is built or
 * unparcelled.
 */
data class ProductDetailInfo(
    var cate: String,
    var cateName: String,
    var type: String,
    var title: String,          // 상품 제목
    var content: String,        // 상품 내용
    var mdContents: String,
    var qOpen: Int,
    var shippingInfo: String,
    var shipping: String,
    var shippingToday: Boolean,
    var shippingTomorrow: Boolean,
    var shippingGodsDlpd: ShippingAddInfo? = null,
    var shippingGodsDlpdPop: ShippingGodsDlpdPop? = null,
    var like: Int?,
    var share: Int?,
    var chkLike: Boolean,
    var chkShare: Boolean,
    var regdate: String?,
    var swungDash: String,
    var giftGodsYn: Boolean,
    var soldout: String?,
    var status: String,
    var image: String,
    var imageSub: String,
    var subject: String?,
    var xpriceDateTooltip: String,
    var totalSaleCount: Int,
    var dscnIdctCd: String,
    var dscnIdct: DscnIdct?,
    var rdctBefrTooltip: String,
    var interestFreeOnoff: Boolean,
    var prmtBuyImpossible: Boolean?,
    var productInfoNotice: List<ProductInfoNotice>,
    var sellerInfo: List<SellerInfo>,
    var vod: List<Vod>,

    var mclsCateCd: String? = null,
    var godsImg: ProductImage? = null,
    var cmCnt: Int? = 0,

    var avgRtng: Float? = 0f,         // 상품의 별점 평균
    var bestRtng: Int? = 0,
    var bestRvewTitle: String? = null,
    var timeSaleGodsYn: String? = null,
    var timesaleStartDtm: String? = null,
    var timesaleEndDtm: String? = null,
    var rsmnAmnt: Int? = null,
    var gdrDsplYn: String? = null
) : Parcelable {

    // Android looks up this object by the name CREATOR to rebuild instances, so the companion must
    // keep that name.
    companion object CREATOR : Parcelable.Creator<ProductDetailInfo> {
        /**
         * Every non-null String field is read with !!, so reading throws if that slot holds a null
         * string.
         */
        override fun createFromParcel(parcel: Parcel): ProductDetailInfo {
            // Nullable values are written as a presence flag followed by the value
            return ProductDetailInfo(
                cate = parcel.readString()!!,
                cateName = parcel.readString()!!,
                type = parcel.readString()!!,
                title = parcel.readString()!!,
                content = parcel.readString()!!,
                mdContents = parcel.readString()!!,
                qOpen = parcel.readInt(),
                shippingInfo = parcel.readString()!!,
                shipping = parcel.readString()!!,
                shippingToday = parcel.readInt() != 0,
                shippingTomorrow = parcel.readInt() != 0,
                shippingGodsDlpd = if (parcel.readInt() != 0) ShippingAddInfo.CREATOR.createFromParcel(parcel) else null,
                shippingGodsDlpdPop = if (parcel.readInt() != 0) ShippingGodsDlpdPop.CREATOR.createFromParcel(parcel) else null,
                like = if (parcel.readInt() != 0) parcel.readInt() else null,
                share = if (parcel.readInt() != 0) parcel.readInt() else null,
                chkLike = parcel.readInt() != 0,
                chkShare = parcel.readInt() != 0,
                regdate = parcel.readString(),
                swungDash = parcel.readString()!!,
                giftGodsYn = parcel.readInt() != 0,
                soldout = parcel.readString(),
                status = parcel.readString()!!,
                image = parcel.readString()!!,
                imageSub = parcel.readString()!!,
                subject = parcel.readString(),
                xpriceDateTooltip = parcel.readString()!!,
                totalSaleCount = parcel.readInt(),
                dscnIdctCd = parcel.readString()!!,
                dscnIdct = if (parcel.readInt() != 0) DscnIdct.CREATOR.createFromParcel(parcel) else null,
                rdctBefrTooltip = parcel.readString()!!,
                interestFreeOnoff = parcel.readInt() != 0,
                prmtBuyImpossible = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                productInfoNotice = List(parcel.readInt()) { ProductInfoNotice.CREATOR.createFromParcel(parcel) },
                sellerInfo = List(parcel.readInt()) { SellerInfo.CREATOR.createFromParcel(parcel) },
                vod = List(parcel.readInt()) { Vod.CREATOR.createFromParcel(parcel) },
                mclsCateCd = parcel.readString(),
                godsImg = if (parcel.readInt() != 0) ProductImage.CREATOR.createFromParcel(parcel) else null,
                cmCnt = if (parcel.readInt() != 0) parcel.readInt() else null,
                avgRtng = if (parcel.readInt() != 0) parcel.readFloat() else null,
                bestRtng = if (parcel.readInt() != 0) parcel.readInt() else null,
                bestRvewTitle = parcel.readString(),
                timeSaleGodsYn = parcel.readString(),
                timesaleStartDtm = parcel.readString(),
                timesaleEndDtm = parcel.readString(),
                rsmnAmnt = if (parcel.readInt() != 0) parcel.readInt() else null,
                gdrDsplYn = parcel.readString()
            )
        }

        /**
         * Gives a typed array of empty slots, for Parcel code that reads arrays of this type.
         */
        override fun newArray(size: Int): Array<ProductDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0, so the contents are marked as holding no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each write here is paired with the read at the same position in createFromParcel, so adding,
    // removing or reordering a field means editing both places the same way.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cate)
        parcel.writeString(cateName)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(mdContents)
        parcel.writeInt(qOpen)
        parcel.writeString(shippingInfo)
        parcel.writeString(shipping)
        parcel.writeInt(if (shippingToday) 1 else 0)
        parcel.writeInt(if (shippingTomorrow) 1 else 0)
        // A nested object is written as 1 followed by its own fields, or as a single 0 when
        // absent; the reader checks that flag before calling the nested CREATOR.
        shippingGodsDlpd?.let{
            parcel.writeInt(1)
            shippingGodsDlpd!!.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        shippingGodsDlpdPop?.let{
            parcel.writeInt(1)
            shippingGodsDlpdPop!!.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // A nullable Int takes two slots when present and one when null: like = 12 writes 1 then
        // 12, while like = null writes only 0, which the reader turns back into null.
        like?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        share?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (chkLike) 1 else 0)
        parcel.writeInt(if (chkShare) 1 else 0)
        // Nullable strings need no flag, since writeString and readString already carry null
        // themselves.
        parcel.writeString(regdate)
        parcel.writeString(swungDash)
        // Booleans become ints, so giftGodsYn = true writes 1, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (giftGodsYn) 1 else 0)
        parcel.writeString(soldout)
        parcel.writeString(status)
        parcel.writeString(image)
        parcel.writeString(imageSub)
        parcel.writeString(subject)
        parcel.writeString(xpriceDateTooltip)
        parcel.writeInt(totalSaleCount)
        parcel.writeString(dscnIdctCd)
        dscnIdct?.let{
            parcel.writeInt(1)
            dscnIdct!!.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(rdctBefrTooltip)
        parcel.writeInt(if (interestFreeOnoff) 1 else 0)
        // This nullable Boolean has three states stored in up to two ints: null writes 0, true
        // writes 1 then 1, and false writes 1 then 0.
        prmtBuyImpossible?.let{
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // Each list is written as its size followed by that many elements, which lets the reader
        // build it with List(size). An empty list writes only 0.
        parcel.writeInt(productInfoNotice.size)
        productInfoNotice.forEach { productInfoNotice -> productInfoNotice.writeToParcel(parcel, 0) }
        parcel.writeInt(sellerInfo.size)
        sellerInfo.forEach { sellerInfo -> sellerInfo.writeToParcel(parcel, 0) }
        parcel.writeInt(vod.size)
        vod.forEach { vod -> vod.writeToParcel(parcel, 0) }
        parcel.writeString(mclsCateCd)
        godsImg?.let{
            parcel.writeInt(1)
            godsImg!!.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        cmCnt?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Unlike the Int fields, the value after the flag is a float, so the reader must use
        // readFloat here. For example, 4.5f writes 1 then 4.5.
        avgRtng?.let{
            parcel.writeInt(1)
            parcel.writeFloat(avgRtng!!)
        } ?: parcel.writeInt(0)
        bestRtng?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(bestRvewTitle)
        parcel.writeString(timeSaleGodsYn)
        parcel.writeString(timesaleStartDtm)
        parcel.writeString(timesaleEndDtm)
        // Same flag-then-value layout as cmCnt and bestRtng, and it must stay the second-to-last
        // slot so gdrDsplYn is read in the right place.
        rsmnAmnt?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(gdrDsplYn)
    }

    // Gives a tilde only when swungDash is exactly "Y". Any other value, including "N" or an empty
    // string, gives an empty string.
    val swungDashChar: String get() = if (swungDash == "Y") "~" else ""
}

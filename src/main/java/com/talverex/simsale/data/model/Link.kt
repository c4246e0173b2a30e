/*
 * Carries a set of nullable URL strings and an optional nested PayV30, filled from JSON by
 * Jackson, where privacy3rdUrl maps to the key "privacy_3rd_url". It also passes between Android
 * components as a Parcelable. writeToParcel writes the twenty strings in declaration order, then a
 * presence int and the nested value, and Creator reads them back in that same order.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Link(
    var companyUrl: String?,
    var termsUrl: String?,
    var privacyUrl: String?,
    @JsonProperty("privacy_3rd_url") var privacy3rdUrl: String?,
    var withdrawUrl: String?,
    var collectInfoUrl: String?,
    var adAgreeUrl: String?,
    var legalNoticeUrl: String?,
    var emailCollectUrl: String?,
    var teenagerPolicyUrl: String?,
    var goodsCopnListUrl: String?,
    var goodsMyListUrl: String?,
    var prmtUrl: String?,
    var addressUrl: String?,
    var danalUrl: String?,
    var landUrl: String?,
    var bizUrl: String?,
    var socketUrl: String?,
    var myRsmnListUrl: String?,
    var restockListUrl: String?,
    var jpayLink: PayV30?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each field added to the class must be written here and read at the same position in
     * createFromParcel, or every later value shifts.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(companyUrl); p.writeString(termsUrl); p.writeString(privacyUrl)
        p.writeString(privacy3rdUrl); p.writeString(withdrawUrl); p.writeString(collectInfoUrl)
        p.writeString(adAgreeUrl); p.writeString(legalNoticeUrl); p.writeString(emailCollectUrl)
        p.writeString(teenagerPolicyUrl); p.writeString(goodsCopnListUrl); p.writeString(goodsMyListUrl)
        p.writeString(prmtUrl); p.writeString(addressUrl); p.writeString(danalUrl)
        p.writeString(landUrl); p.writeString(bizUrl); p.writeString(socketUrl)
        p.writeString(myRsmnListUrl); p.writeString(restockListUrl)
        // presence flag followed by the nested parcel
        val jpayLink = this.jpayLink
        // Writes 1 followed by the nested fields, or 0 alone when absent, so the reader knows
        // whether a PayV30 follows.
        if (jpayLink != null) {
            p.writeInt(1)
            jpayLink.writeToParcel(p, 0)
        } else {
            p.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<Link> {
        /**
         * The twenty readString calls consume the strings before readInt reads the presence flag;
         * a nonzero flag hands the rest to PayV30.CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): Link = Link(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(),
            if (parcel.readInt() != 0) PayV30.CREATOR.createFromParcel(parcel) else null,
        )

        override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = Creator()
    }
}

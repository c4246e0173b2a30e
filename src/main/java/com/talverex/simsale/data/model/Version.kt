/*
 * Holds a flat set of nullable strings, numbers, flags and nested objects, and lets the whole set
 * travel between Android components as a Parcelable. Gson and Jackson fill an instance from JSON.
 * The companion's CREATOR rebuilds an instance from a Parcel that writeToParcel wrote. The two
 * methods share no state and agree only on a fixed field order, so CREATOR must read every field
 * in exactly the order writeToParcel writes it. Adding, removing or reordering a constructor
 * parameter therefore needs the same change in both places, or every later field is read from the
 * wrong position.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fasterxml.jackson.annotation.JsonProperty

data class Version(
    var msg: String?,
    @SerializedName("ShortCut")
    var ShortCut: Shortcut?,
    var versionUpdate: Int?,
    var versionName: String?,
    var shopVtype: String?,
    var mbId: Int?,
    var shopKakao: String?,
    var cartUrl: String?,
    var company: Company?,
    var shopInfo: String?,
    var cfXpriceTitle: String?,
    var xpriceTooltip: String?,
    var xpriceRateTooltip: String?,
    var bestTooltip: String?,
    var cfOpriceTitle: String?,
    var opriceTooltip: String?,
    var opriceRateTooltip: String?,
    val cfShipTodayTooltip: String?,
    var cfShipToday: String?,
    var cfShipTodayTitle: String?,
    var isShiptoday: Boolean?,
    var cfShipTomorrow: String?,
    var cfShipTomorrowTitle: String?,
    var cfShipTodayDdlnImage: String?,
    var isShiptomorrow: Boolean?,
    var cfInterestfreeImage: String?,
    var cfConsumerSatisfaction: String?,
    var isPromotion: Boolean?,
    var cfGiftMenuDsplYn: Boolean?,
    var cfGiftMenuNm: String?,
    var rcnt: Int? = 0,
    var cfMrktAreaDsplYn: Boolean?,
    @JsonProperty("srch_mrkt_set")
    var srchMrktSet: SearchMarketing?,
    var cfVodMenuNm: String?,
    var cfVodSpngDsplYn: String?,
    var cfVodBnnrDsplYn: String?,
    var cfVodNewGodsTitl: String?,
    var cfVodNewGodsSbtl: String?,
    var cfVodGodsTitl: String?,
    var cfVodGodsSbtl: String?,
    var cfMainTwclDsplYn: String?,
    val links: Link?,
    var cfVodGlstAutoPlayYn: String?,
    var cfVodGdtlAutoPlayYn: String?,
    var cfVodRvewAutoPlayYn: String?,
    var cfHmmnListAutoPlayYn: String?,
    var cfTmslDlimBadgImg: String?,
    var cfTmslDlimBadgDsplTmmm: String?,
    var cfTmslBadgOnclImg: String?,
    var cfTmslBadgTwclImg: String?,
    var cfTmslGdtlMtbaCntn: String?,
    var rsmnUsgdCntn: String?,
    var rsmnIsueTmDays: Int?,
) : Response(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Version> {
            override fun createFromParcel(source: Parcel): Version {
                // Arguments are evaluated positionally in constructor order, and each read call
                // consumes the next value, so the order of these expressions is the wire format.
                // For nullable fields the reader reads the flag first and reads a value only when
                // the flag is nonzero.
                return Version(
                    source.readString(),
                    if (source.readInt() == 0) null else {
                        // The nested Shortcut is read directly through its CREATOR, with no
                        // class-name header, so its layout must match what Shortcut's own
                        // writeToParcel produces.
                        Shortcut.CREATOR.createFromParcel(source)
                    },
                    if (source.readInt() == 0) null else {
                        // For versionUpdate the first readInt is the presence flag and the second
                        // is the value. For example, ints 1, 3 give 3, while a single 0 gives null
                        // and consumes nothing more.
                        source.readInt()
                    },
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else {
                        source.readInt()
                    },
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else {
                        Company.CREATOR.createFromParcel(source)
                    },
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else SearchMarketing.CREATOR.createFromParcel(
                        source
                    ),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else {
                        // Link follows the same flag-then-body rule. A mismatch in its layout
                        // shifts the ten strings and the final Int read after it.
                        Link.CREATOR.createFromParcel(
                            source
                        )
                    },
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt()
                )
            }

            // Lets the framework allocate a typed array when an array of Version is read. Every
            // slot starts as null.
            override fun newArray(size: Int): Array<Version?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Nullable values are written as a presence flag (1 or 0) followed by the value itself
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Plain strings carry no presence flag because writeString records null itself.
        parcel.writeString(msg)
        // ShortCut is written through its own writeToParcel rather than writeParcelable. No class
        // name is stored, so the reader must call Shortcut.CREATOR at the matching position.
        if (ShortCut != null) {
            parcel.writeInt(1)
            ShortCut?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if(versionUpdate != null) {
            parcel.writeInt(1)
            // versionUpdate is a var, so Kotlin cannot smart-cast it after the null check. The !!
            // only unwraps the value that was just checked.
            parcel.writeInt(versionUpdate!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(versionName)
        parcel.writeString(shopVtype)
        if(mbId != null) {
            parcel.writeInt(1)
            parcel.writeInt(mbId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(shopKakao)
        parcel.writeString(cartUrl)

        // Only the 1 or 0 flag tells the reader whether a Company body follows.
        if (company != null) {
            parcel.writeInt(1)
            company!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(shopInfo)
        parcel.writeString(cfXpriceTitle)
        parcel.writeString(xpriceTooltip)
        parcel.writeString(xpriceRateTooltip)
        parcel.writeString(bestTooltip)
        parcel.writeString(cfOpriceTitle)
        parcel.writeString(opriceTooltip)
        parcel.writeString(opriceRateTooltip)
        parcel.writeString(cfShipTodayTooltip)
        parcel.writeString(cfShipToday)
        parcel.writeString(cfShipTodayTitle)
        // A Boolean? takes two ints: the flag, then 1 for true or 0 for false. For example, false
        // writes 1, 0, and null writes only 0. The reader treats any nonzero second int as true.
        if(isShiptoday != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isShiptoday!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cfShipTomorrow)
        parcel.writeString(cfShipTomorrowTitle)
        parcel.writeString(cfShipTodayDdlnImage)
        if(isShiptomorrow != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isShiptomorrow!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cfInterestfreeImage)
        parcel.writeString(cfConsumerSatisfaction)
        if(isPromotion != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isPromotion!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if(cfGiftMenuDsplYn != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (cfGiftMenuDsplYn!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cfGiftMenuNm)
        // rcnt defaults to 0 but can still be set to null, so it is flagged like the other Int?
        // fields.
        if (rcnt != null) {
            parcel.writeInt(1)
            parcel.writeInt(rcnt!!)
        } else {
            parcel.writeInt(0)
        }
        if(cfMrktAreaDsplYn != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (cfMrktAreaDsplYn!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // srchMrktSet must stay between cfMrktAreaDsplYn and the eight video strings to match the
        // read order in createFromParcel.
        if(srchMrktSet != null) {
            parcel.writeInt(1)
            srchMrktSet?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cfVodMenuNm)
        parcel.writeString(cfVodSpngDsplYn)
        parcel.writeString(cfVodBnnrDsplYn)
        parcel.writeString(cfVodNewGodsTitl)
        parcel.writeString(cfVodNewGodsSbtl)
        parcel.writeString(cfVodGodsTitl)
        parcel.writeString(cfVodGodsSbtl)
        parcel.writeString(cfMainTwclDsplYn)
        // links is a val, so the null check smart-casts it and no !! is needed, unlike the var
        // fields above.
        if(links != null) {
            parcel.writeInt(1)
            links.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cfVodGlstAutoPlayYn)
        parcel.writeString(cfVodGdtlAutoPlayYn)
        parcel.writeString(cfVodRvewAutoPlayYn)
        parcel.writeString(cfHmmnListAutoPlayYn)
        parcel.writeString(cfTmslDlimBadgImg)
        parcel.writeString(cfTmslDlimBadgDsplTmmm)
        parcel.writeString(cfTmslBadgOnclImg)
        parcel.writeString(cfTmslBadgTwclImg)
        parcel.writeString(cfTmslGdtlMtbaCntn)

        // rsmnIsueTmDays is the last value written and read. A field added after it must be
        // appended at the end of both this method and createFromParcel.
        parcel.writeString(rsmnUsgdCntn)
        if(rsmnIsueTmDays != null) {
            parcel.writeInt(1)
            parcel.writeInt(rsmnIsueTmDays!!)
        } else {
            parcel.writeInt(0)
        }

    }
}

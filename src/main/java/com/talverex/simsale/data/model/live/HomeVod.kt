/*
 * Carries VOD home page data (a top banner, a new-goods block, a theme title and subtitle, and a
 * GiftTema list) on top of a Page of Product, and parcels it. Each nullable object or list is
 * written behind an int presence flag. The parcel constructor reads the same fields in the same
 * order, so adding or moving a field means changing both sides together.
 */
package com.talverex.simsale.data.model.live

import android.os.Parcel
import android.os.Parcelable

import com.talverex.simsale.data.model.GiftTema
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.data.model.Product

data class HomeVod(
    var topBanner: TopBanner?,
    var newGods: NewGoods?,
    var temaTitle: String?,
    var temaSubtitle: String?,
    var temaList: List<GiftTema>?
) : Page<Product>() {
    /**
     * A zero flag yields null without reading further; any other flag means a TopBanner or
     * NewGoods record follows.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (0 == it) null else TopBanner.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (0 == it) null else NewGoods.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            // A non-zero flag is followed by the item count and the items
            if (parcel.readInt() != 0) {
                parcel.readInt().let { size ->
                    ArrayList<GiftTema>(size).apply {
                        repeat(size) { add(GiftTema.CREATOR.createFromParcel(parcel)) }
                    }
                }
            } else {
                null
            }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // run returns the non-null Unit from writeToParcel, so the elvis branch writes 0 only when
        // topBanner is null.
        topBanner?.run {
            parcel.writeInt(1)
            topBanner!!.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        newGods?.run {
            parcel.writeInt(1)
            newGods!!.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(temaTitle)
        parcel.writeString(temaSubtitle)
        val temaList = this.temaList
        // A list of three writes 1, 3, then three GiftTema records; null writes just 0.
        if (temaList != null) {
            parcel.writeInt(1)
            parcel.writeInt(temaList.size)
            for (tema in temaList) {
                tema.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeVod> {
        override fun createFromParcel(parcel: Parcel): HomeVod {
            return HomeVod(parcel)
        }

        override fun newArray(size: Int): Array<HomeVod?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a banner type, an optional list of BannerContent and an optional interval, and copies
 * itself through a Parcel by hand. writeToParcel emits type, then the list, then interval, and
 * createFromParcel reads them back in that same order, so the two must change together. Each
 * nullable part is preceded by an int flag, 1 for present and 0 for null.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class RollingBanner (
    var type: String,
    var list: MutableList<BannerContent>? = null,
    var interval: Int? = 3
): Parcelable{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RollingBanner> = RollingBannerCreator()
    }

    class RollingBannerCreator : Parcelable.Creator<RollingBanner> {
        override fun createFromParcel(parcel: Parcel): RollingBanner {
            return RollingBanner(
                parcel.readString()!!,
                if(parcel.readInt()!=0){
                    val size = parcel.readInt()
                    ArrayList<BannerContent>(size).apply {
                        repeat(size) { add(BannerContent.CREATOR.createFromParcel(parcel)) }
                    }
                }else{
                    null
                },
                if(parcel.readInt()!=0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<RollingBanner?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(type)
            val list = list
            if(list != null){
                writeInt(1)
                writeInt(list.size)
                list.forEach{
                    it.writeToParcel(parcel,0)
                }
            }else{
                //  Null-Check
                writeInt(0)
            }
            val interval = interval
            if(interval != null){
                writeInt(1)
                writeInt(interval)
            }else{
                //  Null-Check
                writeInt(0)
            }
        }
    }
}

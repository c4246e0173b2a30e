/*
 * Parcels a type string, a list of Keyword items and a standardtime string. writeToParcel and
 * CREATOR.createFromParcel both use the order type, count, each Keyword, then standardtime, so the
 * two must change together.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class PopKeyword(
    var type: String,
    var pplList: List<Keyword>,
    var standardtime: String
) : Parcelable {
  companion object CREATOR : Parcelable.Creator<PopKeyword> {
    override fun createFromParcel(parcel: Parcel): PopKeyword {
      val type = parcel.readString()!!
      // This is the count from writeToParcel, used as both the list capacity and the loop counter;
      // for example, 3 reads three Keywords and then stops at 0.
      var name = parcel.readInt()
      val pplList = ArrayList<Keyword>(name)

      while (name != 0){
        pplList.add(Keyword.CREATOR.createFromParcel(parcel))
        name --
      }

      val standardtime = parcel.readString()!!

      return PopKeyword(type,pplList, standardtime)

    }


    override fun newArray(size: Int): Array<PopKeyword?> {
      return arrayOfNulls(size)
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {

    parcel.writeString(type)
    parcel.writeInt(pplList.size)
    for (It in pplList){
      // Each Keyword writes itself inline, so Keyword.CREATOR must read back exactly what is
      // written here, or standardtime is read from the wrong position.
      It.writeToParcel(parcel, 0)
    }
    parcel.writeString(standardtime)

  }
  override fun describeContents(): Int {
    return 0
  }
}

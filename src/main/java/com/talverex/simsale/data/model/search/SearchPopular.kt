/*
 * Holds one ranked keyword with a change amount and an optional status, and flattens it into a
 * Parcel field by field; the creator reads the same fields back in the same order.
 */
package com.talverex.simsale.data.model.search

data class SearchPopular(
    val fluctuate: Int,
    val keyword: String,
    val rank: Int,
    val status: SearchPopularStatus?
) : android.os.Parcelable {
  companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<SearchPopular> = SearchPopularCreator()
  }

  override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
    parcel.writeInt(fluctuate)
    parcel.writeString(keyword)
    parcel.writeInt(rank)
    // A flag int comes before the status so the reader knows whether a name follows: 1 then the
    // enum name, or 0 alone.
    status?.let {
      parcel.writeInt(1)
      parcel.writeString(status.name)
    } ?: run {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int = 0

  class SearchPopularCreator : android.os.Parcelable.Creator<SearchPopular> {
    override fun createFromParcel(parcel: android.os.Parcel) = SearchPopular(
      fluctuate = parcel.readInt(),
      keyword = parcel.readString()!!,
      rank = parcel.readInt(),
      status = if (parcel.readInt() != 0) {
        // The status is rebuilt from its constant name, so the name written must match a
        // SearchPopularStatus constant exactly.
        SearchPopularStatus.valueOf(parcel.readString()!!)
      } else {
        null
      }
    )

    override fun newArray(size: Int): Array<SearchPopular?> = arrayOfNulls(size)
  }
}

/*
 * Wraps a nullable list of SearchPopular entries, a nullable result code and a time string for
 * parceling. Each nullable field is preceded by a 1 or 0 presence flag, and the list also by its
 * size. Each entry is written through SearchPopular.writeToParcel, so the creator can rebuild it
 * with SearchPopular.CREATOR in the same order.
 */
package com.talverex.simsale.data.model.search

data class SearchPopularResponse(
  val data: List<SearchPopular>?,
  val resultCode: Int?,
  val standardTime: String?
) : android.os.Parcelable {

  companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<SearchPopularResponse> = SearchPopularResponseCreator()
  }

  override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
    data?.let {
      parcel.writeInt(1)
      // The size tells the reader how many entries to read back; a three-item list is written as
      // 1, 3 and then the three entries.
      parcel.writeInt(it.size)
      for (item in it) {
        item.writeToParcel(parcel, 0)
      }
    } ?: run {
      parcel.writeInt(0)
    }
    resultCode?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: run {
      parcel.writeInt(0)
    }
    parcel.writeString(standardTime)
  }

  override fun describeContents(): Int = 0

  class SearchPopularResponseCreator : android.os.Parcelable.Creator<SearchPopularResponse> {
    override fun createFromParcel(parcel: android.os.Parcel) = SearchPopularResponse(
        data = if (parcel.readInt() != 0) {
          // The size also presizes the ArrayList before the entries are read.
          val size = parcel.readInt()
          ArrayList<SearchPopular>(size).apply {
            repeat(size) { add(SearchPopular.CREATOR.createFromParcel(parcel)) }
          }
        } else null,
        resultCode = if (parcel.readInt() != 0) parcel.readInt() else null,
        standardTime = parcel.readString()
    )

    override fun newArray(size: Int): Array<SearchPopularResponse?> = arrayOfNulls(size)
  }
}

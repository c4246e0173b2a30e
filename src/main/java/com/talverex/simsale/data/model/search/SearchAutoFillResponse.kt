/*
 * Holds a nullable string list and an integer result code, and parcels them: writeToParcel writes
 * the list then the code, and the creator reads both back in that order.
 */
package com.talverex.simsale.data.model.search

data class SearchAutoFillResponse(
  val data: List<String>?,
  val resultCode: Int
) : android.os.Parcelable {
  companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<SearchAutoFillResponse> = SearchAutoFillResponseCreator()
  }

  override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
    parcel.writeStringList(data)
    parcel.writeInt(resultCode)
  }

  override fun describeContents(): Int = 0

  class SearchAutoFillResponseCreator : android.os.Parcelable.Creator<SearchAutoFillResponse> {
    /**
     * A list written as null by writeStringList comes back null from createStringArrayList, so
     * data keeps its nullability across the parcel.
     */
    override fun createFromParcel(parcel: android.os.Parcel) = SearchAutoFillResponse(
      data = parcel.createStringArrayList(),
      resultCode = parcel.readInt()
    )

    override fun newArray(size: Int): Array<SearchAutoFillResponse?> = arrayOfNulls(size)
  }
}

/*
 * Pairs an optional SearchRecommend with a keyword count and a result code for parceling, writing
 * the nested object inline after a presence flag.
 */
package com.talverex.simsale.data.model.search

data class SearchRecommendResponse(
    val data: SearchRecommend?,
    val keywordCount: Int,
    val resultCode: Int
) : android.os.Parcelable {

  companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<SearchRecommendResponse> = SearchRecommendResponseCreator()
  }

  override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
    // Writes 1 and then the nested fields, or 0 alone; the creator checks this flag before calling
    // SearchRecommend.CREATOR, so keywordCount is read from the right position either way.
    data?.let {
      parcel.writeInt(1)
      data.writeToParcel(parcel, 0)
    } ?: run {
      parcel.writeInt(0)
    }
    parcel.writeInt(keywordCount)
    parcel.writeInt(resultCode)
  }

  override fun describeContents(): Int = 0

  class SearchRecommendResponseCreator : android.os.Parcelable.Creator<SearchRecommendResponse> {
    override fun createFromParcel(parcel: android.os.Parcel) = SearchRecommendResponse(
        data = if (parcel.readInt() != 0) SearchRecommend.CREATOR.createFromParcel(parcel) else null,
        keywordCount = parcel.readInt(),
        resultCode = parcel.readInt()
    )

    override fun newArray(size: Int): Array<SearchRecommendResponse?> = arrayOfNulls(size)
  }
}

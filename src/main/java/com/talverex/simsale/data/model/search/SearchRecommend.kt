/*
 * Holds a nullable keyword list plus two nullable strings, and parcels them in a fixed order: the
 * list, then ptupEndDtm, then ptupStrtDtm.
 */
package com.talverex.simsale.data.model.search

data class SearchRecommend(
    val keyword: List<String>?,
    val ptupEndDtm: String?,
    val ptupStrtDtm: String?
) : android.os.Parcelable {
  companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<SearchRecommend> = SearchRecommendCreator()
  }

  override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
    // No presence flags are needed because writeStringList and writeString encode null themselves;
    // the creator must read end before start to match.
    parcel.writeStringList(keyword)
    parcel.writeString(ptupEndDtm)
    parcel.writeString(ptupStrtDtm)
  }

  override fun describeContents(): Int = 0

  class SearchRecommendCreator : android.os.Parcelable.Creator<SearchRecommend> {
    override fun createFromParcel(parcel: android.os.Parcel) = SearchRecommend(
        keyword = parcel.createStringArrayList(),
        ptupEndDtm = parcel.readString(),
        ptupStrtDtm = parcel.readString()
    )

    override fun newArray(size: Int): Array<SearchRecommend?> = arrayOfNulls(size)
  }
}

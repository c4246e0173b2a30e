/*
 * Holds an optional code and name, both defaulting to null, and parcels them as two strings.
 */
package com.talverex.simsale.data.model.search

data class SearchResultCategory(
    val code: String? = null,
    val name: String? = null
) : android.os.Parcelable {
  companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<SearchResultCategory> = SearchResultCategoryCreator()
  }

  override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
    parcel.writeString(code)
    parcel.writeString(name)
  }

  override fun describeContents(): Int = 0

  class SearchResultCategoryCreator : android.os.Parcelable.Creator<SearchResultCategory> {
    /**
     * The arguments are positional, so the first string read becomes code and the second becomes
     * name, matching the write order.
     */
    override fun createFromParcel(parcel: android.os.Parcel) = SearchResultCategory(
        parcel.readString(),
        parcel.readString()
    )

    override fun newArray(size: Int): Array<SearchResultCategory?> = arrayOfNulls(size)
  }
}

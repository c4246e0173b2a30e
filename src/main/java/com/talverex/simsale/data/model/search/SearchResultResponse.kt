/*
 * Carries one page of search results, with many optional fields, and makes it Parcelable so it can
 * be passed through Android Bundles and Intents. writeToParcel writes every field in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order straight into the
 * constructor. A nullable number or Boolean is written as a 0/1 presence flag, followed by the
 * value only when the flag is 1. A nullable list of objects is written as a flag, then a count,
 * then each element in its own parcel form. The read order must match the write order exactly, or
 * every later field is read wrongly.
 */
package com.talverex.simsale.data.model.search

import android.os.Parcel
import android.os.Parcelable
import com.talverex.simsale.data.model.Product

/**
 * category, isAdd and isFilterCall are var, so they can change after construction; all other
 * properties are read-only.
 */
data class SearchResultResponse(
    val cate: String? = null,
    val contents: List<Product>? = null,
    val correctKeyword: String? = null,
    val end: Int? = null,
    val freeDlvr: Boolean? = null,
    val limit: Int? = null,
    val lowtPriceGrnt: Boolean? = null,
    val orginKeyword: String? = null,
    val poKeyword: String? = null,
    val po_order: Int? = null,
    val related: List<String>? = null,
    val resultCode: Int? = null,
    val resultMsg: String? = null,
    val resultType: String? = null,
    val sort: String? = null,
    val start: Int? = null,
    val subcate: String? = null,
    val sysCode: String? = null,
    val sysMsg: String? = null,
    val todyDprt: Boolean? = null,
    val type: String? = null,
    var category: List<SearchResultCategory>? = null,
    var isAdd: Boolean = false,
    var isFilterCall: Boolean = false
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(cate)
    // A list of two products is written as 1, 2, then each product's own fields; a null list is
    // written as 0 alone, so the reader can tell null apart from empty.
    if (contents == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(contents.size)
      contents.forEach {
        it.writeToParcel(parcel, 0)
      }
    }
    parcel.writeString(correctKeyword)
    if (end == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(end)
    }
    if (freeDlvr == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      // A Boolean is stored as an int after its flag, so null, false and true become [0], [1,0]
      // and [1,1]. The reader treats any nonzero value as true.
      parcel.writeInt(if (freeDlvr) 1 else 0)
    }
    if (limit == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(limit)
    }
    if (lowtPriceGrnt == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(if (lowtPriceGrnt) 1 else 0)
    }
    parcel.writeString(orginKeyword)
    parcel.writeString(poKeyword)
    if (po_order == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(po_order)
    }
    // writeStringList writes its own marker for null, and createStringArrayList on the reading
    // side turns that marker back into null.
    parcel.writeStringList(related)
    if (resultCode == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(resultCode)
    }
    parcel.writeString(resultMsg)
    parcel.writeString(resultType)
    parcel.writeString(sort)
    if (start == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(start)
    }
    parcel.writeString(subcate)
    parcel.writeString(sysCode)
    parcel.writeString(sysMsg)
    if (todyDprt == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(if (todyDprt) 1 else 0)
    }
    parcel.writeString(type)
    // category is a var, so Kotlin cannot smart-cast the property itself; copying it to a local
    // allows the null check and the size read to use the same list.
    val category = this.category
    if (category == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(category.size)
      category.forEach {
        it.writeToParcel(parcel, 0)
      }
    }
    // These two non-null flags have no presence marker and are read back as two plain ints
    // compared with zero.
    parcel.writeInt(if (isAdd) 1 else 0)
    parcel.writeInt(if (isFilterCall) 1 else 0)
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SearchResultResponse> {
    override fun createFromParcel(parcel: Parcel): SearchResultResponse {
      // Kotlin evaluates constructor arguments left to right, so each argument's reads consume the
      // parcel in the order writeToParcel wrote it. A new field must be added at the same position
      // on both sides.
      return SearchResultResponse(
          parcel.readString(),
          if (parcel.readInt() == 0) null
          else {
            // The count read here sizes the list, and then exactly that many elements are read one
            // after another.
            val size = parcel.readInt()
            ArrayList<Product>(size).apply {
              repeat(size) {
                add(Product.CREATOR.createFromParcel(parcel))
              }
            }
          },
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.createStringArrayList(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          parcel.readString(),
          if (parcel.readInt() == 0) null
          else {
            val size = parcel.readInt()
            ArrayList<SearchResultCategory>(size).apply {
              repeat(size) { add(SearchResultCategory.CREATOR.createFromParcel(parcel)) }
            }
          },
          parcel.readInt() != 0,
          parcel.readInt() != 0
      )
    }

    /**
     * Lets the framework build an array of this type to unparcel into, with every slot starting as
     * null.
     */
    override fun newArray(size: Int): Array<SearchResultResponse?> {
      return arrayOfNulls(size)
    }
  }
}

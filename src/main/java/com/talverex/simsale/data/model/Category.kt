/*
 * Models a category tree node whose JSON keys cate_2depth and cate_3depth map to its child lists,
 * and writes the whole tree into a Parcel recursively. Each list goes in as a presence flag, then
 * its size, then each child in full. CategoryCreator reads in exactly that order and calls
 * Category.CREATOR for each child, so write order and read order must change together.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Category (
	var cateCd: String,
	var cateNm: String?,
	var topDpstCd: String?,
	var topDpstWrds: String?,
	var bttmDpstCd: String?,
	var bttmDpstWrds: String?,
	var imgUrl: String?,
	@JsonProperty("cate_2depth") var cate2depth: List<Category>?,
	@JsonProperty("cate_3depth") var cate3depth: List<Category>?
): Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
		writeString(cateCd)
		writeString(cateNm)
		writeString(topDpstCd)
		writeString(topDpstWrds)
		writeString(bttmDpstCd)
		writeString(bttmDpstWrds)
		writeString(imgUrl)
		// Two leaf children write 1 and 2, then for each child its seven strings followed by 0 and
		// 0 for its null sublists; a null list writes only 0.
		cate2depth?.let{
			writeInt(1)
			writeInt(it.size)
			it.forEach {
				it.writeToParcel(this, 0)
			}
		}?: writeInt(0)
		cate3depth?.let{
			writeInt(1)
			writeInt(it.size)
			it.forEach {
				it.writeToParcel(this, 0)
			}
		}?: writeInt(0)
	}

	override fun describeContents(): Int {
		return 0
	}

	class CategoryCreator : Parcelable.Creator<Category> {
		override fun createFromParcel(parcel: Parcel): Category = Category(
				cateCd = parcel.readString()!!,
				cateNm = parcel.readString(),
				topDpstCd = parcel.readString(),
				topDpstWrds = parcel.readString(),
				bttmDpstCd = parcel.readString(),
				bttmDpstWrds = parcel.readString(),
				imgUrl = parcel.readString(),
				cate2depth = if (parcel.readInt() != 0) {
					parcel.readInt().let { count ->
						ArrayList<Category>(count).apply {
							repeat(count) {
								add(Category.CREATOR.createFromParcel(parcel))
							}
						}
					}
				} else null,
				cate3depth = if (parcel.readInt() != 0) {
					parcel.readInt().let { count ->
						ArrayList<Category>(count).apply {
							repeat(count) {
								add(Category.CREATOR.createFromParcel(parcel))
							}
						}
					}
				} else null
		)

		override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Category> = CategoryCreator()
	}
}

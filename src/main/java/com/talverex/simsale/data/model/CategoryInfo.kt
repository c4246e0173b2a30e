/*
 * Bundles a list of GiftTema and a list of Category and writes both into a Parcel. Each list goes
 * in as a presence flag, then its size, then every element written by its own writeToParcel.
 * CategoryInfoCreator reads gift themes first and categories second, matching the write order.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryInfo (
	var giftTema: List<GiftTema>?,
	var category: List<Category>?
): Response() {
	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		giftTema?.let{
			writeInt(1)
			writeInt(it.size)
			it.forEach {
				it.writeToParcel(this, 0)
			}
		}?: writeInt(0)
		category?.let{
			writeInt(1)
			writeInt(it.size)
			it.forEach {
				it.writeToParcel(this, 0)
			}
		}?: writeInt(0)
	}

	class CategoryInfoCreator : Parcelable.Creator<CategoryInfo> {
		override fun createFromParcel(parcel: Parcel): CategoryInfo = CategoryInfo(
				giftTema = if (parcel.readInt() != 0) {
					parcel.readInt().let { count ->
						ArrayList<GiftTema>(count).apply {
							repeat(count) {
								add(GiftTema.CREATOR.createFromParcel(parcel))
							}
						}
					}
				} else null,
				category = if (parcel.readInt() != 0) {
					parcel.readInt().let { count ->
						ArrayList<Category>(count).apply {
							repeat(count) {
								add(Category.CREATOR.createFromParcel(parcel))
							}
						}
					}
				} else null
		)

		override fun newArray(size: Int): Array<CategoryInfo?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CategoryInfo> = CategoryInfoCreator()
	}
}

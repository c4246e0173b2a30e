/*
 * Carries an item's index, its share and like counts, and whether the user already liked or shared
 * it. It writes these into a Parcel that CheckCreator reads back in the same order.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class Check (
	var idx: String,
	var shareCnt: Int,
	var likeCnt: Int,
	var likeStatus: Boolean? = true, // True:  이미 좋아요 눌렀음 False: 아직 좋아요 누르지 않았음
	var shareStatus: Boolean? = true // True:  이미 나눠주기 눌렀음 False: 아직 나눠주기 누르지 않았음
): Response() {
	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(idx)
		writeInt(shareCnt)
		writeInt(likeCnt)
		// Each nullable Boolean takes a presence int and, when present, a value int. So true
		// writes 1,1, false writes 1,0 and null writes only 0.
		likeStatus?.let {
			writeInt(1)
			writeInt(if (it) 1 else 0)
		}?: writeInt(0)
		shareStatus?.let {
			writeInt(1)
			writeInt(if (it) 1 else 0)
		}?: writeInt(0)
	}

	class CheckCreator : Parcelable.Creator<Check> {
		override fun createFromParcel(parcel: Parcel): Check = Check(
				idx = parcel.readString()!!,
				shareCnt = parcel.readInt(),
				likeCnt = parcel.readInt(),
				likeStatus = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
				shareStatus = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
		)

		override fun newArray(size: Int): Array<Check?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Check> = CheckCreator()
	}
}

/*
 * Wraps one PayLink read from the JSON key "v30" and parcels it behind a presence flag that is
 * written before the link itself.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class PayV30(
    @JsonProperty("v30")
    var link: PayLink?
) : Parcelable {
  companion object CREATOR : Parcelable.Creator<PayV30> {
    override fun createFromParcel(parcel: Parcel): PayV30 {
      return PayV30(parcel)
    }

    override fun newArray(size: Int): Array<PayV30?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * A nonzero int means a PayLink follows, which is read in place through PayLink.CREATOR; 0
   * leaves link null.
   */
  private constructor(parcel: Parcel) : this(
      if (parcel.readInt() != 0) // 링크가 널이 아니면
        PayLink.CREATOR.createFromParcel(parcel) //payLink는 링크에 대해 파슬파일로 만들어 놓은 클래스 이므로
      else null
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Writes 1 for a present link and 0 for null, matching the check in the constructor.
    parcel.writeInt(link?.let { 1 } ?: let { 0 })
    link?.writeToParcel(parcel, 0)

  }

  override fun describeContents(): Int {
    return 0
  }
}

/*
 * Holds a set of nullable link strings taken from JSON, where Jackson maps the snake_case order
 * keys to these properties, and lets them travel through Android Parcels. writeToParcel writes the
 * eleven strings in declaration order, and the private Parcel constructor reads them back in that
 * same order. CREATOR exposes that constructor to the framework and to PayV30.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class PayLink(
    var cartGet: String?,
    var cartSet: String?,
    var orderForm: String?,
    var couponForm: String?,
    @JsonProperty("order_get")
    var orderGet: String?,
    @JsonProperty("order_get_r")
    var orderGetR: String?,
    @JsonProperty("order_get_c")
    var orderGetC: String?,
    @JsonProperty("oldorder_get")
    var oldOrderGet: String?,
    @JsonProperty("oldorder_get_r")
    var oldOrderGetR: String?,
    @JsonProperty("oldorder_get_c")
    var oldOrderGetC: String?,
    var couponAppform: String?
) : Parcelable {
  companion object CREATOR : Parcelable.Creator<PayLink> {
    override fun createFromParcel(parcel: Parcel): PayLink {
      return PayLink(parcel)
    }

    override fun newArray(size: Int): Array<PayLink?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads by position only, so adding, removing or reordering a field without the same change in
   * writeToParcel shifts every later value into the wrong property.
   */
  private constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString()
  )

  /**
   * Each writeString records null as well, so null links come back as null.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(cartGet)
    parcel.writeString(cartSet)
    parcel.writeString(orderForm)
    parcel.writeString(couponForm)
    parcel.writeString(orderGet)
    parcel.writeString(orderGetR)
    parcel.writeString(orderGetC)
    parcel.writeString(oldOrderGet)
    parcel.writeString(oldOrderGetR)
    parcel.writeString(oldOrderGetC)
    parcel.writeString(couponAppform)
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  override fun describeContents(): Int {
    return 0
  }
}

/*
 * Packs a titled feed section and its list of Product items into a Parcel and rebuilds it in the
 * same order. The section's strings come first, then the item count, then each Product's own
 * parcel data.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class FeedProduct(
    var type: String,
    var typeTitle: String,
    var position: String,
    var imageSize: String,
    var viewType: String? = "",
    var list: List<Product>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(typeTitle)
        parcel.writeString(position)
        parcel.writeString(imageSize)
        parcel.writeString(viewType)
        // size first, then each product written directly without a presence flag
        parcel.writeInt(list.size)
        for (product in list) {
            product.writeToParcel(parcel, 0)
        }
    }

    /**
     * Returns 0 because there are no file descriptors to declare.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedProduct> {
        override fun createFromParcel(parcel: Parcel): FeedProduct {
            // The `!!` on the first four reads relies on those fields having come from non-null
            // properties; viewType stays nullable.
            return FeedProduct(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<Product>(size).apply {
                        // Reads exactly the count written before the items, so each Product uses
                        // its own creator in sequence; a count of 0 gives an empty list.
                        repeat(size) { add(Product.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        /**
         * Gives a typed array of nulls for Android to fill.
         */
        override fun newArray(size: Int): Array<FeedProduct?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Groups a title, a subtitle and an optional list of Product under one Parcelable. writeToParcel
 * writes each Product by calling that product's own writer. createFromParcel rebuilds each Product
 * through Product.CREATOR. The layout is two strings, an int flag, and then the list size and
 * items only if the flag is set.
 */
package com.talverex.simsale.data.model.live

import android.os.Parcel
import android.os.Parcelable

import com.talverex.simsale.data.model.Product

data class NewGoods (
	var newGodsTitle : String?,
	var newGodsSubTitle : String?,
	var newGodsList : List<Product>?
) : Parcelable {
    override fun describeContents(): Int =0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(newGodsTitle)
            writeString(newGodsSubTitle)
            // presence flag, then size and items
            newGodsList?.let { list ->
                writeInt(1)
                writeInt(list.size)
                for (product in list) {
                    // Flags are passed as 0. Product's reader must consume exactly what this
                    // writes, or every later field is read at the wrong position.
                    product.writeToParcel(this, 0)
                }
            } ?: writeInt(0)
        }
    }

    companion object CREATOR :Parcelable.Creator<NewGoods>{
        override fun createFromParcel(parcel: Parcel): NewGoods = parcel.run {
            NewGoods(readString(), readString(),
                if (readInt() != 0) {
                    // This branch runs only when the flag is non-zero. An empty list writes 1 and
                    // then 0, so it reads back as an empty list and not as null.
                    val size = readInt()
                    ArrayList<Product>(size).apply {
                        repeat(size) { add(Product.CREATOR.createFromParcel(parcel)) }
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<NewGoods?> =arrayOfNulls(size)

    }
}

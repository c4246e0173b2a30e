/*
 * Holds a list of terms entries, each with a title, subtitle and url, and lets both the list and
 * its entries pass through an Android Parcel. The outer writer puts a presence flag, then the
 * count, then hands each entry to the entry's own writer. The outer creator reads the same
 * sequence back and calls the entry creator once per counted item. A Parcel stores no field names,
 * so each writer and its creator must keep the same order.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceTerms(
    var terms: ArrayList<TermsItems>? = null
) : Response(), Parcelable {
    data class TermsItems(
        val title: String,
        val subtitle: String,
        val url: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the three strings in declaration order, which is the order TermsItemsCreator
         * reads them back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(title)
                writeString(subtitle)
                writeString(url)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TermsItems> = TermsItemsCreator()
        }

        class TermsItemsCreator : Parcelable.Creator<TermsItems> {
            /**
             * Each readString is asserted non-null with !!, so a null string in the parcel throws
             * a NullPointerException here instead of producing an item.
             */
            override fun createFromParcel(`in`: Parcel): TermsItems {
                return TermsItems(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<TermsItems?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Example: a two-item list writes 1, 2, then item one's three strings, then item
            // two's. A null list writes only 0, which the creator reads back as null. An empty
            // list writes 1, 0 and comes back as an empty list, not null.
            terms?.apply {
                writeInt(1)
                writeInt(size)

                forEach {
                    it.writeToParcel(parcel, 0)
                }
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceTerms> = ServiceTermsCreator()
    }

    class ServiceTermsCreator : Parcelable.Creator<ServiceTerms> {
        override fun createFromParcel(`in`: Parcel): ServiceTerms {
            return ServiceTerms(
                terms = if (`in`.readInt() != 0) {
                    // item count followed by each item
                    val size = `in`.readInt()
                    ArrayList<TermsItems>(size).apply {
                        repeat(size) {
                            // Reads through the shared CREATOR so the entry layout is defined in
                            // one place.
                            add(TermsItems.CREATOR.createFromParcel(`in`))
                        }
                    }
                } else null)
        }

        override fun newArray(size: Int): Array<ServiceTerms?> {
            return arrayOfNulls(size)
        }
    }
}

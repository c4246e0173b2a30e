/*
 * Wraps a nullable list of declaration options as a Response. It parcels the list as a presence
 * flag, then the item count, then each option's own fields back to back, and createFromParcel
 * reads that sequence to rebuild the list.
 */
package com.talverex.simsale.data.model.review

import android.os.Parcel
import android.os.Parcelable
import com.talverex.simsale.data.model.Response

data class DeclarationOptionListResponse(var contents: List<DeclarationOption>? = null) : Response() {

    // A 1/0 presence flag, then the list size and each option
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val contents = this.contents
        if (contents != null) {
            parcel.writeInt(1)
            parcel.writeInt(contents.size)
            for (option in contents) {
                // Options carry no per-item flag, so every element must be non-null, as the list
                // type requires.
                option.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeclarationOptionListResponse> {
        override fun createFromParcel(parcel: Parcel): DeclarationOptionListResponse {
            val list: ArrayList<DeclarationOption>?
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                list = ArrayList(size)
                // Counts down from the stored size, e.g. flag 1 and size 2 read exactly two
                // options; a size of 0 skips the loop and yields an empty list, not null.
                while (size != 0) {
                    list.add(DeclarationOption.CREATOR.createFromParcel(parcel))
                    size--
                }
            } else {
                list = null
            }
            return DeclarationOptionListResponse(list)
        }

        override fun newArray(size: Int): Array<DeclarationOptionListResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds three optional strings and moves them into and out of an Android Parcel, writing and
 * reading them in one fixed order so a ToolTip can pass between components.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class ToolTip(
        var rvewWrteBtmbSpbbCntn : String? = null,
        var copnIsueBtmbSpbbCntn : String? = null,
        var osimHmmnCartBtmbCntn : String? = null
) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Reordering these writes without changing createFromParcel would silently swap
                // field values, because the parcel carries no field names.
                parcel.writeString(rvewWrteBtmbSpbbCntn)
                parcel.writeString(copnIsueBtmbSpbbCntn)
                parcel.writeString(osimHmmnCartBtmbCntn)
        }

        companion object {
                @JvmField val CREATOR: Parcelable.Creator<ToolTip> = ToolTipCreator()
        }

        class ToolTipCreator : Parcelable.Creator<ToolTip> {
                override fun newArray(size: Int): Array<ToolTip?> {
                        return arrayOfNulls(size)
                }

                /**
                 * Reads the strings back in the order writeToParcel wrote them, and a null written
                 * for any field comes back as null.
                 */
                override fun createFromParcel(source: Parcel): ToolTip {
                        return ToolTip(
                                source.readString(),
                                source.readString(),
                                source.readString()
                        )
                }
        }
}

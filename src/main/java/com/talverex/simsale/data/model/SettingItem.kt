/*
 * Describes one settings-screen entry, which can hold nested child entries, and copies it to and
 * from an Android Parcel. The secondary constructor must read fields in exactly the order
 * writeToParcel writes them. The nullable viewType and subMenuItems are each preceded by a 1/0
 * presence flag, so a null value survives the round trip.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class SettingItem(
    val viewType: Int? = 0,
    val category: String? = null,
    val categoryDescription: String? = null,
    val menuName: String? = null,
    val description: String? = null,
    var switchOnOff: Int = 1,
    var mmbrId: String? = null,
    val currentVersion: String? = null,
    var latestVersion: String? = null,
    val url: String? = null,
    val subMenuItems: List<SettingItem?>? = null
) : Parcelable {

    /**
     * Rebuilds an item from data written by writeToParcel; reading one field out of order shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this(
        viewType = if (parcel.readInt() != 0) parcel.readInt() else null,
        category = parcel.readString(),
        categoryDescription = parcel.readString(),
        menuName = parcel.readString(),
        description = parcel.readString(),
        switchOnOff = parcel.readInt(),
        mmbrId = parcel.readString(),
        currentVersion = parcel.readString(),
        latestVersion = parcel.readString(),
        url = parcel.readString(),
        subMenuItems = if (parcel.readInt() != 0) {
            // The list is read as a flag, a count, then a 1/0 flag per element followed by that
            // element's fields when the flag is 1; for example, [A, null] is read as 1, 2, 1, A's
            // fields, 0.
            ArrayList<SettingItem?>().apply {
                repeat(parcel.readInt()) {
                    if (parcel.readInt() != 0) {
                        // This is the companion's createFromParcel, so children are read
                        // recursively with the same layout.
                        add(createFromParcel(parcel))
                    } else {
                        add(null)
                    }
                }
            }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null viewType is written as a single 0 with no value, so it reads back as null rather
        // than the default 0.
        viewType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(category)
        parcel.writeString(categoryDescription)
        parcel.writeString(menuName)
        parcel.writeString(description)
        parcel.writeInt(switchOnOff)
        parcel.writeString(mmbrId)
        parcel.writeString(currentVersion)
        parcel.writeString(latestVersion)
        parcel.writeString(url)
        subMenuItems?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                parcel.writeInt(if (it != null) 1 else 0)
                // Each non-null child writes its full field sequence, including its own sub-list.
                it?.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingItem> {
        override fun createFromParcel(parcel: Parcel): SettingItem {
            return SettingItem(parcel)
        }

        override fun newArray(size: Int): Array<SettingItem?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a profile's string fields plus an access token, and writes them to a Parcel so it can pass
 * between Android components. NaverProfileResponseCreator reads the nine strings back in the same
 * order.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class NaverProfileResponse(
    var id: String?,
    var nickname: String?,
    var name: String?,
    var email: String?,
    var gender: String?,
    var age: String?,
    var birthday: String?,
    var profile_image: String?,
    var accessToken: String?
): Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the read order in NaverProfileResponseCreator field for field.
     * Swapping two writes would put values into the wrong properties without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(nickname)
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(gender)
        dest.writeString(age)
        dest.writeString(birthday)
        dest.writeString(profile_image)
        dest.writeString(accessToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator < NaverProfileResponse > = NaverProfileResponseCreator()
    }
}

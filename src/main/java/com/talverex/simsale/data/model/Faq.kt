/*
 * Moves one FAQ entry through an Android Parcel. Its fields are written in a fixed order (content,
 * idx, itemNum, regdate, title), and the parcel constructor reads them back in that same order.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

data class Faq(
    var content: String, // 컨텐츠
    var idx: String, // 인덱스
    var itemNum: Int, // 아이템 넘버
    var regdate: String, // 등록일
    var title: String // 타이틀
) : Parcelable {
    /**
     * Every property is non-null, so this class never writes a null string. A parcel that holds a
     * null string at these positions throws at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, // 컨텐츠
        parcel.readString()!!, // 인덱스
        parcel.readInt(), // 아이템 넘버
        parcel.readString()!!, // 등록일
        parcel.readString()!! // 타이틀
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content); // 컨텐츠
        parcel.writeString(idx); // 인덱스
        parcel.writeInt(itemNum); // 아이템 넘버
        parcel.writeString(regdate); // 등록일
        parcel.writeString(title);
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Faq> {
        override fun createFromParcel(parcel: Parcel): Faq {
            return Faq(parcel)
        }

        override fun newArray(size: Int): Array<Faq?> {
            return arrayOfNulls(size)
        }
    }

}

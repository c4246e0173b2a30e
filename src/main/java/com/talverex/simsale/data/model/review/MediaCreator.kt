/*
 * Rebuilds a Media from a parcel by reading 22 strings in the same order that Media.writeToParcel
 * wrote them.
 */
package com.talverex.simsale.data.model.review

import android.os.Parcel
import android.os.Parcelable

class MediaCreator : Parcelable.Creator<Media> {
    override fun createFromParcel(`in`: Parcel): Media {
        // Starts from the all-null default Media and assigns each property in turn; a string
        // written as null comes back as null.
        return Media().apply {
            Alias = `in`.readString()
            CategoryId = `in`.readString()
            ChannelId = `in`.readString()
            Description = `in`.readString()
            Duration = `in`.readString()
            imgPath = `in`.readString()
            MediaId = `in`.readString()
            Name = `in`.readString()
            ObjectId = `in`.readString()
            Success = `in`.readString()
            cmIdx = `in`.readString()
            encdStusCd = `in`.readString()
            finlEditDtm = `in`.readString()
            finlEdtrId = `in`.readString()
            frstRegDtm = `in`.readString()
            frstRgsrId = `in`.readString()
            imgFileNm = `in`.readString()
            imgSno = `in`.readString()
            vodPlayCnt = `in`.readString()
            vodRegDvsnCd = `in`.readString()
            vodSno = `in`.readString()
            vodUrlVal = `in`.readString()
        }
    }

    /**
     * Returns an array of the requested size with every slot set to null, ready for the framework
     * to fill.
     */
    override fun newArray(size: Int): Array<Media?> {
        return arrayOfNulls(size)
    }
}

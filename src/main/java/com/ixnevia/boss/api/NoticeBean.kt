/*
 * Carries one notice record and flattens it into a Parcel so it can pass between Android
 * components, rebuilding it through the nested creator.
 */
package com.ixnevia.boss.api

import android.os.Parcel
import android.os.Parcelable

// 通知公告
data class NoticeBean(val addTime: String="",
                      val content: String="",
                      val id: Int=0,
                      val name: String="",
                      val status: Int=0,
                      val updateTime: String="",) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in a fixed order that createFromParcel reads back in the same sequence, so
     * reordering either side corrupts the rebuilt notice.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addTime)
        out.writeString(content)
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(status)
        out.writeString(updateTime)
    }

    companion object {
        /**
         * Exposed as a static field because Android looks up CREATOR by that name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeBean> = Creator()
    }

    class Creator : Parcelable.Creator<NoticeBean> {
        override fun newArray(size: Int): Array<NoticeBean?> {
            return arrayOfNulls(size)
        }

        /**
         * Each string read is asserted non-null, so a parcel holding a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel): NoticeBean {
            return NoticeBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }
    }

}

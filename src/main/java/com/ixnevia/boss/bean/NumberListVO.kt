/*
 * Carries a phone number entry with its city, region and sid, plus a mutable selection flag,
 * between Android components through a Parcel. writeToParcel and Creator must handle the five
 * fields in the same order.
 */
package com.ixnevia.boss.bean

import android.os.Parcel
import android.os.Parcelable

data class NumberListVO(
    val cityname:String = "",
    val mobileno:String = "",
    val region:String = "",
    val sid:String = "",
    var check:Boolean = false
):Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<NumberListVO> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityname)
        parcel.writeString(mobileno)
        parcel.writeString(region)
        parcel.writeString(sid)
        // The flag is written as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if(check) 1 else 0)
    }

    class Creator: Parcelable.Creator<NumberListVO> {
        override fun createFromParcel(parcel: Parcel): NumberListVO {
            return parcel.run {
                // The !! holds only if every string was written non-null, which the non-null
                // String fields ensure.
                NumberListVO(readString()!!,readString()!!,readString()!!,readString()!!,readInt() != 0)
            }
        }

        override fun newArray(size: Int): Array<NumberListVO?> {
            return arrayOfNulls(size)
        }

    }
}

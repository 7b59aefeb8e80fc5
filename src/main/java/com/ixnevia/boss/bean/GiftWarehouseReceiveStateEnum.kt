/*
 * Defines how a received gift is handled (waiting, kept, passed on or listed for sale), each with
 * a code from 0 to 3 and a label, parceled by constant name.
 */
package com.ixnevia.boss.bean

import android.os.Parcel
import android.os.Parcelable

enum class GiftWarehouseReceiveStateEnum(
    val state: Int?,
    val stateName: String
) :
    Parcelable {
    WAIT_HANDLE(0, "待处理"),
    SELF_USE(1, "自用"),
    PASS_ON(2, "赠送"),
    HANGING_SALE(3, "挂卖");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftWarehouseReceiveStateEnum> = object : Parcelable.Creator<GiftWarehouseReceiveStateEnum> {

            override fun createFromParcel(parcel: Parcel): GiftWarehouseReceiveStateEnum {
                return requireNotNull(parcel.readString()?.let { valueOf(it) })
            }

            override fun newArray(size: Int): Array<GiftWarehouseReceiveStateEnum?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero because the parcel carries only the name string and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}

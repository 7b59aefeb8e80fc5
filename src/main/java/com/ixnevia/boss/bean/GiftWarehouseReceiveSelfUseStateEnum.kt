/*
 * Lists the three shipping states of a gift kept for self use, each with a numeric code and a
 * label. Parceling stores the constant name rather than the code or ordinal, so renaming a
 * constant makes earlier parcels unreadable.
 */
package com.ixnevia.boss.bean

import android.os.Parcel
import android.os.Parcelable

enum class GiftWarehouseReceiveSelfUseStateEnum(
    val state: Int?,
    val stateName: String
) :
    Parcelable {
    WAIT_SEND(0, "待发货"),
    SHIPPED(1, "已发货"),
    RECEIVED_GOODS(2, "已收货");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftWarehouseReceiveSelfUseStateEnum> = object : Parcelable.Creator<GiftWarehouseReceiveSelfUseStateEnum> {

            override fun createFromParcel(parcel: Parcel): GiftWarehouseReceiveSelfUseStateEnum {
                // Round trip: SHIPPED writes "SHIPPED", and valueOf maps that string back to the
                // same constant.
                return requireNotNull(parcel.readString()?.let { valueOf(it) })
            }

            override fun newArray(size: Int): Array<GiftWarehouseReceiveSelfUseStateEnum?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}

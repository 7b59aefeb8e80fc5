/*
 * Tracks the states of a gift the user sends out, from waiting for payment to cancelled, each with
 * a code and a label. ALL is added on top, and like the other enums here it crosses a Parcel as
 * its name.
 */
package com.ixnevia.boss.bean

import android.os.Parcel
import android.os.Parcelable

enum class GiftWarehouseSendStateEnum(
    val state: Int?,
    val stateName: String
) :
    Parcelable {
    /**
     * ALL is the only constant with a null state, so anyone reading state must handle null for it.
     */
    ALL(null, "全部"),
    WAIT_PAY(0, "待付款"),
    WAIT_TRANSFER(1, "待赠送"),
    HAVE_TRANSFER(2, "已赠送"),
    HAVE_RECEIVED(3, "已接收"),
    CANCELLED(4, "已取消");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftWarehouseSendStateEnum> = object : Parcelable.Creator<GiftWarehouseSendStateEnum> {

            override fun createFromParcel(parcel: Parcel): GiftWarehouseSendStateEnum {
                return requireNotNull(parcel.readString()?.let { valueOf(it) })
            }

            override fun newArray(size: Int): Array<GiftWarehouseSendStateEnum?> {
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

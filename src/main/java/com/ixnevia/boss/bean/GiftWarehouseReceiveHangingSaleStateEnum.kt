/*
 * Defines three hanging-sale states, each pairing a numeric code with a display label, and makes
 * them Parcelable by name.
 */
package com.ixnevia.boss.bean

import android.os.Parcel
import android.os.Parcelable

enum class GiftWarehouseReceiveHangingSaleStateEnum(
        val state: Int?,
        val stateName: String?
) : Parcelable {

    //添加需要返回显示的枚举定义在下方
    ON_SALE(0, "挂卖中"),
    SOLD(1, "已挂卖"),
    REVOKED(2, "已撤销");


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant's name is written, so state and stateName come back from the constant
     * itself.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<GiftWarehouseReceiveHangingSaleStateEnum> {

        override fun createFromParcel(parcel: Parcel): GiftWarehouseReceiveHangingSaleStateEnum {
            // Throws if the string read is null or matches none of the three names.
            return valueOf(parcel.readString()!!)
        }


        override fun newArray(count: Int): Array<GiftWarehouseReceiveHangingSaleStateEnum?> {
            return arrayOfNulls(count)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android's Parcel looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GiftWarehouseReceiveHangingSaleStateEnum> = Creator()


    }

}

/*
 * Gives the order list's display states non-null codes from 0 to 5 with labels. Instances cross a
 * Parcel as their constant name, not their code.
 */
package com.ixnevia.boss.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 订单显示状态 0.全部；1.待付款；2.待发货；3.待收货；4.已完成；5.已取消
 */
enum class GoodsOrderShowStateEnum(
    val state: Int,
    val stateName: String
) : Parcelable {
    /**
     * Unlike the gift enums, ALL has the concrete code 0 rather than null, so a state of 0 here
     * means ALL.
     */
    ALL(0, "全部"),
    OBLIGATION(1, "待付款"),
    DELIVERED(2, "待发货"),
    RECEIVED(3, "待收货"),
    COMPLETED(4, "已完成"),
    CANCELLED(5, "已取消");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsOrderShowStateEnum> = object : Parcelable.Creator<GoodsOrderShowStateEnum> {

            override fun createFromParcel(parcel: Parcel): GoodsOrderShowStateEnum {
                // For example, COMPLETED is written as "COMPLETED" and restored by valueOf; an
                // unknown name throws.
                return requireNotNull(parcel.readString()?.let { valueOf(it) })
            }

            override fun newArray(size: Int): Array<GoodsOrderShowStateEnum?> {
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

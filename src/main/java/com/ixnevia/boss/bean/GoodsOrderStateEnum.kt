/*
 * Holds detailed order states whose three-digit codes are grouped by the hundreds digit (1xx, 2xx,
 * 3xx, 4xx). Each has a short label and a longer stateShow text. ALL uses code 0 and an empty
 * stateShow, and every constant is parceled by name.
 */
package com.ixnevia.boss.bean

import android.os.Parcel
import android.os.Parcelable

enum class GoodsOrderStateEnum(
    val state: Int,
    val stateName: String,
    val stateShow: String
) : Parcelable {
    ALL(0, "全部", ""),

    //-----待付款-----
    OBLIGATION(101, "待付款", "等待买家付款"),
    /**
     * USER_CANCEL and SYS_CANCEL share the same stateName and differ only by code and stateShow,
     * so the label alone cannot tell them apart.
     */
    USER_CANCEL(102, "已取消", "用户取消"),
    SYS_CANCEL(103, "已取消", "系统取消"),
    PAID_PAY(201, "已付款", "已付款"),
    APPLY_REFUND(202, "申请退款", "申请退款"),
    REFUNDED(203, "已退款", "已退款"),
    //-----待付款-----

    //-----待发货-----
    DELIVERED(301, "已发货", "已发货"),
    //-----待发货-----

    //-----待收货-----
    USER_RECEIVING(401, "用户收货", "用户收货"),
    /**
     * 401 and 402 split receipt into user and system, the same way 102 and 103 split cancellation.
     */
    SYS_RECEIVING(402, "系统收货", "系统收货");
    //-----待收货-----

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsOrderStateEnum> = object : Parcelable.Creator<GoodsOrderStateEnum> {

            override fun createFromParcel(parcel: Parcel): GoodsOrderStateEnum {
                return requireNotNull(parcel.readString()?.let { valueOf(it) })
            }

            override fun newArray(size: Int): Array<GoodsOrderStateEnum?> {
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

/*
 * One goods line of an order to confirm, passed between Android components as a Parcel.
 * writeToParcel writes the twelve fields in declaration order, and the parcel constructor reads
 * them back in exactly that order. Adding or moving a field therefore needs the same change on
 * both sides.
 */
package com.ixnevia.boss.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ConfirmOrderGoodsBean(
    val goodsId: Int = 0, // 商品id
    val goodsName: String = "", // 商品名称
    val goodsSn: String = "",
    val number: Int = 0, // 数量
    val picUrl: String = "", // 商品图片
    val price: BigDecimal = BigDecimal("0.0"),
    val priceDesc: String = "",
    val specifications: String = "", // 描述
    val marketPrice: Double = 0.0, // 市场价
    val marketPriceDesc: String = "",
    val vipPrice: Double = 0.0, // 会员价
    val vipPriceDesc: String = "",

    ): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(goodsId)
        parcel.writeString(goodsName)
        parcel.writeString(goodsSn)
        parcel.writeInt(number)
        parcel.writeString(picUrl)
        parcel.writeSerializable(price)
        parcel.writeString(priceDesc)
        parcel.writeString(specifications)
        parcel.writeDouble(marketPrice)
        parcel.writeString(marketPriceDesc)
        parcel.writeDouble(vipPrice)
        parcel.writeString(vipPriceDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmOrderGoodsBean> {
        override fun createFromParcel(parcel: Parcel): ConfirmOrderGoodsBean {
            return ConfirmOrderGoodsBean(parcel)
        }

        override fun newArray(size: Int): Array<ConfirmOrderGoodsBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one goods record, with its prices and several fields kept as text, and turns it into an
 * Android Parcel and back so it can be passed between components. writeToParcel writes the fields
 * in constructor order, and CREATOR.createFromParcel reads them back in that same order, so the
 * two must always change together. The two nullable prices are written with a presence int ahead
 * of the value, and sbdIntegral goes through Java serialization.
 */
package com.ixnevia.boss.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Defaults let a record be built when fields are missing: gallery and specifications start as the
 * text "[]", agentPrice, bossPrice and sbdIntegral start as null, and type starts as 1.
 */
data class MallGoodsBean (
    val brandId: Int = 0,
    val brief: String = "",
    val categoryId: Int = 0,
    val counterPrice: String = "",
    val detail: String = "",
    val gallery: String = "[]",
    val goodsSn: String = "",
    val hot: String = "",
    val id: Int = 0,
    val isNew: String = "",
    val keywords: String = "",
    val name: String = "",
    val onSale: Int = 0,
    val picUrl: String = "",
    val freightPrice: Double = 0.0,
    val marketPrice: Double = 0.0,
    val priceDesc: String = "",
    val retailPrice: Double = 0.0,
    val floorPrice: Double = 0.0,
    val shareUrl: String = "",
    val sortOrder: Int = 0,
    val unit: String = "",
    val vipType: Int = 0,
    val specifications: String = "[]",
    val agentPrice: Double? = null,
    val bossPrice: Double? = null,
    val sbdIntegral: BigDecimal? = null,
    val type: Int = 1
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(brandId)
        parcel.writeString(brief)
        parcel.writeInt(categoryId)
        parcel.writeString(counterPrice)
        parcel.writeString(detail)
        parcel.writeString(gallery)
        parcel.writeString(goodsSn)
        parcel.writeString(hot)
        parcel.writeInt(id)
        parcel.writeString(isNew)
        parcel.writeString(keywords)
        parcel.writeString(name)
        parcel.writeInt(onSale)
        parcel.writeString(picUrl)
        parcel.writeDouble(freightPrice)
        parcel.writeDouble(marketPrice)
        parcel.writeString(priceDesc)
        parcel.writeDouble(retailPrice)
        parcel.writeDouble(floorPrice)
        parcel.writeString(shareUrl)
        parcel.writeInt(sortOrder)
        parcel.writeString(unit)
        parcel.writeInt(vipType)
        parcel.writeString(specifications)
        // Nullable doubles are prefixed with a presence flag
        if (agentPrice == null) parcel.writeInt(0)
        else {
            // A non-null agentPrice of 12.5 writes 1 and then 12.5, while null writes only 0, so
            // the reader must not expect a double after a 0.
            parcel.writeInt(1)
            parcel.writeDouble(agentPrice)
        }
        if (bossPrice == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(bossPrice)
        }
        // writeSerializable records null itself, so sbdIntegral needs no separate presence flag.
        parcel.writeSerializable(sbdIntegral)
        parcel.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<MallGoodsBean> {
        override fun createFromParcel(parcel: Parcel): MallGoodsBean {
            // The arguments are positional and must follow both the constructor order and the
            // write order. Each readString is forced non-null with !!, so a null string at any of
            // those positions throws.
            return MallGoodsBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                when (parcel.readInt()) {
                    // A flag of 0 means no double follows, and any other value reads the double,
                    // mirroring writeToParcel.
                    0 -> null
                    else -> parcel.readDouble()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                },
                parcel.readSerializable() as BigDecimal?,
                parcel.readInt()
            )
        }

        /**
         * Supplies an empty array when a Parcel reads an array of these records.
         */
        override fun newArray(size: Int): Array<MallGoodsBean?> {
            return arrayOfNulls(size)
        }
    }
}

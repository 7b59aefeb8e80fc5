/*
 * Enumerates the two pass-on states of a received gift, each pairing a nullable numeric code with
 * a display label, and makes them Parcelable by writing only the constant's name.
 */
package com.ixnevia.boss.bean

import android.os.Parcel
import android.os.Parcelable

enum class GiftWarehouseReceivePassOnStateEnum(
    val state: Int?,
    val stateName: String
) :
    Parcelable {
    DONATED(0, "已赠送"),
    RECEIVED(1, "已接收");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftWarehouseReceivePassOnStateEnum> = object : Parcelable.Creator<GiftWarehouseReceivePassOnStateEnum> {

            override fun createFromParcel(parcel: Parcel): GiftWarehouseReceivePassOnStateEnum {
                // Reading back goes through valueOf, so a name not in this enum throws
                // IllegalArgumentException, and a null string fails requireNotNull.
                return requireNotNull(parcel.readString()?.let { valueOf(it) })
            }

            override fun newArray(size: Int): Array<GiftWarehouseReceivePassOnStateEnum?> {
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

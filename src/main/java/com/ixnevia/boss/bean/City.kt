/*
 * Carries a city tree across Android components as a Parcel; each node writes its fields, a null
 * flag, the child count and then each child recursively, and these are read back in the same
 * order.
 */
package com.ixnevia.boss.bean

import android.os.Parcel
import android.os.Parcelable

data class City(
    val code: Int = 0,
    val level: Int = 0,
    val name: String = "",
    val pId: Int = 0,
    val child: List<City>?,
    var check: Boolean = false
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0){
            null
        }else{
            MutableList(parcel.readInt()){CREATOR.createFromParcel(parcel)}
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(level)
        parcel.writeString(name)
        parcel.writeInt(pId)
        if (child == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(child.size)
            child.forEach { it.writeToParcel(parcel, flags) }
        }
        // The check flag comes after every child, so each subtree must be read in full first.
        parcel.writeInt(if(check) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            return City(parcel)
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }


}

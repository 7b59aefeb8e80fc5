/*
 * Carries just a category's id and name, parcelable for passing between Android components.
 */
package com.ixnevia.boss.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MallCategorySimpleBean(
    val id: Int? = null,
    val name: String = ""
) : Parcelable

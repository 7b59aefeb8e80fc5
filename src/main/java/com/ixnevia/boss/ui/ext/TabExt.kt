/*
 * DSL helpers that collect tab definitions in a small builder and then apply them, in the order
 * given, to a CommonTabLayout or a material TabLayout.
 */
package com.ixnevia.boss.ui.ext

import androidx.annotation.DrawableRes
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.google.android.material.tabs.TabLayout
import com.ixnevia.boss.ui.bean.TabEntity

/**
 * Builder used by CommonTabLayout.tabData: each tab() call appends one TabEntity, and omitted
 * icons default to 0.
 */
class CommonTabData {
    val tabs = ArrayList<CustomTabEntity>()

    fun tab(title: String, @DrawableRes selectedIcon: Int = 0, @DrawableRes unSelectedIcon: Int = 0) {
        tabs.add(TabEntity(title, selectedIcon, unSelectedIcon))
    }
}

/**
 * 按 tab() 的顺序设置 CommonTabLayout 的标签
 */
fun CommonTabLayout.tabData(block: CommonTabData.() -> Unit) = setTabData(CommonTabData().apply(block).tabs)

/**
 * Builder for TabLayout.tabData, whose block adds titles directly to tabs.
 */
class TabLayoutData {
    /** 标签标题，按顺序添加 */
    val tabs = mutableListOf<String>()
}

/**
 * 依次追加 tabs 中的标签（不清除已有标签）
 */
fun TabLayout.tabData(block: TabLayoutData.() -> Unit) =
    TabLayoutData().apply(block).tabs.forEach { addTab(newTab().setText(it)) }

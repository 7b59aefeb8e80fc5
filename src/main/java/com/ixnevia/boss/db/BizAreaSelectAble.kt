/*
 * Adapts an area row to the address selector's item type. The name is empty when areaName is null,
 * and the numeric id is given as text.
 */
package com.ixnevia.boss.db

import chihane.jdaddressselector.ISelectAble

class BizAreaSelectAble(val bizAreaInfo: BizAreaInfo) : ISelectAble {
    override val name: String
        get() = bizAreaInfo.areaName ?: ""
    override val id: String
        get() = bizAreaInfo.id.toString()
}

/*
 * Pairs each numeric membership level with its display name and a mipmap icon resource id.
 */
package com.ixnevia.boss.bean

import com.ixnevia.boss.R

/**
 * <p>
 * 会员等级
 */
enum class UserLevelEnum(val level:Int,val levelName:String,val levelResId:Int) {
    MEMBER(1,"普通会员",R.mipmap.icon_vip_no),
    AGENT(2,"VIP",R.mipmap.icon_level_2),
    BOSS(3,"服务商",R.mipmap.icon_level_3),
}

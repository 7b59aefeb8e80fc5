package com.ixnevia.boss.api

/**
 * 用户实体类
 */
data class UserInfoBean(
    val accessToken: String = "",
    val authStatus: Int = -1, //认证状态, 0:未认证,1:已认证但未进队伍,2:已认证且已进队伍
    var avatar: String = "",
    val phone: String = "", // 手机号
    var setPayPassword: Int = -1, // 是否设置过交易密码, 0未设置, 1已设置
    val idCardNo: String = "",
    val cardNo: String = "",
    val cardPhone: String = "",
    val bankName: String = "",
    val certImgUpUrl: String? = null,  //证书
    val certImgDownUrl: String? = null,    //证书
    val userLevel: Int = -1,   //1.小掌柜 2.掌柜 3.总控 4.董事
    var nickName: String? = null,
    val bankNo: String = "",
    val cardOwner: String = "",
    val type: Int = 1,  //1-注册 2-掌柜人员信息
    val isMobilePackage: Int = 0,  //有主套餐? 0-否 1-是 (需要判断后面的值)
    val isUpBoss: Int = 0, // 是否可以升级 掌柜-总控 1- 可升级 0- 不可升级
)

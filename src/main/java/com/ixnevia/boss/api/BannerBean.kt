package com.ixnevia.boss.api

/**
 * 轮播图
 */
data class BannerBean(
    /**
     * 添加时间
     */
    val addTime: String = "",
    /**
     * id
     */
    val id: Int = 0,

    /**
     * 跳转链接
     */
    val link: String = "",
    /**
     * 链接类型: 1-H5 2-小程序3-公众号4-app原生5-app内h51
     */
    val linkType: Int = 1,
    /**
     * 图片名称
     */
    val name: String = "",
    /**
     * 1-首页 2-理财 3-产品列表 4-我的
     */
    val position: Int = 0,
    /**
     * 排序(倒序)
     */
    val sorted: Int = 0,
    /**
     * 0-未启用 1-启用
     */
    val status: Int = 0,
    /**
     * 修改时间
     */
    val updateTime: String = "",
    /**
     *  轮播图地址
     */
    val url: String = ""
)

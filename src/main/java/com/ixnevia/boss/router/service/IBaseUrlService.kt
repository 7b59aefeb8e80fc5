package com.ixnevia.boss.router.service

/**
 * 获取服务地址
 */
interface IBaseUrlService {

    /**
     * 获取服务地址
     */
    fun getBaseUrl(): String
}

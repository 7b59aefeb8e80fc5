/*
 * Declares one suspending call, autoIbxLogin, whose result is a Boolean.
 */
package com.ixnevia.boss.api.core.service

/**
 * 功能模块提供的服务都在这个接口
 */
interface IRouterService {
    suspend fun autoIbxLogin():Boolean
}

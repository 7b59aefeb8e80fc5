package com.ixnevia.boss.ui.helper

import com.bytedance.sdk.openadsdk.TTCustomController

/**
 * 穿山甲的隐私权限控制，交给 TTAdConfig.customController；沿用 SDK 的默认设置
 */
object MyCustomController : TTCustomController()

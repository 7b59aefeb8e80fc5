package com.ixnevia.boss.ui.activity.user

/**
 * Display labels for the current level and the level awaiting upgrade.
 */
private const val MODEL_CURRENT = "当前等级"
private const val MODEL_NEXT = "等待升级"
private const val VIP_LEVEL_QXFFS = 99

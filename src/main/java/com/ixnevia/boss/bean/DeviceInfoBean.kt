/*
 * Immutable holder of six boolean flags about the device's runtime environment.
 */
package com.ixnevia.boss.bean

data class DeviceInfoBean(
    val isRoot: Boolean,
    val isBeingTraced : Boolean,
    val isXposed : Boolean,
    val isVirtual : Boolean,
    val isEmulator : Boolean,
    val isVpn: Boolean
)

/*
 * Mutable record of one user's device: display text, icon, connection state, string timestamps and
 * stored credentials.
 */
package com.d2d.mobile.database.table

/**
 * Not a data class, so equality is by reference; deviceType and manufacturerId start at -1.
 */
class AppDevices(
    var id: Int = 0,
    var title: String? = null,
    var subTitle: String? = null,
    var icon: Int = 0,
    var connectedDate: String? = null,
    var isConnected: Boolean = false,
    var lastChecked: String? = null,
    var lastSync: String? = null,
    var refreshToken: String? = null,
    var secret: String? = null,
    var token: String? = null,
    var userId: Int = 0,
    var isGrouped: Boolean? = false,
    var vitalType: String? = null,
    var deviceType: Int? = -1,
    var manufacturerId: Int? = -1,
)

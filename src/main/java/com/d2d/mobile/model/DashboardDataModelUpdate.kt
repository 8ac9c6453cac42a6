/*
 * Groups the display values of one dashboard entry into a mutable, Serializable data class; type,
 * deviceConnectionStatus and dataSource have no defaults, so every construction must supply them.
 */
package com.d2d.mobile.model

import java.io.Serializable

data class DashboardDataModelUpdate(
    var color: String = "",
    var image_name: String = "",
    var last_updated: Long? = 0,
    var title: String = "",
    var type: Int,
    var unit: String = "",
    var value1: String = "",
    var value2: String = "",
    var order: Int = 0,
    var progress: Int = 0,
    var deviceConnectionStatus:Int,
    var dataSource:String,
    var vitalSubType: String = "",
    var patientUnit:String?=null,
) : Serializable

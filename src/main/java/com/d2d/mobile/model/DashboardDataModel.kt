package com.d2d.mobile.model

import java.io.Serializable

/**
 * type and deviceConnectionStatus have no defaults, so every construction must supply them.
 */
data class DashboardDataModel(
    var color: String = "",
    var image_name: String = "",
    var last_updated: Long? = 0L,
    var title: String = "",
    var type: Int,
    var unit: String = "",
    var value1: String = "",
    var value2: String = "",
    var order: Int = 0,
    var progress: Int = 0,
    var deviceConnectionStatus: Int,
    var dataSource: String,
    var rowOrder: Int = 0,
    var isAdded: Boolean = false,
    var vitalSubType: String = "",
    var isFromVital: Boolean = false,
    var patientUnit: String? = null,
    var isRemovedByUser: Boolean? = false
) : Serializable {
    /**
     * selectedDataSource is declared outside the constructor, so equals, hashCode, copy and
     * toString ignore it.
     */
    var selectedDataSource: String? = null
}

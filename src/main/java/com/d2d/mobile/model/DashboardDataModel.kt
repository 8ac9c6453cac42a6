/*
 * Holds what one dashboard card shows: title, colour, image name, two value strings with a unit,
 * ordering and progress numbers, plus its data source and connection status. Both constructors
 * fill the same eighteen primary properties; the secondary one turns a bit mask of defaults into
 * plain arguments before delegating.
 */
package com.d2d.mobile.model

import java.io.Serializable

/**
 * type, deviceConnectionStatus and dataSource have no defaults, so their mask bits (4, 10, 11) are
 * never read, and a null string argument still becomes "" when its bit is clear. Example: mask 4
 * (1 shl 2) forces last_updated to 0L and keeps the rest.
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
     * Declared outside the primary constructor, so it starts null and is left out of equals,
     * hashCode, toString and copy.
     */
    var selectedDataSource: String? = null

    /**
     * The defaults call in the form Java callers write it (the decompiled card writers): each argument
     * whose bit (1 shl position) is set in mask takes its default value instead of the one passed;
     * marker is unused.
     */
    constructor(
        color: String?, image_name: String?, last_updated: Long?, title: String?, type: Int, unit: String?,
        value1: String?, value2: String?, order: Int, progress: Int, deviceConnectionStatus: Int, dataSource: String?,
        rowOrder: Int, isAdded: Boolean, vitalSubType: String?, isFromVital: Boolean, patientUnit: String?,
        isRemovedByUser: Boolean?, mask: Int, marker: Any?
    ) : this(
        if ((mask and 1) != 0) "" else color ?: "",
        if ((mask and (1 shl 1)) != 0) "" else image_name ?: "",
        if ((mask and (1 shl 2)) != 0) 0L else last_updated,
        if ((mask and (1 shl 3)) != 0) "" else title ?: "",
        type,
        if ((mask and (1 shl 5)) != 0) "" else unit ?: "",
        if ((mask and (1 shl 6)) != 0) "" else value1 ?: "",
        if ((mask and (1 shl 7)) != 0) "" else value2 ?: "",
        if ((mask and (1 shl 8)) != 0) 0 else order,
        if ((mask and (1 shl 9)) != 0) 0 else progress,
        deviceConnectionStatus,
        dataSource ?: "",
        if ((mask and (1 shl 12)) != 0) 0 else rowOrder,
        if ((mask and (1 shl 13)) != 0) false else isAdded,
        if ((mask and (1 shl 14)) != 0) "" else vitalSubType ?: "",
        if ((mask and (1 shl 15)) != 0) false else isFromVital,
        if ((mask and (1 shl 16)) != 0) null else patientUnit,
        if ((mask and (1 shl 17)) != 0) false else isRemovedByUser
    )
}

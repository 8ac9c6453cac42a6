/*
 * Describes one selectable unit for a vital, with optional nested child units.
 */
package com.d2d.mobile.model.unit_measurement

import java.io.Serializable

data class UnitMeasurementItem(
    var unitId: Int? = null,
    var vitalType: String? = null,
    var vitalName: String? = null,
    var unitName: String? = null,
    var unit: String? = null,
    var isSelected: Boolean = false,
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var childUnitList: List<UnitMeasurementItem>? = null
}

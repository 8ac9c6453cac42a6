package app.melvotra

import com.d2d.mobile.model.unit_measurement.UnitMeasurementItem

/*
 * UnitMeasurementItem's fields under the getter names the unit change task (DispatchRunnable 13)
 * reads them by; UnitMeasurementItem is a Kotlin class, whose properties have no get-methods for
 * Kotlin callers.
 */

/** The unit row's id. */
internal fun UnitMeasurementItem.getUnitId(): Int? = unitId

/** The vital the unit belongs to ("gluco", "weight", "body_measurement", "temperature", ...). */
internal fun UnitMeasurementItem.getVitalType(): String? = vitalType

/** The unit's label. */
internal fun UnitMeasurementItem.getUnit(): String? = unit

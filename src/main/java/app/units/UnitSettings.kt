package app.units

/** The unit chosen for weight readings (lbs or kg); set when a weight unit is picked. */
object UnitSettings {
    @JvmStatic
    var weightUnit: String? = null
}

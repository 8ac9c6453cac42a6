package measurement

/**
 * Converts a value of a unit to the base unit of its dimension (grams for masses, kilocalories
 * for energy): base value = coefficient * value.
 */
class UnitConverter(@JvmField val coefficient: Double) {
    fun baseUnitValue(value: Double): Double = coefficient * value
}

/** A unit of measure of the food data, with its display label and its converter to the base unit. */
open class MeasureUnit(@JvmField val symbol: String, @JvmField val converter: UnitConverter) {
    override fun toString(): String = symbol
}

/** Units of mass; grams are the base and the default unit of a food's weights. */
open class MassUnit(symbol: String, coefficient: Double) : MeasureUnit(symbol, UnitConverter(coefficient)) {
    companion object {
        @JvmField
        val DEFAULT: MassUnit = Grams
    }
}

object Grams : MassUnit("g", 1.0)

object Milligrams : MassUnit("mg", 0.001)

object Micrograms : MassUnit("µg", 0.000001)

/** Volume, weighed as water: one millilitre counts as one gram. */
object Milliliters : MeasureUnit("ml", UnitConverter(1.0))

object Kilocalories : MeasureUnit("kcal", UnitConverter(1.0))

package measurement

/** An amount of a nutrient or a weight in a given unit. */
class MassAmount(@JvmField val unit: MeasureUnit, @JvmField val value: Double) {

    /** The same number as value, under the name the diary's nutrient sums read. */
    @JvmField
    val amount: Double = value

    /** The amount in grams, the base unit. */
    fun gramsValue(): Double = unit.converter.baseUnitValue(value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MassAmount) return false
        return unit == other.unit && value.compareTo(other.value) == 0
    }

    override fun hashCode(): Int = unit.hashCode() * 31 + value.hashCode()

    override fun toString(): String = "$value ${unit.symbol}"
}

/** An amount of energy (calories) in a given unit. */
class EnergyAmount(@JvmField val unit: MeasureUnit, @JvmField val value: Double) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnergyAmount) return false
        return unit == other.unit && value.compareTo(other.value) == 0
    }

    override fun hashCode(): Int = unit.hashCode() * 31 + value.hashCode()

    override fun toString(): String = "$value ${unit.symbol}"
}

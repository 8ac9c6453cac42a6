/*
 * Lets a caller handle one of the mass-valued nutrient properties of a FoodItemData through a
 * single bound, mutable property-reference object, picking the property with an integer selector.
 * The constructor resolves the selector twice through the companion helpers: once to a property
 * name, and once from that name to a getter signature. It hands both, with the receiver, to
 * MutablePropertyReference0Impl. Later get and set calls switch on the same stored selector and
 * reach the receiver's field directly, without reflection. The receiver given at construction is
 * the only object an instance reads or writes, so all instances built on one FoodItemData share
 * its state.
 */
package food

import kotlin.jvm.internal.MutablePropertyReference0Impl
import measurement.MassAmount

// Bound property reference to one mass nutrient of a [FoodItemData], chosen by selector.
class NutrientMassAccessor(val selector: Int, receiver: Any?) : MutablePropertyReference0Impl(receiver, FoodItemData::class.java, propertyName(selector), signatureOf(propertyName(selector)), 0) {
    /**
     * Selectors are not unique per property. For example 7 and 17 both resolve to "fibers", 12, 23
     * and 25 to "sugarTotal", and 0 and 14 to "carbs". Two accessors with different selectors can
     * therefore read and write the same field of the same receiver.
     */
    companion object {
        /**
         * Selectors 1 to 29 each map to a fixed name, while 0, negatives and anything above 29
         * fall to the else branch and get "carbs". The result only feeds the superclass's name
         * and, through signatureOf, its signature; get and set never consult it.
         */
        private fun propertyName(selector: Int): String = when (selector) {
            1 -> "magnesium"
            2 -> "phosphorus"
            3 -> "vitaminB12Added"
            4 -> "vitaminE"
            5 -> "vitaminEAdded"
            6 -> "iodine"
            7 -> "fibers"
            8 -> "satFat"
            9 -> "transFat"
            10 -> "cholesterol"
            11 -> "sodium"
            12 -> "sugarTotal"
            13 -> "calcium"
            14 -> "carbs"
            15 -> "cholesterol"
            16 -> "fat"
            17 -> "fibers"
            18 -> "iron"
            19 -> "magnesium"
            20 -> "phosphorus"
            21 -> "potassium"
            22 -> "protein"
            23 -> "sugarTotal"
            24 -> "vitaminC"
            25 -> "sugarTotal"
            26 -> "sugarTotal"
            27 -> "sugarsAdded"
            28 -> "protein"
            29 -> "vitaminD"
            else -> "carbs"
        }

        /**
         * Builds a JVM getter descriptor from a property name by capitalizing its first character
         * and appending the no-argument, MassAmount-returning suffix; for example "sugarTotal"
         * becomes "getSugarTotal()Lmeasurement/MassAmount;".
         */
        private fun signatureOf(name: String): String =
            "get" + name.replaceFirstChar { it.uppercase() } +
                    "()Lmeasurement/MassAmount;"
    }

    /**
     * Reads the field chosen by selector, casting the receiver to FoodItemData on every call, so a
     * receiver of another type, or null, makes the cast throw instead of returning. Selector 29
     * and any value not listed reach the else branch and read vitaminD. A field holding null is
     * returned as null.
     */
    override fun get(): Any? = when (selector) {
        0 -> (receiver as FoodItemData).carbs
        1 -> (receiver as FoodItemData).magnesium
        2 -> (receiver as FoodItemData).phosphorus
        3 -> (receiver as FoodItemData).vitaminB12Added
        4 -> (receiver as FoodItemData).vitaminE
        5 -> (receiver as FoodItemData).vitaminEAdded
        6 -> (receiver as FoodItemData).iodine
        7 -> (receiver as FoodItemData).fibers
        8 -> (receiver as FoodItemData).satFat
        9 -> (receiver as FoodItemData).transFat
        10 -> (receiver as FoodItemData).cholesterol
        11 -> (receiver as FoodItemData).sodium
        12 -> (receiver as FoodItemData).sugarTotal
        13 -> (receiver as FoodItemData).calcium
        // Reads carbs, exactly as selector 0 does, so both selectors report the same value for one
        // receiver.
        14 -> (receiver as FoodItemData).carbs
        15 -> (receiver as FoodItemData).cholesterol
        16 -> (receiver as FoodItemData).fat
        17 -> (receiver as FoodItemData).fibers
        18 -> (receiver as FoodItemData).iron
        19 -> (receiver as FoodItemData).magnesium
        20 -> (receiver as FoodItemData).phosphorus
        21 -> (receiver as FoodItemData).potassium
        22 -> (receiver as FoodItemData).protein
        23 -> (receiver as FoodItemData).sugarTotal
        24 -> (receiver as FoodItemData).vitaminC
        25 -> (receiver as FoodItemData).sugarTotal
        26 -> (receiver as FoodItemData).sugarTotal
        27 -> (receiver as FoodItemData).sugarsAdded
        28 -> (receiver as FoodItemData).protein
        else -> (receiver as FoodItemData).vitaminD
    }

    /**
     * Writes value into the field chosen by selector, with branches that match get one for one. A
     * value stored through one selector is what get returns for it and for every other selector
     * mapped to the same field.
     */
    override fun set(value: Any?) {
        // Null is accepted and stored as is, clearing the field, while a non-null value that is
        // not a MassAmount throws ClassCastException before anything is written.
        when (selector) {
            // Example: selectors 0 and 14 both land on carbs, so writing through either one
            // overwrites what the other reads.
            0 -> (receiver as FoodItemData).carbs = value as MassAmount?
            1 -> (receiver as FoodItemData).magnesium = value as MassAmount?
            2 -> (receiver as FoodItemData).phosphorus = value as MassAmount?
            3 -> (receiver as FoodItemData).vitaminB12Added = value as MassAmount?
            4 -> (receiver as FoodItemData).vitaminE = value as MassAmount?
            5 -> (receiver as FoodItemData).vitaminEAdded = value as MassAmount?
            6 -> (receiver as FoodItemData).iodine = value as MassAmount?
            7 -> (receiver as FoodItemData).fibers = value as MassAmount?
            8 -> (receiver as FoodItemData).satFat = value as MassAmount?
            9 -> (receiver as FoodItemData).transFat = value as MassAmount?
            10 -> (receiver as FoodItemData).cholesterol = value as MassAmount?
            11 -> (receiver as FoodItemData).sodium = value as MassAmount?
            12 -> (receiver as FoodItemData).sugarTotal = value as MassAmount?
            13 -> (receiver as FoodItemData).calcium = value as MassAmount?
            14 -> (receiver as FoodItemData).carbs = value as MassAmount?
            15 -> (receiver as FoodItemData).cholesterol = value as MassAmount?
            16 -> (receiver as FoodItemData).fat = value as MassAmount?
            17 -> (receiver as FoodItemData).fibers = value as MassAmount?
            18 -> (receiver as FoodItemData).iron = value as MassAmount?
            19 -> (receiver as FoodItemData).magnesium = value as MassAmount?
            20 -> (receiver as FoodItemData).phosphorus = value as MassAmount?
            21 -> (receiver as FoodItemData).potassium = value as MassAmount?
            22 -> (receiver as FoodItemData).protein = value as MassAmount?
            23 -> (receiver as FoodItemData).sugarTotal = value as MassAmount?
            24 -> (receiver as FoodItemData).vitaminC = value as MassAmount?
            25 -> (receiver as FoodItemData).sugarTotal = value as MassAmount?
            26 -> (receiver as FoodItemData).sugarTotal = value as MassAmount?
            27 -> (receiver as FoodItemData).sugarsAdded = value as MassAmount?
            28 -> (receiver as FoodItemData).protein = value as MassAmount?
            else -> (receiver as FoodItemData).vitaminD = value as MassAmount?
        }
    }
}

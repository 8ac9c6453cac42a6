/*
 * Gives a caller one bound, mutable property-reference object over a mass-valued nutrient property
 * of a FoodItemData, picked by an integer selector from a table of 23 entries. As in
 * NutrientMassAccessor, the selector is turned into a name and a getter signature for the
 * MutablePropertyReference0Impl constructor. Meanwhile get and set switch on the stored selector
 * and touch the receiver's field directly. Within 0 to 22 each selector reaches a different
 * property, including several NutrientMassAccessor cannot reach, such as sugarAlcohol, alcohol,
 * vitaminB6 and the unsaturated fats.
 */
package food

import kotlin.jvm.internal.MutablePropertyReference0Impl
import measurement.MassAmount

// Bound property reference to one mass nutrient of a [FoodItemData], chosen by selector.
class NutrientMassAccessorAlt(val selector: Int, receiver: Any?) : MutablePropertyReference0Impl(receiver, FoodItemData::class.java, propertyName(selector), signatureOf(propertyName(selector)), 0) {
    /**
     * Selector numbers here are unrelated to NutrientMassAccessor's: 1 means iron here and
     * magnesium there, so a selector only has meaning together with the class it is passed to.
     */
    companion object {
        /**
         * Only 1 to 22 are listed; 0 and every other value take the else branch and name
         * "calcium", which is what get and set use for selector 0.
         */
        private fun propertyName(selector: Int): String = when (selector) {
            1 -> "iron"
            2 -> "potassium"
            3 -> "vitaminC"
            4 -> "sugarAlcohol"
            5 -> "fat"
            6 -> "vitaminB12Added"
            7 -> "vitaminB12"
            8 -> "vitaminB6"
            9 -> "vitaminE"
            10 -> "vitaminEAdded"
            11 -> "magnesium"
            12 -> "phosphorus"
            13 -> "iodine"
            14 -> "alcohol"
            15 -> "satFat"
            16 -> "transFat"
            17 -> "monounsaturatedFat"
            18 -> "polyunsaturatedFat"
            19 -> "cholesterol"
            20 -> "sodium"
            21 -> "carbs"
            22 -> "fibers"
            else -> "calcium"
        }

        /**
         * Builds the same kind of descriptor as NutrientMassAccessor does, for example
         * "monounsaturatedFat" gives "getMonounsaturatedFat()Lmeasurement/MassAmount;".
         */
        private fun signatureOf(name: String): String =
            "get" + name.replaceFirstChar { it.uppercase() } +
                    "()Lmeasurement/MassAmount;"
    }

    /**
     * Selector 0 reads calcium, while 22 and any value not listed read fibers through the else
     * branch. Each call casts the receiver to FoodItemData, so a receiver of another type, or
     * null, throws here.
     */
    override fun get(): Any? = when (selector) {
        0 -> (receiver as FoodItemData).calcium
        1 -> (receiver as FoodItemData).iron
        2 -> (receiver as FoodItemData).potassium
        3 -> (receiver as FoodItemData).vitaminC
        4 -> (receiver as FoodItemData).sugarAlcohol
        5 -> (receiver as FoodItemData).fat
        6 -> (receiver as FoodItemData).vitaminB12Added
        7 -> (receiver as FoodItemData).vitaminB12
        8 -> (receiver as FoodItemData).vitaminB6
        9 -> (receiver as FoodItemData).vitaminE
        10 -> (receiver as FoodItemData).vitaminEAdded
        11 -> (receiver as FoodItemData).magnesium
        12 -> (receiver as FoodItemData).phosphorus
        13 -> (receiver as FoodItemData).iodine
        14 -> (receiver as FoodItemData).alcohol
        15 -> (receiver as FoodItemData).satFat
        16 -> (receiver as FoodItemData).transFat
        17 -> (receiver as FoodItemData).monounsaturatedFat
        18 -> (receiver as FoodItemData).polyunsaturatedFat
        19 -> (receiver as FoodItemData).cholesterol
        20 -> (receiver as FoodItemData).sodium
        // Selector 21 is the last explicit branch; fibers, the only property left, is reached only
        // through the else branch below.
        21 -> (receiver as FoodItemData).carbs
        else -> (receiver as FoodItemData).fibers
    }

    /**
     * Stores value, which may be null, into the same field get reads for this selector.
     */
    override fun set(value: Any?) {
        // A non-null value that is not a MassAmount fails its cast and leaves the field unchanged.
        when (selector) {
            // Several properties here, such as magnesium, iron and calcium, are also reachable
            // through NutrientMassAccessor, so instances of both classes bound to one receiver can
            // overwrite each other's values.
            0 -> (receiver as FoodItemData).calcium = value as MassAmount?
            1 -> (receiver as FoodItemData).iron = value as MassAmount?
            2 -> (receiver as FoodItemData).potassium = value as MassAmount?
            3 -> (receiver as FoodItemData).vitaminC = value as MassAmount?
            4 -> (receiver as FoodItemData).sugarAlcohol = value as MassAmount?
            5 -> (receiver as FoodItemData).fat = value as MassAmount?
            6 -> (receiver as FoodItemData).vitaminB12Added = value as MassAmount?
            7 -> (receiver as FoodItemData).vitaminB12 = value as MassAmount?
            8 -> (receiver as FoodItemData).vitaminB6 = value as MassAmount?
            9 -> (receiver as FoodItemData).vitaminE = value as MassAmount?
            10 -> (receiver as FoodItemData).vitaminEAdded = value as MassAmount?
            11 -> (receiver as FoodItemData).magnesium = value as MassAmount?
            12 -> (receiver as FoodItemData).phosphorus = value as MassAmount?
            13 -> (receiver as FoodItemData).iodine = value as MassAmount?
            14 -> (receiver as FoodItemData).alcohol = value as MassAmount?
            15 -> (receiver as FoodItemData).satFat = value as MassAmount?
            16 -> (receiver as FoodItemData).transFat = value as MassAmount?
            17 -> (receiver as FoodItemData).monounsaturatedFat = value as MassAmount?
            18 -> (receiver as FoodItemData).polyunsaturatedFat = value as MassAmount?
            19 -> (receiver as FoodItemData).cholesterol = value as MassAmount?
            20 -> (receiver as FoodItemData).sodium = value as MassAmount?
            21 -> (receiver as FoodItemData).carbs = value as MassAmount?
            else -> (receiver as FoodItemData).fibers = value as MassAmount?
        }
    }
}

/*
 * Gives a bound, read-write property reference to a single MassAmount? field of a FoodItemData,
 * selected by an integer index with its own numbering. The companion's descriptor supplies the
 * name and getter signature that the Kotlin runtime base class reports. The get and set overrides
 * use the same index to read or write the field on the bound receiver. These three when tables
 * must stay aligned entry for entry. Otherwise, anything that reads the reference's name will be
 * told about a different field than the one get and set use.
 */
package food

import kotlin.jvm.internal.MutablePropertyReference0Impl
import measurement.MassAmount

/**
 * Bound mutable property reference to one of the nutrient masses of a [FoodItemData],
 * chosen by [index].
 */
class NutrientMassPropertyTwo(@JvmField val index: Int, receiver: Any?) :
    MutablePropertyReference0Impl(receiver, FoodItemData::class.java, descriptor(index)[0], descriptor(index)[1], 0) {

    /**
     * Casts the bound receiver to FoodItemData on each call and returns the selected field, which
     * may be null. A receiver of another type fails with ClassCastException only when get is first
     * called. For example, index 3 returns vitaminB6, and index 15 returns sodium.
     */
    override fun get(): Any? {
        // Only 0 to 28 are matched explicitly. Every other index, negative ones included, reaches
        // else and reads vitaminB12.
        return when (index) {
            0 -> (receiver as FoodItemData).potassium
            1 -> (receiver as FoodItemData).vitaminC
            2 -> (receiver as FoodItemData).vitaminD
            3 -> (receiver as FoodItemData).vitaminB6
            4 -> (receiver as FoodItemData).vitaminB12
            5 -> (receiver as FoodItemData).magnesium
            6 -> (receiver as FoodItemData).phosphorus
            7 -> (receiver as FoodItemData).protein
            8 -> (receiver as FoodItemData).protein
            9 -> (receiver as FoodItemData).fat
            10 -> (receiver as FoodItemData).carbs
            11 -> (receiver as FoodItemData).fibers
            12 -> (receiver as FoodItemData).satFat
            13 -> (receiver as FoodItemData).transFat
            14 -> (receiver as FoodItemData).cholesterol
            15 -> (receiver as FoodItemData).sodium
            16 -> (receiver as FoodItemData).sugarTotal
            17 -> (receiver as FoodItemData).alcohol
            18 -> (receiver as FoodItemData).monounsaturatedFat
            19 -> (receiver as FoodItemData).fat
            20 -> (receiver as FoodItemData).polyunsaturatedFat
            21 -> (receiver as FoodItemData).calcium
            22 -> (receiver as FoodItemData).iron
            23 -> (receiver as FoodItemData).potassium
            24 -> (receiver as FoodItemData).vitaminC
            25 -> (receiver as FoodItemData).sugarAlcohol
            26 -> (receiver as FoodItemData).vitaminD
            27 -> (receiver as FoodItemData).sugarsAdded
            28 -> (receiver as FoodItemData).vitaminB6
            else -> (receiver as FoodItemData).vitaminB12
        }
    }

    /**
     * Assigns value to the field selected by index, following the same numbering as get. A null
     * value is written through, because the cast target is nullable. A non-null value that is not
     * a MassAmount throws ClassCastException and leaves the receiver untouched.
     */
    override fun set(value: Any?) {
        when (index) {
            // For example, set at index 0 writes potassium. get reads potassium for 0, and
            // descriptor names potassium for 0 through its else arm, so all three agree.
            0 -> (receiver as FoodItemData).potassium = value as MassAmount?
            1 -> (receiver as FoodItemData).vitaminC = value as MassAmount?
            2 -> (receiver as FoodItemData).vitaminD = value as MassAmount?
            3 -> (receiver as FoodItemData).vitaminB6 = value as MassAmount?
            4 -> (receiver as FoodItemData).vitaminB12 = value as MassAmount?
            5 -> (receiver as FoodItemData).magnesium = value as MassAmount?
            6 -> (receiver as FoodItemData).phosphorus = value as MassAmount?
            7 -> (receiver as FoodItemData).protein = value as MassAmount?
            8 -> (receiver as FoodItemData).protein = value as MassAmount?
            9 -> (receiver as FoodItemData).fat = value as MassAmount?
            10 -> (receiver as FoodItemData).carbs = value as MassAmount?
            11 -> (receiver as FoodItemData).fibers = value as MassAmount?
            12 -> (receiver as FoodItemData).satFat = value as MassAmount?
            13 -> (receiver as FoodItemData).transFat = value as MassAmount?
            14 -> (receiver as FoodItemData).cholesterol = value as MassAmount?
            15 -> (receiver as FoodItemData).sodium = value as MassAmount?
            16 -> (receiver as FoodItemData).sugarTotal = value as MassAmount?
            17 -> (receiver as FoodItemData).alcohol = value as MassAmount?
            18 -> (receiver as FoodItemData).monounsaturatedFat = value as MassAmount?
            19 -> (receiver as FoodItemData).fat = value as MassAmount?
            20 -> (receiver as FoodItemData).polyunsaturatedFat = value as MassAmount?
            21 -> (receiver as FoodItemData).calcium = value as MassAmount?
            22 -> (receiver as FoodItemData).iron = value as MassAmount?
            23 -> (receiver as FoodItemData).potassium = value as MassAmount?
            24 -> (receiver as FoodItemData).vitaminC = value as MassAmount?
            25 -> (receiver as FoodItemData).sugarAlcohol = value as MassAmount?
            26 -> (receiver as FoodItemData).vitaminD = value as MassAmount?
            27 -> (receiver as FoodItemData).sugarsAdded = value as MassAmount?
            28 -> (receiver as FoodItemData).vitaminB6 = value as MassAmount?
            else -> (receiver as FoodItemData).vitaminB12 = value as MassAmount?
        }
    }

    /**
     * descriptor lives in a companion because it is evaluated in the superclass constructor call,
     * before the instance and its index field exist. It receives the constructor parameter
     * directly.
     */
    private companion object {
        /** Property name and getter signature reported for the given index. */
        fun descriptor(index: Int): Array<String> {
            // Builds a fresh array holding the property name first and the getter's JVM method
            // descriptor second. The constructor invokes it once for each element. Index 0 has no
            // arm and falls to else, which reports potassium, matching the field used by get and
            // set for 0.
            return when (index) {
                1 -> arrayOf("vitaminC", "getVitaminC()Lmeasurement/MassAmount;")
                2 -> arrayOf("vitaminD", "getVitaminD()Lmeasurement/MassAmount;")
                3 -> arrayOf("vitaminB6", "getVitaminB6()Lmeasurement/MassAmount;")
                4 -> arrayOf("vitaminB12", "getVitaminB12()Lmeasurement/MassAmount;")
                5 -> arrayOf("magnesium", "getMagnesium()Lmeasurement/MassAmount;")
                6 -> arrayOf("phosphorus", "getPhosphorus()Lmeasurement/MassAmount;")
                7 -> arrayOf("protein", "getProtein()Lmeasurement/MassAmount;")
                8 -> arrayOf("protein", "getProtein()Lmeasurement/MassAmount;")
                9 -> arrayOf("fat", "getFat()Lmeasurement/MassAmount;")
                // For example, index 10 is reported as carbs with getter getCarbs, and get and set
                // for 10 also reach carbs.
                10 -> arrayOf("carbs", "getCarbs()Lmeasurement/MassAmount;")
                11 -> arrayOf("fibers", "getFibers()Lmeasurement/MassAmount;")
                12 -> arrayOf("satFat", "getSatFat()Lmeasurement/MassAmount;")
                13 -> arrayOf("transFat", "getTransFat()Lmeasurement/MassAmount;")
                14 -> arrayOf("cholesterol", "getCholesterol()Lmeasurement/MassAmount;")
                15 -> arrayOf("sodium", "getSodium()Lmeasurement/MassAmount;")
                16 -> arrayOf("sugarTotal", "getSugarTotal()Lmeasurement/MassAmount;")
                17 -> arrayOf("alcohol", "getAlcohol()Lmeasurement/MassAmount;")
                18 -> arrayOf("monounsaturatedFat", "getMonounsaturatedFat()Lmeasurement/MassAmount;")
                19 -> arrayOf("fat", "getFat()Lmeasurement/MassAmount;")
                20 -> arrayOf("polyunsaturatedFat", "getPolyunsaturatedFat()Lmeasurement/MassAmount;")
                21 -> arrayOf("calcium", "getCalcium()Lmeasurement/MassAmount;")
                22 -> arrayOf("iron", "getIron()Lmeasurement/MassAmount;")
                23 -> arrayOf("potassium", "getPotassium()Lmeasurement/MassAmount;")
                24 -> arrayOf("vitaminC", "getVitaminC()Lmeasurement/MassAmount;")
                25 -> arrayOf("sugarAlcohol", "getSugarAlcohol()Lmeasurement/MassAmount;")
                26 -> arrayOf("vitaminD", "getVitaminD()Lmeasurement/MassAmount;")
                27 -> arrayOf("sugarsAdded", "getSugarsAdded()Lmeasurement/MassAmount;")
                28 -> arrayOf("vitaminB6", "getVitaminB6()Lmeasurement/MassAmount;")
                // Index 29 is named explicitly here, while get and set reach vitaminB12 for it
                // through else. The name and the field therefore still agree.
                29 -> arrayOf("vitaminB12", "getVitaminB12()Lmeasurement/MassAmount;")
                else -> arrayOf("potassium", "getPotassium()Lmeasurement/MassAmount;")
            }
        }
    }
}

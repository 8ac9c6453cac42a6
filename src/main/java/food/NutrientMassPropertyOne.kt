/*
 * Gives a bound, read-write property reference over one MassAmount? field of a FoodItemData, with
 * the field picked by an integer index. The constructor asks the companion's descriptor for the
 * property name and JVM getter signature, and hands them to the Kotlin runtime base class along
 * with the receiver and the FoodItemData class. After that, get and set each switch on the same
 * index to reach the field itself. An index therefore has to mean the same field in all three when
 * blocks. If one table changes without the others, the reported name no longer matches the value
 * read or written.
 */
package food

import kotlin.jvm.internal.MutablePropertyReference0Impl
import measurement.MassAmount

/**
 * Bound mutable property reference to one of the nutrient masses of a [FoodItemData],
 * chosen by [index].
 */
class NutrientMassPropertyOne(@JvmField val index: Int, receiver: Any?) :
    MutablePropertyReference0Impl(receiver, FoodItemData::class.java, descriptor(index)[0], descriptor(index)[1], 0) {

    /**
     * Reads the field chosen by index from the bound receiver. The receiver is cast to
     * FoodItemData on every call, so a receiver of any other type throws ClassCastException here,
     * not at construction. The field's value is returned unchanged, null included. For example,
     * index 20 reads protein and index 25 reads iron.
     */
    override fun get(): Any? {
        // Indexes 0 to 28 each have their own arm. Any other index, whether negative or 29 and up,
        // falls to the else arm and reads iron.
        return when (index) {
            0 -> (receiver as FoodItemData).potassium
            1 -> (receiver as FoodItemData).satFat
            2 -> (receiver as FoodItemData).monounsaturatedFat
            3 -> (receiver as FoodItemData).polyunsaturatedFat
            4 -> (receiver as FoodItemData).transFat
            5 -> (receiver as FoodItemData).alcohol
            6 -> (receiver as FoodItemData).sugarTotal
            7 -> (receiver as FoodItemData).sugarTotal
            8 -> (receiver as FoodItemData).sugarsAdded
            9 -> (receiver as FoodItemData).vitaminD
            10 -> (receiver as FoodItemData).fat
            11 -> (receiver as FoodItemData).sugarAlcohol
            12 -> (receiver as FoodItemData).vitaminB12Added
            13 -> (receiver as FoodItemData).vitaminB12
            14 -> (receiver as FoodItemData).vitaminB6
            15 -> (receiver as FoodItemData).vitaminE
            16 -> (receiver as FoodItemData).vitaminEAdded
            17 -> (receiver as FoodItemData).magnesium
            18 -> (receiver as FoodItemData).phosphorus
            19 -> (receiver as FoodItemData).iodine
            20 -> (receiver as FoodItemData).protein
            21 -> (receiver as FoodItemData).carbs
            22 -> (receiver as FoodItemData).cholesterol
            23 -> (receiver as FoodItemData).sodium
            24 -> (receiver as FoodItemData).fibers
            25 -> (receiver as FoodItemData).iron
            26 -> (receiver as FoodItemData).vitaminC
            27 -> (receiver as FoodItemData).calcium
            28 -> (receiver as FoodItemData).calcium
            else -> (receiver as FoodItemData).iron
        }
    }

    /**
     * Writes value into the field chosen by index, using the same index-to-field table as get. A
     * null value is stored as is, because the cast is to MassAmount?. A non-null value of any
     * other type throws ClassCastException before anything is assigned.
     */
    override fun set(value: Any?) {
        when (index) {
            // For example, index 0 stores into potassium. This matches get, and it matches the
            // potassium name that descriptor returns for 0 through its else arm.
            0 -> (receiver as FoodItemData).potassium = value as MassAmount?
            1 -> (receiver as FoodItemData).satFat = value as MassAmount?
            2 -> (receiver as FoodItemData).monounsaturatedFat = value as MassAmount?
            3 -> (receiver as FoodItemData).polyunsaturatedFat = value as MassAmount?
            4 -> (receiver as FoodItemData).transFat = value as MassAmount?
            5 -> (receiver as FoodItemData).alcohol = value as MassAmount?
            6 -> (receiver as FoodItemData).sugarTotal = value as MassAmount?
            7 -> (receiver as FoodItemData).sugarTotal = value as MassAmount?
            8 -> (receiver as FoodItemData).sugarsAdded = value as MassAmount?
            9 -> (receiver as FoodItemData).vitaminD = value as MassAmount?
            10 -> (receiver as FoodItemData).fat = value as MassAmount?
            11 -> (receiver as FoodItemData).sugarAlcohol = value as MassAmount?
            12 -> (receiver as FoodItemData).vitaminB12Added = value as MassAmount?
            13 -> (receiver as FoodItemData).vitaminB12 = value as MassAmount?
            14 -> (receiver as FoodItemData).vitaminB6 = value as MassAmount?
            15 -> (receiver as FoodItemData).vitaminE = value as MassAmount?
            16 -> (receiver as FoodItemData).vitaminEAdded = value as MassAmount?
            17 -> (receiver as FoodItemData).magnesium = value as MassAmount?
            18 -> (receiver as FoodItemData).phosphorus = value as MassAmount?
            19 -> (receiver as FoodItemData).iodine = value as MassAmount?
            20 -> (receiver as FoodItemData).protein = value as MassAmount?
            21 -> (receiver as FoodItemData).carbs = value as MassAmount?
            22 -> (receiver as FoodItemData).cholesterol = value as MassAmount?
            23 -> (receiver as FoodItemData).sodium = value as MassAmount?
            24 -> (receiver as FoodItemData).fibers = value as MassAmount?
            25 -> (receiver as FoodItemData).iron = value as MassAmount?
            26 -> (receiver as FoodItemData).vitaminC = value as MassAmount?
            27 -> (receiver as FoodItemData).calcium = value as MassAmount?
            28 -> (receiver as FoodItemData).calcium = value as MassAmount?
            else -> (receiver as FoodItemData).iron = value as MassAmount?
        }
    }

    /**
     * Because descriptor is a companion function, it can be called inside the superclass
     * constructor arguments. At that point the instance and its index property do not exist yet,
     * so descriptor takes the raw constructor parameter instead.
     */
    private companion object {
        /** Property name and getter signature reported for the given index. */
        fun descriptor(index: Int): Array<String> {
            // Returns a new two-element array. Element 0 is the property name, and element 1 is
            // the getter's JVM name and descriptor, with Lmeasurement/MassAmount; as the return
            // type. The constructor calls this twice, taking one element each time. Index 0 has no
            // arm here, so it falls to else and reports potassium, the same field get reads for 0.
            return when (index) {
                1 -> arrayOf("satFat", "getSatFat()Lmeasurement/MassAmount;")
                2 -> arrayOf("monounsaturatedFat", "getMonounsaturatedFat()Lmeasurement/MassAmount;")
                3 -> arrayOf("polyunsaturatedFat", "getPolyunsaturatedFat()Lmeasurement/MassAmount;")
                4 -> arrayOf("transFat", "getTransFat()Lmeasurement/MassAmount;")
                5 -> arrayOf("alcohol", "getAlcohol()Lmeasurement/MassAmount;")
                6 -> arrayOf("sugarTotal", "getSugarTotal()Lmeasurement/MassAmount;")
                7 -> arrayOf("sugarTotal", "getSugarTotal()Lmeasurement/MassAmount;")
                8 -> arrayOf("sugarsAdded", "getSugarsAdded()Lmeasurement/MassAmount;")
                9 -> arrayOf("vitaminD", "getVitaminD()Lmeasurement/MassAmount;")
                // For example, index 10 reports the name fat with getter getFat, and get and set
                // for 10 both touch fat. A caller inspecting the reference's name therefore sees
                // the field that is actually used.
                10 -> arrayOf("fat", "getFat()Lmeasurement/MassAmount;")
                11 -> arrayOf("sugarAlcohol", "getSugarAlcohol()Lmeasurement/MassAmount;")
                12 -> arrayOf("vitaminB12Added", "getVitaminB12Added()Lmeasurement/MassAmount;")
                13 -> arrayOf("vitaminB12", "getVitaminB12()Lmeasurement/MassAmount;")
                14 -> arrayOf("vitaminB6", "getVitaminB6()Lmeasurement/MassAmount;")
                15 -> arrayOf("vitaminE", "getVitaminE()Lmeasurement/MassAmount;")
                16 -> arrayOf("vitaminEAdded", "getVitaminEAdded()Lmeasurement/MassAmount;")
                17 -> arrayOf("magnesium", "getMagnesium()Lmeasurement/MassAmount;")
                18 -> arrayOf("phosphorus", "getPhosphorus()Lmeasurement/MassAmount;")
                19 -> arrayOf("iodine", "getIodine()Lmeasurement/MassAmount;")
                20 -> arrayOf("protein", "getProtein()Lmeasurement/MassAmount;")
                21 -> arrayOf("carbs", "getCarbs()Lmeasurement/MassAmount;")
                22 -> arrayOf("cholesterol", "getCholesterol()Lmeasurement/MassAmount;")
                23 -> arrayOf("sodium", "getSodium()Lmeasurement/MassAmount;")
                24 -> arrayOf("fibers", "getFibers()Lmeasurement/MassAmount;")
                25 -> arrayOf("iron", "getIron()Lmeasurement/MassAmount;")
                26 -> arrayOf("vitaminC", "getVitaminC()Lmeasurement/MassAmount;")
                27 -> arrayOf("calcium", "getCalcium()Lmeasurement/MassAmount;")
                28 -> arrayOf("calcium", "getCalcium()Lmeasurement/MassAmount;")
                // Index 29 has an arm here, but get and set have none for it. They reach iron
                // through their else arms, which agrees with the iron entry given here.
                29 -> arrayOf("iron", "getIron()Lmeasurement/MassAmount;")
                else -> arrayOf("potassium", "getPotassium()Lmeasurement/MassAmount;")
            }
        }
    }
}

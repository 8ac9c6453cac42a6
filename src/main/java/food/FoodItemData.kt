/*
 * Holds one food's nutrient values for a reference amount, together with its serving measures, and
 * scales those values to a chosen portion. Three constructors fill it: one from an id and name
 * only, one that parses servings and nutrients from a FoodResponse, and one from a stored
 * FoodItemDataResult. Each nutrient is a nullable MassAmount property reached through a property
 * reference, and nutrientTypes supplies the unit that setNutrient and nutrientForWeight use.
 * totalWeight turns selectedUnit and gramWeight into grams through the matching entry in measures.
 * nutrientForWeight and caloriesForWeight divide that by referenceAmount to scale the stored
 * values.
 */
package food

import app.logging.Logger2
import app.json.FoodResponse
import measurement.Grams
import measurement.EnergyAmount
import measurement.Kilocalories
import measurement.MassAmount
import measurement.MeasureUnit
import measurement.Micrograms
import measurement.Milligrams
import measurement.Milliliters
import food.results.FoodItemDataResult
import kotlin.reflect.KMutableProperty0

class FoodItemData: Cloneable {
    /**
     * Together with name, the only field that equals and hashCode compare; the FoodResponse
     * constructor fills it from the branded product code.
     */
    val jalbevanId: String
    val name: String
    // Unit used for each nutrient when a raw value is stored or missing
    val nutrientTypes: LinkedHashMap<KMutableProperty0<MassAmount?>, MeasureUnit> = linkedMapOf(
        this::carbs to Grams,
        this::fat to Grams,
        this::protein to Grams,
        this::satFat to Grams,
        this::transFat to Grams,
        this::cholesterol to Milligrams,
        this::sodium to Milligrams,
        this::monounsaturatedFat to Grams,
        this::polyunsaturatedFat to Grams,
        this::fibers to Grams,
        this::sugarTotal to Grams,
        this::sugarsAdded to Grams,
        this::alcohol to Grams,
        this::vitaminD to Micrograms,
        this::calcium to Milligrams,
        this::iron to Milligrams,
        this::potassium to Milligrams,
        this::vitaminC to Milligrams,
        this::vitaminA to Micrograms,
        this::vitaminB12 to Micrograms,
        this::vitaminB12Added to Micrograms,
        this::vitaminB6 to Milligrams,
        this::vitaminE to Milligrams,
        this::vitaminEAdded to Milligrams,
        this::magnesium to Milligrams,
        this::phosphorus to Milligrams,
        this::iodine to Micrograms,
        this::sugarAlcohol to Grams
    )
    /**
     * Nutrient values as stored, for the amount in referenceAmount; null means unknown, which
     * nutrientForWeight reports as zero in the mapped unit.
     */
    var alcohol: MassAmount? = null
    var calcium: MassAmount? = null
    /**
     * Kept out of nutrientTypes because it is an EnergyAmount, so it is assigned directly rather
     * than through setNutrient and is scaled by caloriesForWeight.
     */
    var calories: EnergyAmount? = null
    var carbs: MassAmount? = null
    var cholesterol: MassAmount? = null
    var fat: MassAmount? = null
    var fibers: MassAmount? = null
    var iron: MassAmount? = null
    var magnesium: MassAmount? = null
    var monounsaturatedFat: MassAmount? = null
    var polyunsaturatedFat: MassAmount? = null
    var potassium: MassAmount? = null
    var protein: MassAmount? = null
    var satFat: MassAmount? = null
    var sodium: MassAmount? = null
    var sugarAlcohol: MassAmount? = null
    var sugarsAdded: MassAmount? = null
    var sugarTotal: MassAmount? = null
    var transFat: MassAmount? = null
    var vitaminA: MassAmount? = null
    var vitaminB12: MassAmount? = null
    var vitaminB6: MassAmount? = null
    var vitaminC: MassAmount? = null
    var vitaminD: MassAmount? = null
    var vitaminE: MassAmount? = null
    var iodine: MassAmount? = null
    var phosphorus: MassAmount? = null
    var vitaminB12Added: MassAmount? = null
    var vitaminEAdded: MassAmount? = null
    /**
     * Scales a stored nutrient from referenceAmount to totalWeight and rounds it to one decimal
     * place. For example, 12.0 g of protein per 100 g with a total weight of 150 g gives factor
     * 1.5 and 18.0 g. Likewise, 1.23 g at factor 2 gives 2.46, rounded to 2.5. An unset nutrient
     * yields 0.0 in the unit from nutrientTypes.
     */
    fun nutrientForWeight(property: KMutableProperty0<MassAmount?>): MassAmount {
        val value =
            property.get() ?: return MassAmount(unitFor(property)!!, 0.0)
        val n: MassAmount = value
        // Both weights are read in grams, so the factor has no unit.
        val n2 = totalWeight().gramsValue()
        val referenceAmount2 = this.referenceAmount.gramsValue()
        val factor = n2 / referenceAmount2
        val value2 = n.value * factor
        // Round to one decimal place
        val multiplier = 10 * 1.0
        // Math.rint rounds exact halves to the even neighbour, so 0.25 becomes 0.2, not 0.3.
        val n3 = Math.rint(value2 * multiplier) / multiplier
        // The result keeps the stored amount's own unit rather than looking it up in
        // nutrientTypes.
        val massType3 = n.unit
        val n4 = MassAmount(massType3, n3)
        return n4
    }
    /**
     * Stores a raw number as an amount in the unit nutrientTypes gives for the property, or clears
     * the property when the number is null. Because a null clears whatever an earlier call set,
     * the last call for a property wins. A property with no entry in nutrientTypes makes unitFor
     * return null, and the !! then throws.
     */
    fun setNutrient(value: Double?, property: KMutableProperty0<MassAmount?>) {
        if (value == null) {
            property.set(null)
            return
        }
        property.set(MassAmount(unitFor(property)!!, value))
    }
    /**
     * Matches by property name rather than by reference identity, so a reference bound to another
     * instance still finds its unit. This includes the keys of the map a clone shares with its
     * original. Returns null when no entry has that name.
     */
    private fun unitFor(property: KMutableProperty0<MassAmount?>): MeasureUnit? {
        return this.nutrientTypes.entries.firstOrNull { it.key.name == property.name }?.value
    }
    /**
     * Scales calories by the same totalWeight-to-referenceAmount ratio as nutrientForWeight and
     * also multiplies by the unit's converter coefficient; the returned amount keeps the original
     * unit. Unlike nutrients, the result is not rounded, and missing calories give 0 kcal.
     */
    fun caloriesForWeight(): EnergyAmount {
        val value = this.calories ?: return EnergyAmount(Kilocalories, 0.0)
        val n2 = totalWeight().gramsValue()
        val referenceAmount = this.referenceAmount.gramsValue()
        val quantity = n2 / referenceAmount
        val intake = value.unit
        val total = intake.converter.coefficient * value.value * quantity
        val n3 = EnergyAmount(intake, total)
        return n3
    }
    /**
     * Object.clone makes a shallow copy. The clone shares measures, referenceAmount and the
     * nutrient amount objects, and its nutrientTypes is the same map, whose keys are still bound
     * to the original instance.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
    /**
     * Number of selectedUnit in the portion, which totalWeight multiplies by that unit's weight.
     */
    var gramWeight = 0.0
    /**
     * Amount the stored nutrient values refer to, and the divisor in both scaling methods. It
     * stays 0 g unless a constructor sets it to 100 g.
     */
    var referenceAmount = MassAmount(Grams, 0.0)
    override fun toString(): String {
        return "JalbevanFoodItemData(jalbevanID=$jalbevanId, name=$name)"
    }
    /**
     * Finds the first measure whose unitName equals selectedUnit and multiplies its weight in
     * grams by gramWeight. For example, a 240 g cup with gramWeight 0.5 gives 120 g, and the
     * default 1 g gram measure with gramWeight 100 gives 100 g. When no measure matches, the
     * result is 0 g, so every scaled nutrient becomes zero whenever referenceAmount is non-zero.
     */
    fun totalWeight(): MassAmount {
        val p = this.measures.find { it.unitName == selectedUnit }
        if (p == null) {
            return MassAmount(Grams, 0.0)
        } else {
            return MassAmount(Grams, p.weight.gramsValue() * gramWeight)
        }
    }
    /**
     * Property initializers, including selectedUnit and measures declared further down, run before
     * this body, so the body can overwrite selectedUnit. It selects 100 of the gram unit, which
     * matches the default one-gram entry in measures, and leaves referenceAmount at 0 g.
     */
    constructor(jalbevanID: String, name: String) {
        this.jalbevanId = jalbevanID
        this.name = name
        val servingSizes = listOf(JalbevanServingSize("gram", 100.0))
        this.selectedUnit = servingSizes.first().unitName
        this.gramWeight = servingSizes.first().quantity
    }
    var selectedUnit = ""
    /**
     * Units a portion can be expressed in, each with the weight of one unit. totalWeight reads the
     * first entry with a matching name, so a later entry with the same name is never used.
     */
    var measures: List<FoodItem> = listOf(FoodItem("gram", MassAmount(Grams, 1.0)))

    /**
     * Equality and hashCode use only jalbevanId and name. Two items with different nutrients or
     * serving choices compare equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is FoodItemData) return false
        val foodItemData = o
        if (this.jalbevanId != foodItemData.jalbevanId) return false
        return if (this.name != foodItemData.name) false else true
    }

    /**
     * Combines the same two fields that equals compares, using the usual factor 31, so equal items
     * hash alike.
     */
    override fun hashCode(): Int {
        var result: Int = this.jalbevanId.hashCode()
        result = result * 31 + this.name.hashCode()
        return result
    }
    /**
     * The delegated constructor runs first and sets the gram defaults. The body then replaces
     * measures and the selected size from the servings, sets referenceAmount to 100 g and reads
     * the nutrients last.
     */
    constructor(response: FoodResponse) : this(response.branded.productCode, response.name) {
        val productCode = response.branded.productCode
        if (response.origins != null) {
            val origins = ArrayList<JalbevanFoodOrigin>()
            for (origin in response.origins!!) {
                origins.add(JalbevanFoodOrigin(origin.id, origin.source, response.attribution))
            }
        }

        // Only servings that pass every check below add entries; one serving can add several sizes
        // but only one unit.
        val servingSizes = ArrayList<JalbevanServingSize>()
        val servingUnits = ArrayList<FoodItem>()
        val servings = response.servings
        if (servings != null) {
            for (serving in servings) {
                val sizes = ArrayList<JalbevanServingSize>()
                // Sizes of the serving together with its unit weight, or null when incomplete
                val sizesAndUnit = run {
                    // A serving is dropped through the continue below if it has no unit name, has
                    // neither quantities nor quantity, has no weight, or has an unrecognised
                    // weight unit. Any sizes already gathered for it are discarded with the local
                    // list.
                    if (serving.unitName == null) return@run null
                    if (serving.quantities != null) {
                        // Each listed quantity becomes its own size in the serving's unit; for
                        // example, quantities 1 and 2 for unit cup give sizes of 1 cup and 2 cups.
                        sizes.addAll(serving.quantities!!.map { JalbevanServingSize(serving.unitName!!, it.toDouble()) })
                    } else {
                        if (serving.quantity == null) return@run null
                        sizes.add(JalbevanServingSize(serving.unitName!!, serving.quantity!!))
                    }
                    if (serving.weight == null) return@run null
                    val weight = serving.weight!!
                    // Only the exact spellings G, g, ML and ml are accepted. A missing numeric
                    // value becomes 0.0, which makes totalWeight 0 g when that unit is selected.
                    val weightAmount = when (weight.unit) {
                        "G", "g" -> MassAmount(Grams, weight.value ?: 0.0)
                        "ML", "ml" -> MassAmount(Milliliters, weight.value ?: 0.0)
                        else -> {
                            Logger2.error("JalbevanFoodItemData", "Unknown unit of weight: " + weight.unit)
                            null
                        }
                    }
                    if (weightAmount != null) Pair(sizes, FoodItem(serving.unitName!!, weightAmount)) else null
                } ?: continue
                servingSizes.addAll(sizesAndUnit.first)
                servingUnits.add(sizesAndUnit.second)
            }
        }
        // The gram fallback is appended after the parsed servings, so it is always present and
        // becomes the selection only when no serving was usable.
        servingSizes.add(JalbevanServingSize("gram", 100.0))
        servingUnits.add(FoodItem("gram", MassAmount(Grams, 1.0)))
        // The first size becomes the initial selection, which is the first quantity of the first
        // usable serving when there is one.
        this.gramWeight = servingSizes.first().quantity
        this.selectedUnit = servingSizes.first().unitName
        this.measures = servingUnits
        // Nutrient amounts from the response are treated as per 100 g.
        this.referenceAmount = MassAmount(Grams, 100.0)
        val owner = response.branded.owner

        val nutrients = response.nutrients
        if (nutrients != null) {
            // Known numeric ids are checked first, and any other nutrient is matched by its
            // details name. Entries are applied in list order, so a later entry for the same
            // property overwrites an earlier one, and a null amount clears it.
            for (nutrient in nutrients) {
                when (nutrient.id) {
                    1603211196544L -> setNutrient(nutrient.amount(), this::protein)
                    1603211196545L -> setNutrient(nutrient.amount(), this::vitaminD)
                    1603211196546L -> setNutrient(nutrient.amount(), this::vitaminB12)
                    // Calories go to the EnergyAmount field in kilocalories; a null amount clears
                    // them.
                    1603211196548L -> calories = nutrient.amount()?.let { EnergyAmount(Kilocalories, it) }
                    1603211196571L -> setNutrient(nutrient.amount(), this::vitaminB6)
                    1603211196679L -> setNutrient(nutrient.amount(), this::iron)
                    1603211196678L -> setNutrient(nutrient.amount(), this::phosphorus)
                    1603211196677L -> setNutrient(nutrient.amount(), this::calcium)
                    1603211196583L -> setNutrient(nutrient.amount(), this::magnesium)
                    1603211196751L -> setNutrient(nutrient.amount(), this::potassium)
                    1603211196577L -> setNutrient(nutrient.amount(), this::vitaminC)
                    1603211196579L -> setNutrient(nutrient.amount(), this::fat)
                    1603211196582L -> setNutrient(nutrient.amount(), this::satFat)
                    1603211196594L -> nutrient.amount()
                    1603211196626L -> setNutrient(nutrient.amount(), this::carbs)
                    1603211196604L -> setNutrient(nutrient.amount(), this::fibers)
                    1603211196631L -> setNutrient(nutrient.amount(), this::sugarsAdded)
                    1603211196634L -> setNutrient(nutrient.amount(), this::sugarTotal)
                    1603211196580L -> setNutrient(nutrient.amount(), this::transFat)
                    1603211196581L -> setNutrient(nutrient.amount(), this::cholesterol)
                    else -> when (nutrient.details?.name) {
                        "magnesium" -> setNutrient(nutrient.amount(), this::magnesium)
                        "potassium" -> setNutrient(nutrient.amount(), this::potassium)
                        "vitaminB6" -> setNutrient(nutrient.amount(), this::vitaminB6)
                        "cholesterol" -> setNutrient(nutrient.amount(), this::cholesterol)
                        "vitaminB12Added" -> setNutrient(nutrient.amount(), this::vitaminB12Added)
                        "phosphorus" -> setNutrient(nutrient.amount(), this::phosphorus)
                        "monounsaturatedFat" -> setNutrient(nutrient.amount(), this::monounsaturatedFat)
                        "fibers" -> setNutrient(nutrient.amount(), this::fibers)
                        "iodine" -> setNutrient(nutrient.amount(), this::iodine)
                        "polyunsaturatedFat" -> setNutrient(nutrient.amount(), this::polyunsaturatedFat)
                        "alcohol" -> setNutrient(nutrient.amount(), this::alcohol)
                        "satFat" -> setNutrient(nutrient.amount(), this::satFat)
                        "sodium" -> setNutrient(nutrient.amount(), this::sodium)
                        "sugarsAdded" -> setNutrient(nutrient.amount(), this::sugarsAdded)
                        "protein" -> setNutrient(nutrient.amount(), this::protein)
                        "calories" -> calories = nutrient.amount()?.let { EnergyAmount(Kilocalories, it) }
                        "fat" -> setNutrient(nutrient.amount(), this::fat)
                        "iron" -> setNutrient(nutrient.amount(), this::iron)
                        "carbs" -> setNutrient(nutrient.amount(), this::carbs)
                        "vitaminEAdded" -> setNutrient(nutrient.amount(), this::vitaminEAdded)
                        "sugarTotal" -> setNutrient(nutrient.amount(), this::sugarTotal)
                        "calcium" -> setNutrient(nutrient.amount(), this::calcium)
                        "vitaminB12" -> setNutrient(nutrient.amount(), this::vitaminB12)
                        "transFat" -> setNutrient(nutrient.amount(), this::transFat)
                        "vitaminA" -> setNutrient(nutrient.amount(), this::vitaminA)
                        "vitaminC" -> setNutrient(nutrient.amount(), this::vitaminC)
                        "vitaminD" -> setNutrient(nutrient.amount(), this::vitaminD)
                        "vitaminE" -> setNutrient(nutrient.amount(), this::vitaminE)
                        "sugarAlcohol" -> setNutrient(nutrient.amount(), this::sugarAlcohol)
                    }
                }
            }
        }
    }
    /**
     * Builds the item from a stored result. When weight and unitName are both given, they form a
     * size that is selected ahead of the stored sizes.
     */
    constructor(data: FoodItemDataResult, weight: Double?, unitName: String?) : this(data.id, data.name) {
        val list = (data.jalbevanServingUnits as List<FoodItem>?) ?: listOf(FoodItem("gram", MassAmount(Grams, 1.0)))
        this.measures = list

        val newA = if (weight != null && unitName != null) JalbevanServingSize(unitName, weight) else null

        // mutableSetOf keeps insertion order, so the explicit size stays first, and a stored size
        // equal to it under the class's equality is not added twice.
        val localSetList = mutableSetOf<JalbevanServingSize>()

        if (newA != null) {
            localSetList.add(newA)
        }

        val servingSizes = data.jalbevanServingSizes as List<JalbevanServingSize>?
        if (servingSizes != null) {
            localSetList.addAll(servingSizes)
        } else {
            // Without stored sizes, the fallback is one of the first measure's unit, so list must
            // not be empty here or first() throws.
            val localItem = JalbevanServingSize(list.first().unitName, 1.0)
            localSetList.add(localItem)
        }

        val combinedMeasures = localSetList.toList()

        // The first entry of the ordered set becomes the selected unit and its count.
        this.selectedUnit = combinedMeasures.first().unitName
        this.gramWeight = combinedMeasures.first().quantity

        val nutrition = data.nutritionValuesResult
        // When nutrition is absent, referenceAmount stays 0 g and every nutrient and calories stay
        // null.
        if (nutrition != null) {
            // Nutrient values are given per 100 g
            this.referenceAmount = MassAmount(Grams, 100.0)
            setNutrient(nutrition.carbs, this::carbs)
            setNutrient(nutrition.fat, this::fat)
            setNutrient(nutrition.protein, this::protein)
            calories = nutrition.cal?.let { EnergyAmount(Kilocalories, it) }
            setNutrient(nutrition.satFat, this::satFat)
            setNutrient(nutrition.transFat, this::transFat)
            // Result field names differ from the properties here and below: monoSatFat,
            // polySatFat, fiber and sugarAdded feed monounsaturatedFat, polyunsaturatedFat, fibers
            // and sugarsAdded.
            setNutrient(nutrition.monoSatFat, this::monounsaturatedFat)
            setNutrient(nutrition.polySatFat, this::polyunsaturatedFat)
            setNutrient(nutrition.cholesterol, this::cholesterol)
            setNutrient(nutrition.sodium, this::sodium)
            setNutrient(nutrition.fiber, this::fibers)
            setNutrient(nutrition.sugarTotal, this::sugarTotal)
            setNutrient(nutrition.sugarAdded, this::sugarsAdded)
            setNutrient(nutrition.vitaminD, this::vitaminD)
            setNutrient(nutrition.calcium, this::calcium)
            setNutrient(nutrition.iron, this::iron)
            setNutrient(nutrition.potassium, this::potassium)
            setNutrient(nutrition.vitaminA, this::vitaminA)
            setNutrient(nutrition.vitaminC, this::vitaminC)
            setNutrient(nutrition.alcohol, this::alcohol)
            setNutrient(nutrition.sugarAlcohol, this::sugarAlcohol)
            setNutrient(nutrition.vitaminB12, this::vitaminB12)
            setNutrient(nutrition.vitaminB12Added, this::vitaminB12Added)
            setNutrient(nutrition.vitaminB6, this::vitaminB6)
            setNutrient(nutrition.vitaminE, this::vitaminE)
            setNutrient(nutrition.vitaminEAdded, this::vitaminEAdded)
            setNutrient(nutrition.magnesium, this::magnesium)
            setNutrient(nutrition.phosphorus, this::phosphorus)
            setNutrient(nutrition.iodine, this::iodine)
        }
    }
}

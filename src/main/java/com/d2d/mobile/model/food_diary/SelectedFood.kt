/*
 * Holds one food-diary entry as Gson reads and writes it, with each property bound to a JSON key
 * by @SerializedName. It is Serializable, so a whole entry can travel through Java serialization.
 * The primary constructor takes 31 values, and every one except id has a default: null for most,
 * and 1 for selected_meal. A second constructor takes untyped values plus a bit mask. It replaces
 * each value whose bit is set with that field's default, casts every value to its declared type
 * and passes them all to the primary constructor. Because this is a data class, equals, hashCode
 * and copy cover all 31 properties.
 */
package com.d2d.mobile.model.food_diary

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Three properties are named unlike their JSON keys: log_date fills display_time, foodID fills
 * jalbevanID and foodName fills jalbevanName, so JSON must use the annotated key. Most nutrient
 * totals are text, while totalCalories is a Double and selectedNumberOfServing is a Float. Only id
 * and selected_meal are var and can change after creation. The mask constructor never reads bit 0,
 * so id is always taken as passed, and a null id fails its cast. For example, mask0 = 2048 (1 shl
 * 11) forces selected_meal to 1, and mask0 = 6 nulls createdAt and updatedAt.
 */
data class SelectedFood (
    @SerializedName("id")
    var id: String,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("bullet_color")
    val bulletColor: String? = null,
    @SerializedName("totalWeight")
    val totalWeight: String? = null,
    @SerializedName("log_date")
    val display_time: String? = null,
    @SerializedName("patientId")
    val patientId: String? = null,
    @SerializedName("foodID")
    val jalbevanID: String? = null,
    @SerializedName("foodName")
    val jalbevanName: String? = null,
    @SerializedName("selected_meal")
    var selected_meal: Int = 1,
    @SerializedName("selectedServingName")
    val selectedServingName: String? = null,
    @SerializedName("selectedNumberOfServing")
    val selectedNumberOfServing: Float? = null,
    @SerializedName("totalCalories")
    val totalCalories: Double? = null,
    @SerializedName("caloriesUnit")
    val caloriesUnit: String? = null,
    @SerializedName("totalCalcium")
    val totalCalcium: String? = null,
    @SerializedName("totalCarbs")
    val totalCarbs: String? = null,
    @SerializedName("totalFat")
    val totalFat: String? = null,
    @SerializedName("totalFiber")
    val totalFiber: String? = null,
    @SerializedName("totalIron")
    val totalIron: String? = null,
    @SerializedName("totalProtein")
    val totalProtein: String? = null,
    @SerializedName("totalMagnesium")
    val totalMagnesium: String? = null,
    @SerializedName("totalPotassium")
    val totalPotassium: String? = null,
    @SerializedName("totalPhosphorus")
    val totalPhosphorus: String? = null,
    @SerializedName("totalCholesterol")
    val totalCholesterol: String? = null,
    @SerializedName("totalSugar")
    val totalSugar: String? = null,
    @SerializedName("totalVitaminC")
    val totalVitaminC: String? = null,
    @SerializedName("entityType")
    val entityType: String? = null,
    @SerializedName("destination")
    val destination: String? = null,
    @SerializedName("path")
    val path:String? = null
) : Serializable {

    /**
     * The defaults call in the form Java callers write it (SelectedFood(31 values, mask0, marker)): each value
     * whose bit is set in the masks (bit i of mask0 for the first 32, of mask1 for the rest) takes
     * its default; marker is unused.
     */
    constructor(
        id: Any?,
        createdAt: Any?,
        updatedAt: Any?,
        userId: Any?,
        source: Any?,
        bulletColor: Any?,
        totalWeight: Any?,
        display_time: Any?,
        patientId: Any?,
        jalbevanID: Any?,
        jalbevanName: Any?,
        selected_meal: Any?,
        selectedServingName: Any?,
        selectedNumberOfServing: Any?,
        totalCalories: Any?,
        caloriesUnit: Any?,
        totalCalcium: Any?,
        totalCarbs: Any?,
        totalFat: Any?,
        totalFiber: Any?,
        totalIron: Any?,
        totalProtein: Any?,
        totalMagnesium: Any?,
        totalPotassium: Any?,
        totalPhosphorus: Any?,
        totalCholesterol: Any?,
        totalSugar: Any?,
        totalVitaminC: Any?,
        entityType: Any?,
        destination: Any?,
        path: Any?,
        mask0: Int, marker: Any?
    ) : this(
        id as String,
        (if ((mask0 and (1 shl 1)) != 0) null else createdAt) as String?,
        (if ((mask0 and (1 shl 2)) != 0) null else updatedAt) as String?,
        (if ((mask0 and (1 shl 3)) != 0) null else userId) as String?,
        (if ((mask0 and (1 shl 4)) != 0) null else source) as String?,
        (if ((mask0 and (1 shl 5)) != 0) null else bulletColor) as String?,
        (if ((mask0 and (1 shl 6)) != 0) null else totalWeight) as String?,
        (if ((mask0 and (1 shl 7)) != 0) null else display_time) as String?,
        (if ((mask0 and (1 shl 8)) != 0) null else patientId) as String?,
        (if ((mask0 and (1 shl 9)) != 0) null else jalbevanID) as String?,
        (if ((mask0 and (1 shl 10)) != 0) null else jalbevanName) as String?,
        (if ((mask0 and (1 shl 11)) != 0) 1 else selected_meal) as Int,
        (if ((mask0 and (1 shl 12)) != 0) null else selectedServingName) as String?,
        (if ((mask0 and (1 shl 13)) != 0) null else selectedNumberOfServing) as Float?,
        (if ((mask0 and (1 shl 14)) != 0) null else totalCalories) as Double?,
        (if ((mask0 and (1 shl 15)) != 0) null else caloriesUnit) as String?,
        (if ((mask0 and (1 shl 16)) != 0) null else totalCalcium) as String?,
        (if ((mask0 and (1 shl 17)) != 0) null else totalCarbs) as String?,
        (if ((mask0 and (1 shl 18)) != 0) null else totalFat) as String?,
        (if ((mask0 and (1 shl 19)) != 0) null else totalFiber) as String?,
        (if ((mask0 and (1 shl 20)) != 0) null else totalIron) as String?,
        (if ((mask0 and (1 shl 21)) != 0) null else totalProtein) as String?,
        (if ((mask0 and (1 shl 22)) != 0) null else totalMagnesium) as String?,
        (if ((mask0 and (1 shl 23)) != 0) null else totalPotassium) as String?,
        (if ((mask0 and (1 shl 24)) != 0) null else totalPhosphorus) as String?,
        (if ((mask0 and (1 shl 25)) != 0) null else totalCholesterol) as String?,
        (if ((mask0 and (1 shl 26)) != 0) null else totalSugar) as String?,
        (if ((mask0 and (1 shl 27)) != 0) null else totalVitaminC) as String?,
        (if ((mask0 and (1 shl 28)) != 0) null else entityType) as String?,
        (if ((mask0 and (1 shl 29)) != 0) null else destination) as String?,
        (if ((mask0 and (1 shl 30)) != 0) null else path) as String?
    )
}

/*
 * Request body for logging one food entry: patient, chosen jalbevan item, meal slot, serving
 * choice, calories and per-nutrient totals. Gson writes each field under its @SerializedName key.
 * The keys mix snake_case ("display_time", "selected_meal") with camelCase, so they must match the
 * server exactly, whatever the Kotlin names are.
 */
package com.d2d.mobile.model.food_diary

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * selectedMeal is the only var and the only non-null field, defaulting to 1, so it can be
 * reassigned after construction. Calories and serving count go out as JSON numbers, but every
 * nutrient total goes out as a string.
 */
data class AddFoodRequest(
    @SerializedName("totalWeight")
    val totalWeight: String? = null,
    @SerializedName("display_time")
    val displayTime: String? = null,
    @SerializedName("patientId")
    val patientId: String? = null,
    @SerializedName("jalbevanID")
    val jalbevanID: String? = null,
    @SerializedName("jalbevanName")
    val jalbevanName: String? = null,
    @SerializedName("selected_meal")
    var selectedMeal: Int = 1,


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
) : Serializable

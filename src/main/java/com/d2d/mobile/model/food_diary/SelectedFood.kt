package com.d2d.mobile.model.food_diary

import com.google.gson.annotations.SerializedName
import java.io.Serializable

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
): Serializable

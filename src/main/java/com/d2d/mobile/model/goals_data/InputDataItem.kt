/*
 * Holds one goal-settings record parsed from JSON by Gson, carrying per-goal alert thresholds,
 * limits, targets and the latest reading. Each annotated property maps a snake_case JSON key to a
 * camelCase name. user_id, goal_id and type carry no annotation, so Gson matches them by their own
 * field names, and because they are var they can still be set after parsing. Implementing
 * Serializable lets an instance pass through Java serialization whole, which holds only while
 * every value stored in it is itself serializable.
 */
package com.d2d.mobile.model.goals_data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * uses. A key absent from the JSON therefore leaves its property null, or 0 for is_active, the
 * only non-nullable property. The Any? properties take whatever JSON shape arrives: Gson turns a
 * number into Double, text into String and an object into a map, so readers must check the type
 * before use. Int properties reject fractional input, so a value such as 12.5 makes parsing fail,
 * while Float and Double properties accept it. Data-class equality compares all of these
 * properties.
 */
data class InputDataItem(
    var user_id: Int?=null,

    var goal_id: Int?=null,

    var type: String?=null,

    @SerializedName("rom_med_alert")
    val romMedAlert: Int?=null,

    @SerializedName("last_reading_created_at")
    val lastReadingCreatedAt: Any?=null,

    @SerializedName("last_reading_alert")
    val lastReadingAlert: Any?=null,

    @SerializedName("last_reading")
    val lastReading: Any?=null,

    @SerializedName("rom_high_alert")
    val romHighAlert: Int?=null,

    @SerializedName("temperature_med_alert")
    val temperatureMedAlert: Double?=null,

    @SerializedName("temperature_high_alert")
    val temperatureHighAlert: Double?=null,

    @SerializedName("ub_pp_med")
    val ubPpMed: Float?=null,

    @SerializedName("ub_random_chk_high")
    val ubRandomChkHigh: Float?=null,

    @SerializedName("ub_fasting_med")
    val ubFastingMed: Float?=null,

    @SerializedName("ub_pp_inc_med")
    val ubPpIncMed: Float?=null,

    @SerializedName("ub_pp_inc_high")
    val ubPpIncHigh: Float?=null,

    @SerializedName("lb_high")
    val lbHigh: Float?=null,

    @SerializedName("ub_pp_hours")
    val ubPpHours: Double?=null,

    @SerializedName("lb_med")
    val lbMed: Float?=null,

    @SerializedName("ub_random_chk_med")
    val ubRandomChkMed: Float?=null,

    @SerializedName("systolic_dyn_med_ul")
    val systolicDynMedUl: Int?=null,

    @SerializedName("systolic_med_ul")
    val systolicMedUl: Int?=null,

    @SerializedName("diastolic_high_ul")
    val diastolicHighUl: Int?=null,

    @SerializedName("diastolic_med_ul")
    val diastolicMedUl: Int?=null,

    @SerializedName("systolic_high_ul")
    val systolicHighUl: Int?=null,

    @SerializedName("systolic_high_ll")
    val systolicHighLl: Int?=null,

    @SerializedName("diastolic_med_ll")
    val diastolicMedLl: Int?=null,

    @SerializedName("systolic_dyn_med_ll")
    val systolicDynMedLl: Int?=null,

    @SerializedName("systolic_med_ll")
    val systolicMedLl: Int?=null,

    @SerializedName("med_alert_per_weekly")
    val medAlertPerWeekly: Int?=null,

    @SerializedName("baseline_weight")
    val baselineWeight: Float?=null,

    @SerializedName("high_alert_lbs")
    val highAlertLbs: Int?=null,

    @SerializedName("high_alert_per")
    val highAlertPer: Int?=null,

    @SerializedName("target")
    val target: Int?=null,

    @SerializedName("med_alert_lbs_weekly")
    val medAlertLbsWeekly: Int?=null,

    @SerializedName("max_weight")
    val maxWeight: Float?=null,

    @SerializedName("med_alert_lbs")
    val medAlertLbs: Int?=null,

    @SerializedName("med_alert_per")
    val medAlertPer: Int?=null,

    @SerializedName("med_alert_day")
    val medAlertDay: Int?=null,

    @SerializedName("min_weight")
    val minWeight: Float?=null,

    @SerializedName("ox_target")
    val oxTarget: Any?=null,

    @SerializedName("high_alert")
    val highAlert: Int?=null,

    @SerializedName("manual_reading")
    val manualReading: Int?=null,

    @SerializedName("med_alert")
    val medAlert: Int?=null,

    @SerializedName("high_alert_pulse_lb")
    val highAlertPulseLb: Int?=null,

    @SerializedName("med_alert_pulse_ub")
    val medAlertPulseUb: Int?=null,

    @SerializedName("high_alert_pulse_ub")
    val highAlertPulseUb: Int?=null,

    @SerializedName("pulse_target")
    val pulseTarget: Any?=null,

    @SerializedName("med_alert_pulse_lb")
    val medAlertPulseLb: Int?=null,

    @SerializedName("max_limit")
    val maxLimit: Any?=null,

    @SerializedName("achievement_level_1")
    val achievementLevel1: Int?=null,

    @SerializedName("achievement_level_2")
    val achievementLevel2: Int?=null,

    @SerializedName("min_limit")
    val minLimit: Any?=null,

    @SerializedName("upper_threshold")
    val upperThreshold: Any?=null,

    @SerializedName("lower_threshold")
    val lowerThreshold: Any?=null,

    @SerializedName("frequency")
    val frequency: String?=null,

    @SerializedName("sort_order")
    val sort_order: Int?=null,

    @SerializedName("is_active")
    val is_active:Int = 0,

    @SerializedName("baseline_weight_kg")
    val baselineWeightKg: Float?=null,

    @SerializedName("baseline_weight_lbs")
    val baselineWeightLbs: Float?=null,
):Serializable

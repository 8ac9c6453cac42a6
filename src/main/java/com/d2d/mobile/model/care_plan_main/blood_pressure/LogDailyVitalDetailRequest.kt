package com.d2d.mobile.model.care_plan_main.blood_pressure

import com.d2d.mobile.model.care_plan_main.AccessJourneyRequest
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LogDailyVitalDetailRequest(
    @SerializedName("set_done_on")
    var setDoneOn: Boolean? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("device_type") var deviceType: String? = null,
    @SerializedName("source") var source: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("systolic") var systolic: Int? = null,
    @SerializedName("diastolic") var diastolic: Int? = null,
    @SerializedName("subtype") var subtype: String? = null,
    @SerializedName("user_id") var userId: Int? = null,
    @SerializedName("time") var time: String? = null,
    @SerializedName("blood_sugar") var bloodSugar: Float? = null,
    @SerializedName("reading_type") val readingType: String? = null,
    @SerializedName("compound_id") val compoundId: Int? = null,
    @SerializedName("pulse") var pulse: Int? = null,
    @SerializedName("sp_o2") var spO2: Float? = null,
    @SerializedName("weight") val weight: Float? = null,
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("temperature") var temperature: Float? = null,
    @SerializedName("temperature_unit") var temperatureUnit: String? = null,
    @SerializedName("goal_id") var goalId: Int? = 0,
    @SerializedName("patient_routine_id") val patientRoutineId: Int? = null,
    @SerializedName("group_id") val groupId: Int? = null,
    @SerializedName("pulse_rate") var pulseRate: Int? = null,
    @SerializedName("stress_index") val stressIndex: String? = null,
    @SerializedName("stress_level") val stressLevel: String? = null,
    @SerializedName("stress_value") val stressValue: String? = null,
    @SerializedName("hrv") val hrv: String? = null,
    @SerializedName("respiration") val respiration: Int? = null,
    @SerializedName("recorded_date") var recordedDate: String? = null,
    @SerializedName("abdominal_circumference") val abdominalCircumference: Float? = null,
    @SerializedName("hips_circumference") val hipsCircumference: Float? = null,
    @SerializedName("waist_circumference") val waistCircumference: Float? = null,
    @SerializedName("original_submitted_unit") val originalSubmittedUnit: String? = null,
    @SerializedName("body_fat") val bodyFat: Float? = null,
    @SerializedName("body_fat_unit") val bodyFatUnit: String? = null,
    @SerializedName("bmi") val bmi: Float? = null,
    @SerializedName("hba1c") val hba1c: Float? = null,
    @SerializedName("device_journey") var deviceJourney: ArrayList<AccessJourneyRequest>? = ArrayList(),
    @SerializedName("metadata") var metadata: String? = null,

) : Serializable

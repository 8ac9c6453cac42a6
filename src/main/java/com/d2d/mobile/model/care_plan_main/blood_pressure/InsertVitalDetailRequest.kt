/*
 * Carries one vital-sign reading and its context (patient routine, user, group, device, source,
 * time) as a request body whose JSON keys come from the SerializedName annotations. Every field is
 * optional, so a single shape can hold blood pressure, blood sugar, pulse, SpO2, weight,
 * temperature, body fat, BMI, HbA1c or stress values. Callers fill only the fields for the reading
 * being sent, and Gson, with its default settings, leaves null fields out of the JSON.
 */
package com.d2d.mobile.model.care_plan_main.blood_pressure

import com.d2d.mobile.model.care_plan_main.AccessJourneyRequest
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only device_journey defaults to an empty list, so it is sent as [] unless it is set to null.
 * Java serialization of an instance also needs each AccessJourneyRequest element to be
 * Serializable.
 */
data class InsertVitalDetailRequest(
    @SerializedName("set_done_on")
    val setDoneOn: Boolean? = null,
    @SerializedName("patient_routine_id")
    val patientRoutineId: Int? = null,
    @SerializedName("device_type")
    val deviceType: String? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("systolic")
    val systolic: Int? = null,
    @SerializedName("diastolic")
    val diastolic: Int? = null,
    @SerializedName("subtype")
    val subtype: String? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("group_id")
    val groupId: Int? = null,
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("blood_sugar")
    val blood_sugar: Float? = null,
    @SerializedName("reading_type")
    val reading_type: String? = null,
    @SerializedName("compound_id")
    val compound_id: Int? = null,
    @SerializedName("pulse")
    val pulse: Int? = null,
    @SerializedName("sp_o2")
    val sp_o2: Float? = null,
    @SerializedName("weight")
    val weight: Float? = null,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("temperature")
    val temperature: Float? = null,
    @SerializedName("temperature_unit")
    val temperature_unit: String? = null,
    @SerializedName("pulse_rate")
    val pulseRate: Int? = null,
    @SerializedName("body_fat")
    val body_fat: Float? = null,
    @SerializedName("body_fat_unit")
    val body_fat_unit: String? = null,
    @SerializedName("bmi")
    val bmi: Float? = null,
    @SerializedName("hba1c")
    val hba1c: Float? = null,
    @SerializedName("device_journey")
    val device_journey:  ArrayList<AccessJourneyRequest>? = ArrayList(),
    @SerializedName("original_submitted_unit")
    val original_submitted_unit: String? = null,
    @SerializedName("stress_index")
    val stressIndex: String? = null,
    @SerializedName("stress_level")
    val stressLevel: String? = null,
): Serializable

/*
 * Holds one vital-sign log entry that Gson turns into a JSON request body, with each property sent
 * under its snake_case key. Every property is nullable, and nearly all default to null, so one
 * shape can carry blood pressure, glucose, SpO2, weight, temperature, body-measurement, stress or
 * HbA1c readings, and only the fields a caller fills matter. The two secondary constructors feed
 * the primary one by renaming their arguments onto these properties. Because of that renaming, the
 * JSON key that receives a value follows the primary constructor's property, not the argument name
 * a caller used. The class is also Serializable, so it can be passed between Android components as
 * a whole.
 */
package com.d2d.mobile.model.care_plan_main.blood_pressure

import com.d2d.mobile.model.care_plan_main.AccessJourneyRequest
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Primary constructor whose defaults decide what an unset field sends. Under Gson's default
 * settings null properties are left out of the JSON. goalId defaults to 0, so it is sent as 0 when
 * the primary constructor gets no value. The secondary constructors always pass goalId explicitly,
 * so there it can be null and left out. deviceJourney starts as an empty list and is sent as []
 * unless it is replaced. In the first secondary constructor vital_unit wins over unit: vital_unit
 * "mmHg" with unit "kg" gives unit "mmHg", and vital_unit null keeps "kg". Its device_data_user_id
 * has no default but follows parameters that have defaults, so callers pass it by name. In the
 * second, userId goes through an as? Number cast and then toInt(): 12L gives 12, 3.9 truncates to
 * 3, and a String such as "12" gives null.
 */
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

) : Serializable {
    /**
     * The manual-entry screen's form (AddVitalLambda): the leading fields in the primary order, then
     * the device data user, the user and the care plan (goal_id, patient_routine_id, group_id), and
     * the measurement extras by the names that screen gives them.
     */
    constructor(
        setDoneOn: Boolean?, date: String?, deviceType: String?, source: String?, type: String?,
        systolic: Int?, diastolic: Int?, subtype: String?, userId: Int?, time: String?,
        bloodSugar: Float? = null, readingType: String? = null, compoundId: Int? = null,
        pulse: Int? = null, spO2: Float? = null, weight: Float? = null, unit: String? = null,
        temperature: Float? = null, temperatureUnit: String? = null,
        device_data_user_id: Int?, user_id: Int? = null, care_plan_id: Int? = null,
        measurement_type: String? = null, measured_unit: String? = null,
        first_measurement: Float? = null, second_measurement: Float? = null, third_measurement: Float? = null,
        body_fat: Float? = null, percentage_unit: String? = null, bmi: Float? = null,
        bp_heart_rate: Int? = null, vital_unit: String? = null, hb1Ac: Float? = null, respire_rate: Int? = null,
    ) : this(
        setDoneOn = setDoneOn, date = date, deviceType = deviceType, source = source, type = type,
        systolic = systolic, diastolic = diastolic, subtype = subtype, userId = userId, time = time,
        bloodSugar = bloodSugar, readingType = readingType, compoundId = compoundId, pulse = pulse, spO2 = spO2,
        weight = weight, unit = vital_unit ?: unit, temperature = temperature, temperatureUnit = temperatureUnit,
        goalId = device_data_user_id, patientRoutineId = user_id, groupId = care_plan_id,
        pulseRate = bp_heart_rate, respiration = respire_rate, recordedDate = measurement_type,
        abdominalCircumference = first_measurement, hipsCircumference = second_measurement,
        waistCircumference = third_measurement, originalSubmittedUnit = measured_unit,
        bodyFat = body_fat, bodyFatUnit = percentage_unit, bmi = bmi, hba1c = hb1Ac,
    )

    /**
     * The device screen's template for synced glucose readings (BluetoothDetailClickListener):
     * the same fields under that screen's names; userId there is the device data user (goal_id),
     * memberId the patient (user_id), familyId the user (patient_routine_id).
     */
    constructor(
        isVitals: Boolean?, appVersion: String?, deviceName: String?, recordType: String?, eventType: String?,
        deviceId: Int?, recordDate: String?, measurementTiming: String?, userId: Any?,
        memberId: Int?, familyId: Int?, recordingType: String?,
    ) : this(
        setDoneOn = isVitals, deviceType = appVersion, source = deviceName, type = recordType, subtype = eventType,
        compoundId = deviceId, time = recordDate, readingType = measurementTiming,
        goalId = (userId as? Number)?.toInt(), userId = memberId, patientRoutineId = familyId,
        originalSubmittedUnit = recordingType,
    )
}

/*
 * Gson-mapped, Java-serializable payload for one ECG reading: sample values in data, start, end
 * and recorded time strings, heart rate, duration, result fields, and patient, user, group and
 * goal ids.
 */
package com.d2d.mobile.model.ecg.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter defaults to null, so the class also has a no-argument constructor and a key
 * missing from the JSON stays null; data may also contain null samples.
 */
data class EcgRequest(
	@SerializedName("data")
	val data: List<Double?>? = null,
	@SerializedName("end_time")
	val endTime: String? = null,
	@SerializedName("patient_routine_id")
	val patientRoutineId: Int? = null,
	@SerializedName("heart_rate")
	val heartRate: Int? = null,
	@SerializedName("source")
	val source: String? = null,
	@SerializedName("type")
	val type: String? = null,
	@SerializedName("start_time")
	val startTime: String? = null,
	@SerializedName("recording_duration")
	val recordingDuration: Int? = null,
	@SerializedName("result_text")
	val resultText: String? = null,
	@SerializedName("user_id")
	val userId: String? = null,
	@SerializedName("subtype")
	val subtype: String? = null,
	@SerializedName("group_id")
	val groupId: Int? = null,
	@SerializedName("goal_id")
	val goalId: Int? = null,
	@SerializedName("result_value")
	val resultValue: Int? = null,
	@SerializedName("time")
	val time: String? = null,
	@SerializedName("recorded_date")
	val recorded_date: String? = null
) : Serializable

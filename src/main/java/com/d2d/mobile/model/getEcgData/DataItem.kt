/*
 * Gson model for one ECG recording, mapping snake_case JSON keys to properties whose defaults
 * remain when a key is absent; the samples arrive under "data".
 */
package com.d2d.mobile.model.getEcgData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Properties typed Any? hold whatever Gson parses there, such as a string, number or map;
 * recordName, unannotated, binds to its own name.
 */
data class DataItem(

    @field:SerializedName("file_path")
    var filePath: String? = null,

    @field:SerializedName("end_time")
    var endTime: String? = null,

    @field:SerializedName("heart_rate")
    var heartRate: Int? = null,

    @field:SerializedName("created_at")
    var createdAt: String = "",

    @field:SerializedName("source")
    var source: String? = null,

    @field:SerializedName("created_by")
    var createdBy: Int? = null,

    @field:SerializedName("start_time")
    var startTime: String? = null,

    @field:SerializedName("recording_duration")
    var recordingDuration: Int? = null,

    @field:SerializedName("result_text")
    var resultText: String? = null,

    @field:SerializedName("user_id")
    var userId: Int? = null,

    @field:SerializedName("updated_by")
    var updatedBy: Any? = null,

    @field:SerializedName("resource_id")
    var resourceId: Any? = null,

    @field:SerializedName("result_value")
    var resultValue: Int? = null,

    @field:SerializedName("id")
    var id: Int? = null,

    var recordName: String?="",

    @field:SerializedName("data")
    var waveData: MutableList<Double>? = mutableListOf()
) : Serializable {

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    @field:SerializedName("created_at_utc")
    var createdAtUtc: String? = null

    /**
     * Unannotated, so Gson matches this by its field name.
     */
    val recorded_date: String? = null

    val recorded_date_utc: String? = null
}

/*
 * Holds one encounter record as Gson reads it from JSON keys, plus list-row flags that the app
 * sets itself; being Serializable, the whole object, including its nested items, can go through
 * Java serialization.
 */
package com.d2d.mobile.model.encounter

import com.d2d.mobile.model.chat.Practice
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can use it, which leaves these defaults (empty strings, zero minutes, an empty members list,
 * isRead true) for keys the JSON leaves out.
 */
data class EncountersItem(

    @SerializedName("createdAt")
    var createdAt: String? = null,

	@SerializedName("complaint")
	val complaint: String = "",

	@SerializedName("patient")
	val patient: Any? = null,

	@SerializedName("__v")
	val V: Int? = null,

	@SerializedName("id")
	val id: String = "",

	@SerializedName("status")
	val status: Int? = null,

	@SerializedName("updatedAt")
	val updatedAt: String? = null,

	@SerializedName("patientNotes")
	val patientNotes: String? = "",

	@SerializedName("presumptiveDiagnosis")
	val presumptiveDiagnosis: String = "",

	@SerializedName("assessments")
	val assessments: String = "",

	@SerializedName("recommendations")
	val recommendations: String = "",

	@SerializedName("followup")
	val followup: String = "",

	@SerializedName("reason")
	val reason: String = "",

	@SerializedName("chatMinutes")
	val chatMinutes: Float = 0f,

	@SerializedName("videoMinutes")
	val videoMinutes: Float = 0f,

	@SerializedName("mode")
	val mode: String? = "",

	@SerializedName("type")
	val type: String? = "",

    var encounterType: String? = "",

	@SerializedName("closeDate")
	var closeDate: String? = null,

    @SerializedName("room")
    val room: String? = null,

    @SerializedName("members")
    val members: List<MembersItem>? = ArrayList(),

    @SerializedName("practice")
    val practice: Practice? = null,

    @SerializedName("managedBy")
    val managedBy: MembersItem? = null,

    @SerializedName("isRead")
    var isRead: Boolean? = true,

    @SerializedName("appointment_id")
    val appointmentId: String? = null,

    @SerializedName("appointment")
    val appointment: WaitingRoomAppointmentItem? = null,

    @SerializedName("startTime")
    val startTime: String? = null,

    @SerializedName("video_sessions")
    val videoSessions: List<VideoSessionItem>? = null,

    var isWaitingRoomEncounter: Boolean? = false
) : Serializable {
    // These flags sit in the body rather than the constructor, so equals, hashCode, copy and
    // toString ignore them; a header row therefore compares only on its encounter fields.
    var isHeader: Boolean? = null
    var headerTitle: String? = null

    // helps to show empty view
    var isShowEmptyView: Boolean? = null
    // Read together with isShowEmptyView; both stay null unless a placeholder row sets them.
    var emptyViewTitle: String? = null
}

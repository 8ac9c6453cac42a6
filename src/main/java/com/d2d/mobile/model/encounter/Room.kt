/*
 * Holds one room as Gson reads it from JSON, and is Serializable so it can be passed whole;
 * constructor fields feed equals, hashCode and copy, while body properties do not.
 */
package com.d2d.mobile.model.encounter

import com.d2d.mobile.model.chat.Practice
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists and keys absent from the JSON
 * keep these defaults.
 */
data class Room(

    @field:SerializedName("roomProviderType")
    var type: Int? = 0,

    @field:SerializedName("appointment_id")
    val appointment_id: String? = null,

    @field:SerializedName("startTime")
    val startTime: String? = null,

    @field:SerializedName("createdAt")
    val createdAt: String? = null,

    @field:SerializedName("createdBy")
    val createdBy: Int? = 0,

    @field:SerializedName("isArchived")
    val isArchived: Int? = 0,

    @field:SerializedName("__v")
    val V: Int? = 0,

    @field:SerializedName("id")
    val id: String = "",

    @field:SerializedName("isActive")
    val isActive: Int? = 0,

    @field:SerializedName("updatedAt")
    val updatedAt: String? = null,

    var isWaitingAccepted: Boolean = false,

    @field:SerializedName("roomType")
    val roomType: String? = null,

    @field:SerializedName("total_encounters")
    val total_encounters: Int? = 0,

    @field:SerializedName("encounterType")
    val encounterType: String? = null,

    @field:SerializedName("practice")
    val practice: Practice? = null,

    ) : Serializable {

    /**
     * Typed Any, so Gson fills it with its generic maps, lists or primitives.
     */
    @field:SerializedName("appointment")
    var appointments: Any? = null

    @field:SerializedName("deletedAt")
    var deletedAt: String? = null
        /**
         * Outside this class, only reflection such as Gson's can set it.
         */
        private set

    @field:SerializedName("encounter")
    var encounter: EncountersItem? = null

    @field:SerializedName("transferredTo")
    var transferredTo: Room? = null
        private set

    /**
     * Starts as an empty list, not null, when the key is absent.
     */
    @field:SerializedName("members")
    var members: List<MembersItem> = ArrayList()

    @field:SerializedName("providers")
    var providers: List<Any> = ArrayList()
}

/*
 * Wraps one Notes payload under input_data; every field is nullable and Serializable.
 */
package com.d2d.mobile.model.note

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NoteResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("input_data") val inputData: Notes? = null
) : Serializable

/*
 * Serializable Gson model for a language entry, with every property nullable and defaulting to
 * null.
 */
package com.d2d.mobile.model.consent

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key "default" maps to jsonMemberDefault, which holds an Int.
 */
data class Language(
    @SerializedName("iso_639_2_code")
    val iso6392Code: String ?=null,
    @SerializedName("default")
    val jsonMemberDefault: Int ?=null,
    @SerializedName("locale_code")
    val localeCode: String ?= null,
    @SerializedName("name")
    val name: String ?=null,
    @SerializedName("id")
    val id: Int ?= null
):Serializable

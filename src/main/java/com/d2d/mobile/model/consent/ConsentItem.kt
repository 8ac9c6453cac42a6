/*
 * Gson model for one consent form in a list, with a local checked flag.
 */
package com.d2d.mobile.model.consent

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ConsentItem(
    @SerializedName("consent_form_id")
    val id: Int,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("mandatory")
    val mandatory: Boolean? = null,

    @SerializedName("created_by")
    val createdBy: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("path")
    val path: String? = null,

    @SerializedName("language_id")
    val languageId: Int? = null,

    var isChecked: Boolean = false,

    ):Serializable

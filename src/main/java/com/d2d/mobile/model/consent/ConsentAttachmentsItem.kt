/*
 * Gson model for one file attached to a consent form, with its path, title and language.
 * Implementing Serializable means a non-null Language must also be serializable.
 */
package com.d2d.mobile.model.consent

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ConsentAttachmentsItem(
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("consent_forms_id")
    val consentFormsId: Int? = null,
    @SerializedName("language")
    val language: Language? = null,
    @SerializedName("id")
    val id: Int,
    @SerializedName("language_id")
    val languageId: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("user_specified_name")
    val userSpecifiedName: String? = null
):Serializable

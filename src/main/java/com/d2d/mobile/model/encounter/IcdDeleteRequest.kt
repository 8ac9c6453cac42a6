/*
 * Gson request body carrying an integer ICD-10 code and an encounter id string.
 */
package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName

data class IcdDeleteRequest(
    @SerializedName("icd10_code") val icd10_code: Int? = null,
    @SerializedName("node_db_encounter_id") val node_db_encounter_id: String? = null,
)

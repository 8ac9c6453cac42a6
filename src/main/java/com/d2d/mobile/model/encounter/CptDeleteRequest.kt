/*
 * Gson request body naming one CPT code id and one encounter id, both nullable and defaulting to
 * null.
 */
package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName

data class CptDeleteRequest(
    @SerializedName("cpt_code_id") val cpt_code_id :Int? = null,
    @SerializedName("node_db_encounter_id") val node_db_encounter_id : String? = null,
)

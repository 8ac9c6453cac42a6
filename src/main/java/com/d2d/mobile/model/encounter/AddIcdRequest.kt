/*
 * Gson body sending an IcdResponse.InputData entry under icd10_code with a required
 * node_db_encounter_id string.
 */
package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName

data class AddIcdRequest(

    @SerializedName("icd10_code")
    val icd10_code: IcdResponse.InputData,
    @SerializedName("node_db_encounter_id")
    val node_db_encounter_id: String
)

/*
 * Request body pairing a CptResponse.InputData entry with a node_db_encounter_id; neither may be
 * null.
 */
package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName

data class AddCptRequest(

    @SerializedName("cpt_code")
    val cpt_code: CptResponse.InputData,
    @SerializedName("node_db_encounter_id")
    val node_db_encounter_id: String
)

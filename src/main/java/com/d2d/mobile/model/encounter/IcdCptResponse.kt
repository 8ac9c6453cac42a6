/*
 * Gson-mapped Serializable response combining ICD-10 and CPT code lists under input_data.
 */
package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IcdCptResponse(
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("input_data")
    val inputData: InputData? = null
) : Serializable {
    /**
     * Either list may be null when its JSON key is absent.
     */
    data class InputData(
        @SerializedName("icd10_code")
        val icd10Codes: List<IcdResponse.InputData>? = null,
        @SerializedName("cpt_code")
        val cptCodes: List<CptResponse.InputData>? = null
    ): Serializable
}

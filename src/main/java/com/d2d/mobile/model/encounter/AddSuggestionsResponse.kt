/*
 * Parsed reply holding a SuggestionsResponse.InputData under input_data plus an error flag; both
 * default to null.
 */
package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddSuggestionsResponse (
    @SerializedName("input_data") val inputData: SuggestionsResponse.InputData? = null ,
    @SerializedName("error") val error: Boolean? = null
) :Serializable

/*
 * Gson model for the reply to agreeing to a consent form.
 */
package com.d2d.mobile.model.consent

import com.google.gson.annotations.SerializedName

data class AgreeConsentFormResponse(
	@SerializedName("input_data") val inputData: InputData? = null,
	@SerializedName("error") val error: Boolean? = null
)

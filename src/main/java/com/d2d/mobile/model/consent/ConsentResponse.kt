/*
 * Wraps a list of consent items together with an error flag.
 */
package com.d2d.mobile.model.consent

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ConsentResponse(

	@SerializedName("error") val error: Boolean? = null,
	@SerializedName("input_data") val consent: List<ConsentItem>? = null

) : Serializable

/*
 * Wraps the JSON "response" array; it is empty by default but null if the JSON sends null.
 */
package com.d2d.mobile.model.dexcom

import com.google.gson.annotations.SerializedName

data class ErrorHandlingResponse(
	@SerializedName("response")
	val response: List<ErrorDataItem>? = arrayListOf()
)

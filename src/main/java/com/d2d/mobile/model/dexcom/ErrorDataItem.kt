/*
 * JSON error entry mapped by Gson field names; every field is nullable with a null default, so
 * callers must null-check each one.
 */
package com.d2d.mobile.model.dexcom

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ErrorDataItem(

	@field:SerializedName("disconnected")
	var disconnected: Boolean? = null,

	@field:SerializedName("type")
	var type: String? = null,

	@field:SerializedName("userId")
	var userId: String? = null,

	@field:SerializedName("error")
	var error: String? = null,

	@field:SerializedName("id")
	var id: String? = null
): Serializable

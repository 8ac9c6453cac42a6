/*
 * Holds an optional name and time, mapped by Gson to same-named JSON keys, and Java-serializable.
 */
package com.d2d.mobile.model.care_plan_main

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AccessJourneyRequest(

	@SerializedName("name")
	val name: String ?=null,
	@SerializedName("time")
	val time: String ?=null
): Serializable {

}

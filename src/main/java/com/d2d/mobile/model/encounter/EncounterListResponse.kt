/*
 * Gson page of EncountersItem entries under "data"; total and pageNo default to zero and stay
 * mutable.
 */
package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EncounterListResponse (

	@SerializedName("data") val data : List<EncountersItem>? = null,
	@SerializedName("total") var total : Int = 0,
	@SerializedName("pageNo") var pageNo : Int = 0
) : Serializable

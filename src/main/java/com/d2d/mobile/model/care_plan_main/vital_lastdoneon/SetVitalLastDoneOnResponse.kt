/*
 * Top-level reply after setting a last-done time: Gson reads an error flag and the InputData
 * object under input_data.
 */
package com.d2d.mobile.model.care_plan_main.vital_lastdoneon

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SetVitalLastDoneOnResponse(@SerializedName("input_data") val inputData: InputData? = null,
                                      @SerializedName("error") val error: Boolean? = null
) : Serializable

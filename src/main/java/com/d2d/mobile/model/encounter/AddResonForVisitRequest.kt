/*
 * Single-field body for reason_for_visit; omitting the argument leaves it null.
 */
package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName

data class AddResonForVisitRequest(

    @SerializedName("reason_for_visit")
    val reason_for_visit: String? = null
)

package com.d2d.mobile.model.appointments

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An appointment service offered at a location (table appointment_service). */
data class ServiceItem(
    @field:SerializedName("duration") val duration: Int? = null,
    @field:SerializedName("serviceTitle") val serviceTitle: String? = null,
    @field:SerializedName("serviceType") val serviceType: String? = null,
    @field:SerializedName("price") val price: Int? = null,
    @field:SerializedName("id") val id: Int? = null,
    @field:SerializedName("paddingAfter") val paddingAfter: Int? = null,
    @field:SerializedName("locationId") var locationId: List<Int> = emptyList(),
    @field:SerializedName("paddingBefore") val paddingBefore: Int? = null,
    @field:SerializedName("currency") val currency: String? = null,
    @field:SerializedName("display_price") val displayPrice: String? = null,
    @field:SerializedName("free_appointments") val freeAppointments: Int? = null,
    @field:SerializedName("free_pending_appointments") val freePendingAppointments: Int? = null
) : Serializable

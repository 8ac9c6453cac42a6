/*
 * Name-and-id pair read by Gson; either stays null when its key is absent.
 */
package com.d2d.mobile.model.appointments.provider

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProviderTitle(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("id")
    val id: Int? = null
) : Serializable

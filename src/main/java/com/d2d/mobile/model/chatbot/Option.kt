/*
 * Pairs a Gson-mapped id with a mutable title that defaults empty.
 */
package com.d2d.mobile.model.chatbot

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Option(
    @SerializedName("id")  val id: Int? = null,
    var title: String? = ""
):Serializable

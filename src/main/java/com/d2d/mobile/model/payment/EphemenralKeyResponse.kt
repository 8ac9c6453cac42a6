/*
 * Maps a response holding an error flag and an input_data object with a key's id, secret, livemode
 * flag, created and expires values and its associated objects; Gson builds all three nested
 * classes from one JSON body.
 */
package com.d2d.mobile.model.payment

import com.google.gson.annotations.SerializedName

data class EphemenralKeyResponse(
        @SerializedName("error")
        val error: Boolean,
        @SerializedName("input_data")
        val inputData: InputData
){
    /**
     * The object key is stored in object1 because object is a reserved word in Kotlin.
     */
    data class InputData(
            @SerializedName("id")
            val id: String,
            @SerializedName("object")
            val object1: String? = null,
            @SerializedName("secret")
            val secret: String? = null,
            @SerializedName("livemode")
            val livemode: Boolean? = null,
            @SerializedName("created")
            val created: Int? = null,
            @SerializedName("expires")
            val expires: Int? = null,
            @SerializedName("associated_objects")
            val associated_objects: List<associatedObject>
    ) {
        data class associatedObject(
                @SerializedName("id")
                val id: String,
                @SerializedName("type")
                val type: String? = null
        )
    }

}

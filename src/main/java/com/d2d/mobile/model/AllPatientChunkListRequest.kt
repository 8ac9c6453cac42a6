/*
 * Request body for a searched, sorted patient list; Gson maps each property to the JSON key in its
 * SerializedName, and every field may be null.
 */
package com.d2d.mobile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AllPatientChunkListRequest(
    @SerializedName("searchText")
    var searchText: String? = null,

    @SerializedName("practice_id")
    var practice_id: String? = null,

    @SerializedName("sort")
    var sort: Sort? = null

) : Serializable {
    /**
     * Nested key and order pair sent under "sort"; neither string is checked here.
     */
    data class Sort(
        @SerializedName("key")
        var key: String? = null,

        @SerializedName("order")
        var order: String? = null
    ) : Serializable
}

/*
 * Request body carrying only the device id.
 */
package com.d2d.mobile.model.checkpoint

import java.io.Serializable

data class UpdateStorageDoneonRequest (

   val deviceId : String? = null
) : Serializable {
}

/*
 * Bundles a timed entry with its group, subtype and last-done time.
 */
package com.d2d.mobile.base.model

import java.io.Serializable

data class TimeGroup(
    var timeId: Int,
    var timeStamp: Long,
    var groupId: String,
    var lastDoneOn: Long,
    var subType: String
) : Serializable

/*
 * Pairs an Int resource with text in an immutable Serializable value.
 */
package com.d2d.mobile.model

import java.io.Serializable

data class EmptyView(
        val resource: Int,
        val emptyText: String):Serializable

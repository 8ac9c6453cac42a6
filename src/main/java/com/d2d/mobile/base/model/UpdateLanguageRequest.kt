/*
 * Pairs an id with a language id in one serializable value.
 */
package com.d2d.mobile.base.model

import java.io.Serializable

data class UpdateLanguageRequest(
    val id: Int,
    val language_id: Int,
):Serializable

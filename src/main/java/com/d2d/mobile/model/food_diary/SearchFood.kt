/*
 * Pairs two optional strings, both null unless passed, and is Serializable.
 */
package com.d2d.mobile.model.food_diary

import java.io.Serializable

data class SearchFood(
    val first: String? = null,
    val second: String? = null
) : Serializable

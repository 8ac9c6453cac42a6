/*
 * Holds one mutable key and value pair of strings, Java-serializable.
 */
package com.d2d.mobile.model.common

import java.io.Serializable

data class AppLablesTable(
    var key: String,
    var value: String
) : Serializable

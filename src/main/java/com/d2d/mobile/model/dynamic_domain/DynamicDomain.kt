/*
 * Serializable, mutable domain record; only id must be given when constructing it.
 */
package com.d2d.mobile.model.dynamic_domain

import java.io.Serializable

class DynamicDomain(
    var id: Int,
    var name: String = "",
    var url: String = ""
) : Serializable

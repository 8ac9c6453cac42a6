/*
 * Mutable, Serializable service record; bgColor is optional and defaults to null.
 */
package com.d2d.mobile.model.all_services

import java.io.Serializable

data class AllServicesModel(
    var id:Int,
    var image:Int,
    var name:String,
    var rowOrder:Int,
    var bgColor: Int? = null
):Serializable

/*
 * An immutable settings entry in which every field is required, because none has a default.
 */
package com.d2d.mobile.model

import java.io.Serializable

data class ProviderSettings(val id: Int, val title: String, val subTitle: String, val icon: Int):
    Serializable

package app.common

import android.content.Context

/**
 * The translated label for [key] (the server's language data, else the string resource of that
 * name), as read through any context: `requireActivity().getLabel("alerts")`.
 */
fun Context.getLabel(key: String): String = AppUtils.getLabel(this, key)

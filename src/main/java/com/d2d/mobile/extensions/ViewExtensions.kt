package com.d2d.mobile.extensions

import android.view.View

/** Shows the view. */
fun View.vis() {
    visibility = View.VISIBLE
}

/** Hides the view without keeping its space. */
fun View.gone() {
    visibility = View.GONE
}

package com.d2d.mobile.utils

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * `val binding by viewBinding(XBinding::bind)` inside a fragment: the fragment's view binding,
 * bound from its view on first read (app.binding.viewBinding with this fragment).
 */
fun <T> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    app.binding.viewBinding(this, bind)

package app.binding

import android.view.View
import androidx.fragment.app.Fragment
import app.viewbinding.FragmentViewBindingDelegate
import kotlin.properties.ReadOnlyProperty

/**
 * A fragment's view binding as a typed Kotlin property over the app's FragmentViewBindingDelegate
 * (bound from the fragment's view on first read, dropped when that view is destroyed):
 * `val binding by viewBinding(this, XBinding::bind)`.
 */
@Suppress("UNCHECKED_CAST")
fun <T> viewBinding(fragment: Fragment, bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(fragment, bind) as ReadOnlyProperty<Fragment, T>

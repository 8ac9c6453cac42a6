/*
 * Provides two small Android helpers: one reads one theme attribute's resource id from a fixed
 * platform style, and the other builds a lazily created, fragment-scoped ViewModel from producer
 * functions.
 */
package app.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

fun getThemeResourceId(styleAttribute: Int, context: Context): Int {
    val attrs = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(styleAttribute))

    // Gives -1 when the style does not define the attribute. The array is recycled only after it
    // has been read.
    val resId = attrs.getResourceId(0, -1)
    attrs.recycle()

    return resId
}

fun <VM : ViewModel> Fragment.createViewModel(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    extrasProducer: () -> CreationExtras,
    factoryProducer: () -> ViewModelProvider.Factory
): ViewModelLazy<VM> {
    // ViewModelLazy takes the factory before the extras. Nothing is created until its value is
    // first read.
    return ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
}

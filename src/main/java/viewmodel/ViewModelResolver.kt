package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.mvi.BaseStateFragment

/**
 * The view models of a fragment, kept in its ViewModelStore: a state fragment's come from its own
 * factory (BaseStateFragment.subscriptions, as ViewModelCreator does), any other fragment's from the
 * default factory.
 */
class ViewModelResolver(private val fragment: Fragment) {
    fun <T : ViewModel> get(modelClass: Class<T>): T {
        val provider = if (fragment is BaseStateFragment<*, *>) {
            ViewModelProvider(fragment, fragment.subscriptions)
        } else {
            ViewModelProvider(fragment)
        }
        return provider.get(modelClass)
    }
}

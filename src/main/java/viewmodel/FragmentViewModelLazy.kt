package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The view model of a fragment, made by create the first time it is read and kept in the fragment's
 * ViewModelStore (one per fragment class), so it outlives configuration changes like a by-viewModels
 * delegate.
 */
class FragmentViewModelLazy<VM : ViewModel>(
    private val fragment: Fragment,
    private val create: () -> VM
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() {
            cached?.let { return it }
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
            }
            @Suppress("UNCHECKED_CAST")
            val viewModel = ViewModelProvider(fragment, factory)
                .get(FragmentViewModelLazy::class.java.name + ":" + fragment.javaClass.name, ViewModel::class.java) as VM
            cached = viewModel
            return viewModel
        }

    override fun isInitialized(): Boolean = cached != null
}

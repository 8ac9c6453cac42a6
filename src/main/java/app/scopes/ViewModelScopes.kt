package app.scopes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scopes the app's Java view models run their work in. */
object ViewModelScopes {
    /** The view model's own scope (viewModelScope): cancelled when the view model is cleared. */
    @JvmStatic
    fun of(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

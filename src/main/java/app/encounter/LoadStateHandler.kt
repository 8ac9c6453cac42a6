/*
 * Updates the search view model around a search subscription, chosen by caseId. Cases 0 and 2 take
 * the Disposable at subscribe time, show loading and clear the error message. Every other caseId
 * takes a Throwable, passes it to EncounterSearchViewModel.onSearchError and then logs it.
 */
package app.encounter

import android.view.View
import app.common.AppUtils

class LoadStateHandler(
    val viewModel: EncounterSearchViewModel,
    val caseId: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (caseId) {
            0, 2 -> {
                value as io.reactivex.rxjava3.disposables.Disposable
                viewModel.loadingVisibility.value = View.VISIBLE
                viewModel.errorMessage.value = null
            }

            1 -> {
                (value as Throwable).let { throwable ->
                    EncounterSearchViewModel.onSearchError(viewModel, throwable)
                    AppUtils.logThrowable(throwable)
                }
            }

            else -> {
                (value as Throwable).let { throwable ->
                    EncounterSearchViewModel.onSearchError(viewModel, throwable)
                    AppUtils.logThrowable(throwable)
                }
            }
        }
    }
}

package app.encounter3

import android.view.View
import app.logging.Logger2
import app.common.AppUtils
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Updates the loading and error states of the encounter view model.
 * Modes 0 and 1 handle a started subscription, any other mode handles a failure.
 */
class ErrorStateHandler(
    private val viewModel: EncounterViewModel,
    private val mode: Int
): (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Any mode other than 0 or 1 treats the argument as a Throwable; a non-Throwable here
        // throws ClassCastException.
        if (mode != 0 && mode != 1) {
            // Throwable error path
            viewModel.let { vm ->
                val throwable = p1 as Throwable
                Logger2.log("onRetrievePostListError: $throwable", false)
                AppUtils.logThrowable(throwable)
                // The error message goes to the CPT text and both empty-list placeholders are
                // shown, so the screen reads as failed rather than empty.
                vm.cptLiveData.value = throwable.message
                vm.icdLiveData.value = View.GONE
                vm.statusLiveData.value = View.VISIBLE
                vm.errorLiveData.value = View.VISIBLE
                AppUtils.logThrowable(throwable)
            }
        } else {
            // Subscription started
            p1 as Disposable
            viewModel.let { vm ->
                vm.icdLiveData.value = View.VISIBLE
                // Clears any earlier error message when a new load starts.
                vm.cptLiveData.value = null
            }
        }
    }
}

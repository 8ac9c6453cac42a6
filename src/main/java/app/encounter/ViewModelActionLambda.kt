/*
 * One callback type serves the ViewModel's Rx chains, with kind choosing the job. Kinds 0 and 4
 * run at subscription, 1 handles an encounter update response, and 2 logs update errors and posts
 * them to errorMessage. Kind 3 and all others handle template load errors by loading from the
 * database, and kind 3 also logs the throwable.
 */
package app.encounter

import com.d2d.mobile.model.encounter.EncounterUpdateResponse
import app.common.AppUtils
import app.logging.Logger2
import app.home.TaskRunnable as ResponseRunnable
import io.reactivex.rxjava3.disposables.Disposable

class ViewModelActionLambda(viewModel: EncounterTemplateViewModel, kind: Int) : Function1<Any?, Unit> {
    val kind: Int
    val viewModel: EncounterTemplateViewModel

    init {
        this.kind = kind
        this.viewModel = viewModel
    }

    /**
     * Kind 0 sets the update progress to 0; every other kind calls setLoadingState(false).
     */
    fun onSubscribed() {
        when (kind) {
            0 -> viewModel.progressState.setValue(0)
            else -> viewModel.setLoadingState(false)
        }
    }

    fun invoke(e: Throwable) {
        when (kind) {
            2 -> {
                Logger2.logMessage("encounterCall error: ", e.localizedMessage, false)
                AppUtils.logThrowable(e)
                val localizedMessage = e.localizedMessage
                viewModel.errorMessage.postValue(localizedMessage)
            }

            3 -> {
                // The API call failed, so fall back to the templates cached in the database
                viewModel.loadTemplatesFromDB()
                AppUtils.logThrowable(e)
            }

            else -> viewModel.loadTemplatesFromDB()
        }
    }

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                o as Disposable
                onSubscribed()
            }

            1 -> {
                val response = o as EncounterUpdateResponse
                // The update response is handled off the main thread by a ResponseRunnable built
                // with the ViewModel.
                Thread(ResponseRunnable(response, 8, viewModel)).start()
            }

            // The cast makes Kotlin pick the Throwable overload above, so this does not call
            // itself again; a value of any other type throws ClassCastException.
            2 -> invoke(o as Throwable)
            3 -> invoke(o as Throwable)

            4 -> {
                o as Disposable
                onSubscribed()
            }

            else -> invoke(o as Throwable)
        }
    }
}

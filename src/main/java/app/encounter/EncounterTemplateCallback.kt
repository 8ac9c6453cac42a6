/*
 * Handles EncounterTemplateActivity events chosen by the mode fixed at construction. Mode 0 runs
 * CallbackDispatcher on the io scheduler for changed text and delivers completion to
 * InputChangeTask on the main thread. Mode 1 rebuilds or updates templateState, and any other mode
 * sets the loading view's visibility from an Int.
 */
package app.encounter

import com.d2d.mobile.screens.home.ui.chat.encounter.EncounterTemplateActivity
import app.dispatch.CallbackDispatcher
import app.encounter4.InputChangeTask

class EncounterTemplateCallback(
    val activity: EncounterTemplateActivity,
    val mode: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                val text = value as CharSequence
                val viewModel = activity.viewModel
                // Without a view model, the text change is dropped.
                if (viewModel != null) {
                    val completable = io.reactivex.rxjava3.core.Completable.create(CallbackDispatcher(viewModel, 19, text.toString()))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    val observer = completable.subscribe(InputChangeTask(text, activity, 1))
                    // Adding the subscription to the activity's CompositeDisposable means clearing
                    // that container disposes it.
                    activity.compositeDisposable.add(observer)
                }
            }

            1 -> onStateChanged(value as Int?)
            else -> activity.binding.loadingLayout.loadingView.visibility = value as Int
        }
    }

    /**
     * A non-null state builds a new templateState from the content layout, gives it the view
     * model's retry handler and then calls j(). Null calls a(3) on the current state and does
     * nothing if there is none.
     */
    private fun onStateChanged(state: Int?) {
        if (state != null) {
            activity.templateState = kl.l_2.f(
                activity.binding.contentLayout,
                state
            )
            activity.templateState?.h(activity.viewModel?.retryHandler)
            activity.templateState?.j()

        } else {
            activity.templateState?.a(3)
        }
    }
}

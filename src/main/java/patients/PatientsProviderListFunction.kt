/*
 * Handles two fragment callbacks chosen by caseId. Case 0 turns search text into a query and runs
 * it through CallbackDispatcher on a computation thread, then observes completion on the main
 * thread. Any other case sets the empty layout's visibility from an Int, and every call returns
 * Unit.
 */
package patients

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Completable

import com.d2d.mobile.screens.home.ui.patient.patient_provider.PatientsProviderListFragment
import app.dispatch.CallbackDispatcher
import app.ui.events.LocationErrorHandler

class PatientsProviderListFunction(
    private val fragment: PatientsProviderListFragment,
    private val caseId: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val search = p1 as CharSequence
                val viewModel = fragment.viewModel
                val query = search.toString()
                // the search runs asynchronously; the subscription is tied to the fragment's disposables
                val completable = Completable.create(CallbackDispatcher(viewModel, 24, query))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                val observer = completable.subscribe(LocationErrorHandler(19, fragment))
                // Adding the subscription to compositeDisposable lets the fragment dispose a
                // pending search together with its other subscriptions.
                fragment.compositeDisposable.add(observer)
            }
            else -> {
                // p1 must be an Int visibility constant such as View.GONE, or the cast throws.
                val visibility = p1 as Int
                fragment.binding.emptyLayout.root.visibility = visibility
            }
        }
        return Unit
    }
}

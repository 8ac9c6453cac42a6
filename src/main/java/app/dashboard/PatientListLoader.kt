/*
 * Picks its behaviour from caseIndex so one callable can serve several steps of a patient-list Rx
 * chain. Case 0 decides whether a page must be requested and returns an Observable. Case 1 merges
 * a page of patients into the dashboard view model and returns Unit. Any other case handles a
 * failed load and also returns Unit. Paging comes from viewModel.page, pageSize and query: case 0
 * reads them, and case 1 checks page to decide whether to clear the list.
 */
package app.dashboard

import android.view.View
import androidx.navigation.compose.ResultSteps
import com.d2d.mobile.model.PatientChunkListRequest
import com.d2d.mobile.model.PatientChunkResponse
import app.logging.ErrorLogger
import app.appointments2.CallbackAdapter
import network.ApiClient
import api2.PatientApi
import io.reactivex.rxjava3.core.Observable

class PatientListLoader(val viewModel: DashboardViewModel, val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val model = it as List<PatientChunkResponse>
                // An empty input list leads to an API request for the current page. A non-empty
                // list is passed straight through by Observable.just without calling the API.
                if (model.isEmpty()) {
                    val request = PatientChunkListRequest()
                    request.perPage = viewModel.pageSize
                    request.pageNumber = viewModel.page
                    val searchText: String = viewModel.query
                    // The search text is set only when the query has characters, so an empty query
                    // leaves the request's field at its default.
                    if (searchText.isNotEmpty()) {
                        request.searchText = searchText
                    }
                    val service: PatientApi? = ApiClient.getRetrofit(false).create(PatientApi::class.java)
                    // If create returns null, the safe calls make this branch return null instead
                    // of an Observable. Otherwise the response is flat-mapped through
                    // CallbackAdapter together with the view model and the original empty list.
                    return service?.getPatientChunkList(request)
                        ?.flatMap(CallbackAdapter(ResultSteps(viewModel, 28, model), 5) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>)
                } else {
                    return Observable.just(model)
                }
            }

            1 -> {
                val model = (it as List<PatientChunkResponse>)

                // Page 1 replaces the list, and any later page appends to it. For example, loading
                // page 1 and then page 2 leaves both pages' patients in that order.
                if (viewModel.page == 1) {
                    viewModel.items.clear()
                }

                viewModel.items.addAll(model)
                viewModel.error.value = View.GONE
                viewModel.columnSpan.value = View.GONE
                viewModel.isRefreshing.set(false)
                // The adapter is given the view model's items list and told that the whole data
                // set changed.
                viewModel.adapter.items = viewModel.items as List<com.d2d.mobile.model.Patient>
                viewModel.adapter.notifyDataSetChanged()
                viewModel.emptyState.value = 1
            }

            else -> {
                val error = (it as Throwable)
                ErrorLogger.log(error)
                viewModel.error.value = View.GONE
                viewModel.columnSpan.value = View.GONE
                viewModel.isRefreshing.set(false)
                // On failure the error view is hidden, just as on success, and the view model is
                // then asked to load again with load(true, false).
                viewModel.load(true, false)
            }
        }

        // Only case 0 returns from inside its branch. Case 1 and the error case reach this Unit.
        return Unit
    }

}

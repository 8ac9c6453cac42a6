/*
 * Serves as a callback with three roles chosen by caseId. Case 0 builds the assigned-providers
 * request and flatMaps it through DelegatingFunction. Case 1 stores a loaded patient list and
 * refreshes the adapter, and other cases only end loading. Only case 0 returns something other
 * than Unit, and its Observable does nothing until a caller subscribes.
 */
package patients
import network.ApiClient

import api2.PatientApi
import app.home.ViewModelCallback
import com.d2d.mobile.model.Patient
import app.patients.DelegatingFunction
import app.common.AppUtils

class PatientsListLoadFunction(
    private val viewModel: ProviderListViewModel,
    private val caseId: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // load the patients provider list for the current query
            0 -> ApiClient.getRetrofit(false).create(PatientApi::class.java).getAssignedProviders(
                viewModel.query
            ).flatMap(DelegatingFunction(ViewModelCallback.patientsProviderMapper, 11) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>)
            // Case 1 replaces the contents of both lists with the loaded patients.
            1 -> {
                // This is an unchecked cast, and a non-list p1 fails here before either list is
                // cleared.
                val result = p1 as List<Patient>
                viewModel.primaryProviders.clear()
                viewModel.primaryProviders.addAll(result)
                // The filtered list is refilled from the whole selected list.
                viewModel.otherProviders.clear()
                viewModel.otherProviders.addAll(viewModel.primaryProviders)
                viewModel.errorLiveData.value = 8
                viewModel.isLoading.set(false)
                viewModel.adapter.items = viewModel.otherProviders
                viewModel.adapter.notifyDataSetChanged()
                viewModel.messageLiveData.value = 1
                Unit
            }

            else -> {
                // The failure path leaves both provider lists and the adapter exactly as they
                // were.
                viewModel.errorLiveData.value = 8
                viewModel.isLoading.set(false)
                Unit
            }
        }
    }
}

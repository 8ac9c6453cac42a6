package app.encounter

import app.common.AppFlags
import app.format.ApiClientFactory
import api2.EncounterCodeApi

/**
 * Same shape as CptLoader; the viewModel is passed to the mapper so an empty result can update
 * contentVisibility.
 */
class IcdLoader(val query: String, val viewModel: EncounterSearchViewModel) :
    (ArrayList<*>) -> io.reactivex.rxjava3.core.Observable<*>? {
    override fun invoke(dateLabels: ArrayList<*>): io.reactivex.rxjava3.core.Observable<*>? =
        ApiClientFactory.getApiClient(false)
            .l(EncounterCodeApi::class.java)?.let { apiClient ->
                apiClient.getDiagnosis(AppFlags.apiKey, query)?.f(FunctionAdapter(IcdResponseMapper(viewModel), 29))
            }
}

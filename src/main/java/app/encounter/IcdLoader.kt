/*
 * Requests ICD diagnoses for the query under AppFlags.customerCode and flattens each response
 * through a new IcdResponseMapper bound to the view model; it yields null when the API or its call
 * is null.
 */
package app.encounter

import app.common.AppFlags
import network.ApiClient
import api2.EncounterCodeApi

class IcdLoader(val query: String, val viewModel: EncounterSearchViewModel) :
    (ArrayList<*>) -> io.reactivex.rxjava3.core.Observable<*>? {
    override fun invoke(dateLabels: ArrayList<*>): io.reactivex.rxjava3.core.Observable<*>? =
        ApiClient.getRetrofit(false)
            .create(EncounterCodeApi::class.java)?.let { apiClient ->
                apiClient.getDiagnosis(AppFlags.customerCode, query)?.flatMap { IcdResponseMapper(viewModel)(it) }
            }
}

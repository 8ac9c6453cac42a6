/*
 * Requests CPT codes for the query under AppFlags.customerCode and flattens each response into its
 * list through CptResponseMapper; it yields null if the API or its call is null.
 */
package app.encounter

import app.common.AppFlags
import network.ApiClient
import api2.EncounterCodeApi
import java.util.ArrayList

class CptLoader(val query: String) : (ArrayList<*>) -> io.reactivex.rxjava3.core.Observable<*>? {
    override fun invoke(dateLabels: ArrayList<*>): io.reactivex.rxjava3.core.Observable<*>? =
        ApiClient.getRetrofit(false)
            .create(EncounterCodeApi::class.java)?.let { apiClient ->
                apiClient.getCptCode(AppFlags.customerCode, query)?.flatMap { CptResponseMapper(it) }
            }
}

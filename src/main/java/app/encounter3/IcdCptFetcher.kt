package app.encounter3

import network.ApiClient
import api.EncounterApi
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

/**
 * Requests the ICD/CPT details of an encounter and maps the response to its input data.
 */
internal class IcdCptFetcher(private val encounterId: String)
    : Function1<ArrayList<*>, Observable<*>?> {
    override fun invoke(p1: ArrayList<*>): Observable<*>? {
        // When the client returns no API, the result is null and no request is made.
        val api: EncounterApi? = ApiClient.getRetrofit(false).create(EncounterApi::class.java)
        // Each response is reduced to its input data by InputDataMapper.
        return api?.getEncounterIcdCptDetails(encounterId)
            ?.flatMap { InputDataMapper(it) }
    }
}

package app.encounter3

import network.ApiClient
import api.EncounterApi
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

/**
 * Requests the ICD/CPT details of an encounter and maps the response to its input data.
 */
internal class IcdCptFetcher(private val encounterId: String)
    : Function1<ArrayList<*>, m_2<*>?> {
    override fun invoke(p1: ArrayList<*>): m_2<*>? {
        // When the client returns no API, the result is null and no request is made.
        val api: EncounterApi? = ApiClient.getClient(false).l(EncounterApi::class.java)
        // Each response is reduced to its input data by InputDataMapper.
        return api?.getEncounterIcdCptDetails(encounterId)
            ?.f { InputDataMapper(it) }
    }
}

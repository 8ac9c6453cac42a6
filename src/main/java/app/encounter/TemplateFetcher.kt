/*
 * This is the middle step of the API template load. It ignores the list it receives and asks the
 * template API for templates changed since the shared last-update stamp, in the given language.
 * Each response is then mapped through TemplateResponseHandler, and null is returned when the API
 * or the request is null.
 */
package app.encounter

import com.d2d.mobile.model.template.ChatTemplateRequest
import app.session.AppSession
import app.common.AppFlags
import network.ApiClient
import api2.EncounterTemplateApi
import kotlin.jvm.internal.Ref

class TemplateFetcher(lastUpdateDate: Ref.ObjectRef<String>, language: String) : Function1<Any?, Any?> {
    val lastUpdateDate: Ref.ObjectRef<String>
    val language: String

    init {
        this.lastUpdateDate = lastUpdateDate
        this.language = language
    }

    override fun invoke(o: Any?): Any? {
        // This only checks the type; a value that is not an ArrayList throws ClassCastException.
        o as ArrayList<*>
        val api = ApiClient.getRetrofit(false).create(EncounterTemplateApi::class.java)
        if (api != null) {
            val request = api.listEncounterTemplates(
                AppFlags.customerCode,
                ChatTemplateRequest(lastUpdateDate.element, language)
            )
            if (request != null) {
                return request.flatMap { RxFunctionAdapter(TemplateResponseHandler(lastUpdateDate), 11).apply(it) as io.reactivex.rxjava3.core.ObservableSource<Any> }
            }
        }
        return null
    }
}

/*
 * Turns a cached alert list into an Observable. An empty list triggers AlertApi.getAlertStatus,
 * whose result is flat-mapped through SaveAlertStatusMapper, while a nonempty list is emitted as
 * is.
 */
package app.melvotra
import network.ApiClient

import api2.AlertApi
import app.common.AppUtils
import io.reactivex.rxjava3.core.Observable

class AlertListLoader : (Any?) -> Any? {

    companion object {
        @JvmField
        val instance: AlertListLoader = AlertListLoader()
    }

    override fun invoke(arg: Any?): Any? {
        val list = arg as List<*>
        if (list.isEmpty()) {
            val api = ApiClient.getRetrofit(false).create(AlertApi::class.java) as AlertApi?
            if (api != null) {
                val observable = api.getAlertStatus()
                if (observable != null) {
                    // The empty input list is the mapper's fallback, so an empty response emits
                    // that same empty list.
                    return observable.flatMap { SaveAlertStatusMapper(list).invoke(it) as Observable<*> }
                }
            }
            return null
        }
        return Observable.just(list)
    }
}

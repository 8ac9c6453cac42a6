/*
 * Supplies note categories as an Observable: a non-empty list is re-emitted unchanged, while an
 * empty one triggers a server request whose response CategoryResponseHandler stores locally and
 * turns into the emitted list.
 */
package app.ui.callbacks

import api2.AlertApi
import app.analytics.FunctionAdapter
import network.ApiClient

object CategoryFetcher : Function1<List<*>, Any?> {
    override operator fun invoke(p1: List<*>): Any? {
        // Categories are only fetched from the server when none are available locally
        if (p1.isEmpty()) {
            return ApiClient.getRetrofit(false).create(AlertApi::class.java)?.getNoteCategories()
                ?.flatMap(FunctionAdapter(CategoryResponseHandler(p1), 10) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>)
        }
        return io.reactivex.rxjava3.core.Observable.just(p1)
    }

}

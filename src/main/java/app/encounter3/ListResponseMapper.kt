package app.encounter3

import io.reactivex.rxjava3.core.Observable

/**
 * Wraps the response list in a stream.
 */
internal object ListResponseMapper
    : Function1<List<*>, Observable<List<*>>> {
    override fun invoke(response: List<*>): Observable<List<*>> {
        // Passes the list through unchanged so it can be chained as a stream.
        return Observable.just(response)
    }
}

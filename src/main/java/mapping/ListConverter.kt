package mapping

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

/** Hands a loaded list on as one emission of a source, for the loads that flatMap their rows. */
object ListConverter {
    @JvmStatic
    fun convert(list: List<*>): ObservableSource<List<*>> = Observable.just(list)
}

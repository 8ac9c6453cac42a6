/*
 * Pushes each received list unchanged into the wrapped emitter through onNext.
 */
package app.ui.callbacks

class ListForwarder(private val callback: io.reactivex.rxjava3.core.ObservableEmitter<Any>) : Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
        callback.onNext(p1)
    }
}

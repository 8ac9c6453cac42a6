package app.consumers

import io.reactivex.rxjava3.functions.Consumer

/** An rx Consumer over a function step (the kind names the step for its caller's logs). */
class CallbackConsumer(private val step: (Any?) -> Any?, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        step(value)
    }
}

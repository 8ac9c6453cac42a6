package prefs

import io.reactivex.rxjava3.functions.Consumer

/** Hands each value a request delivers to [action]; [kind] tells the result (3) and error (4) consumers apart. */
class ConsumerAdapter(private val action: Function1<Any?, Unit>, @JvmField val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        action.invoke(value)
    }
}

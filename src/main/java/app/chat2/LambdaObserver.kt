package app.chat2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every value to [callback]. Equality and hash code
 * follow the wrapped function, so two observers around the same callback are equal.
 */
class LambdaObserver(
    val callback: Function1<Any?, Unit>,
    val kind: Int
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Equal to any Observer that is also a FunctionAdapter wrapping the same callback,
        // whatever its kind; kind plays no part in equality.
        return (other is Observer<*>) && (other is FunctionAdapter) && this.callback == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Hash follows the callback alone, keeping equal observers in the same bucket.
        return this.callback.hashCode()
    }

    override fun onChanged(value: Any?) {
        this.callback.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = this.callback
}

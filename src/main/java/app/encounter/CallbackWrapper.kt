/*
 * Adapts a function to a LiveData Observer: each changed value is passed straight to that
 * function.
 */
package app.encounter

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackWrapper(private val safeCallback: (Any?) -> Unit, private val id: Int) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) { safeCallback.invoke(t) }

    override fun getFunctionDelegate(): Function<*> = safeCallback

    // Wrappers are equal when they wrap the same callback
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && safeCallback == other.getFunctionDelegate()

    /**
     * Matches equals, which compares the wrapped delegates, so equal wrappers also hash alike.
     */
    override fun hashCode(): Int = safeCallback.hashCode()
}

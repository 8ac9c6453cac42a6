/* Stand-in for a coroutine-context element type of the app's shrunk coroutines copy (et.w0_2): the
 * elements app.socket.FunctionSingleton kind 27 picks out of a context. */
package et

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class w0_2(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key)

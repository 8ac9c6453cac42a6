/* Stand-in for a coroutine-context element type of the app's shrunk coroutines copy (et.x_2): the
 * elements app.socket.FunctionSingleton kind 26 picks out of a context. */
package et

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class x_2(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key)

package registry

import java.util.concurrent.atomic.AtomicReference

/** Callbacks shared between the chat lists and the socket sync. */
object ChatCallbacks {
    /** The pending rooms sync request (a () -> Any?): the list loader sets it, then runs it. */
    @JvmField
    val roomsSyncHolder = AtomicReference<Any?>()
}

// Stand-in for the Firebase data transport runtime's default scheduler (not served): the registered backends, the
// guard its store is written under, and the stored events.
package scheduling

import backends.TransportBackend
import java.util.logging.Logger
import transport.EventInternal

class EventScheduler(@JvmField val backendRegistry: Map<String, TransportBackend>, @JvmField val guard: Any) {
    @JvmField val store: MutableList<Pair<String, EventInternal>> = ArrayList()

    companion object {
        @JvmField val LOGGER: Logger = Logger.getLogger("TransportRuntime.DefaultScheduler")
    }
}

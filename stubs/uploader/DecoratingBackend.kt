// Stand-in for a Firebase data transport backend that tags each event with its name (not served).
package uploader

import backends.TransportBackend
import transport.EventInternal

class DecoratingBackend(@JvmField val name: String) : TransportBackend {
    override fun decorate(event: EventInternal): EventInternal {
        event.metadata["backend"] = name
        return event
    }
}

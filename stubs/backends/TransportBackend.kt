// Stand-in for the Firebase data transport runtime's backend (not served): it may add its metadata to an event.
package backends

import transport.EventInternal

interface TransportBackend {
    fun decorate(event: EventInternal): EventInternal
}

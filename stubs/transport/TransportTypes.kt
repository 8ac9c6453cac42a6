// Stand-ins for the Firebase data transport runtime's types (com.google.android.datatransport; not served):
// the backend an event goes to and the event itself.
package transport

class BackendRequest(@JvmField val backendName: String)

class EventInternal(@JvmField val name: String, @JvmField val payload: ByteArray) {
    @JvmField val metadata: MutableMap<String, String> = LinkedHashMap()
}

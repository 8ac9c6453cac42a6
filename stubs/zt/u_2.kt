// Stand-in for kotlinx-serialization-json internals in the app's shrunk copy (package zt; their names are gone): zt.u_2, the serializer of one JSON element kind; b = its descriptor.
package zt

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

object u_2 {
    @JvmField val b: SerialDescriptor = buildClassSerialDescriptor("zt.u_2")
}

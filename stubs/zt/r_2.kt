// Stand-in for kotlinx-serialization-json internals in the app's shrunk copy (package zt; their names are gone): zt.r_2, the serializer of one JSON element kind; b = its descriptor.
package zt

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

object r_2 {
    @JvmField val b: SerialDescriptor = buildClassSerialDescriptor("zt.r_2")
}

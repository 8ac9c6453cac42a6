/*
 * Finds a serializer for a value under a base class. It tries the exact runtime class first, then
 * falls back to a default entry called with the value.
 */
package app.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

class PolymorphicRegistry {
    /**
     * All five maps refer to this one empty map.
     */
    val baseRegistry: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>> = emptyMap()
    val serializersMap: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>> = baseRegistry
    val defaultSerializers: Map<KClass<*>, Any> = serializersMap
    val extraSerializers: Map<KClass<*>, Any> = defaultSerializers
    val lookupCache: Map<KClass<*>, Any> = extraSerializers

    @Suppress("UNCHECKED_CAST")
    fun findPolymorphicSerializer(baseClass: KClass<*>, value: Any): SerializationStrategy<*>? {
        // A value that is not an instance of the base class gets null.
        if (!baseClass.isInstance(value)) return null
        // The lookup uses the exact runtime class, so a subclass of a registered class finds no
        // entry.
        return (serializersMap[baseClass]?.get(value::class) as? SerializationStrategy<*>)
            ?: (defaultSerializers[baseClass] as? (Any) -> SerializationStrategy<*>?)?.invoke(value)
    }
}

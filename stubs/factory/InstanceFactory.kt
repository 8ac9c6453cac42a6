// Stand-in for the food SDK's internals (the SDK ships shrunk; not served): the factory of the SDK's worker instance; create(shared) = a new worker's settings (shared = one
// instance for the whole app).
package factory

object InstanceFactory {
    @JvmStatic
    fun create(shared: Boolean): Map<String, Any?> = mapOf("shared" to shared, "createdAt" to System.currentTimeMillis())
}

// Stand-in for the food SDK's internals (the SDK ships shrunk; not served) under the shrunk name lt.k_2: an event buffer (a = replays the last value, b = its overflow policy,
// c = its capacity); l(value) publishes a value, dropping by the policy when full; d() = the values held.
package lt

class k_2(@JvmField val a: Boolean, @JvmField val b: mt.f_2, @JvmField val c: Int) {
    private val values = ArrayDeque<Any?>()

    @Synchronized
    fun l(value: Any?) {
        if (values.size >= c) {
            when (b) {
                mt.f_2.c -> return
                else -> values.removeFirst()
            }
        }
        values.addLast(value)
    }

    @Synchronized
    fun d(): List<Any?> = values.toList()
}

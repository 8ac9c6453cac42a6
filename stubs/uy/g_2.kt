// Stand-in for the food SDK's text search internals (the SDK ships shrunk, its names are gone; not served) under the shrunk name uy.g_2: the runnable that hands a search's callback no matches (kind 0 = KNN search,
// 1 = dictionary search).
package uy

class g_2(private val callback: Function1<Any?, Unit>, private val kind: Int) : Runnable {
    override fun run() {
        callback.invoke(emptyList<Any?>())
    }
}

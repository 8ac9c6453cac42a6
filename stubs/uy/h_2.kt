// Stand-in for the food SDK's text search internals (the SDK ships shrunk, its names are gone; not served) under the shrunk name uy.h_2: the runnable that hands a search's callback its matches (kind 0 = KNN search,
// 1 = dictionary search).
package uy

class h_2(private val kind: Int, private val matches: List<*>, private val callback: Function1<Any?, Unit>) : Runnable {
    override fun run() {
        callback.invoke(matches)
    }
}

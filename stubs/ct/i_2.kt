// Stand-in for the food SDK's text search internals (the SDK ships shrunk, its names are gone; not served) under the shrunk name ct.i_2: the ranker of scored matches; invoke() = the matches (cu.b_2) scoring at
// least 1/kind of the best score, best first; names equal to the search text come first.
package ct

class i_2(private val bestScore: Double, private val kind: Int, private val text: String, private val matches: List<*>) : Function0<List<Any?>> {
    override fun invoke(): List<Any?> {
        val floor = if (kind > 0) bestScore / kind else 0.0
        return matches.filterIsInstance<cu.b_2>()
            .filter { it.b >= floor }
            .sortedWith(compareByDescending<cu.b_2> { it.a.equals(text, ignoreCase = true) }.thenByDescending { it.b })
    }
}

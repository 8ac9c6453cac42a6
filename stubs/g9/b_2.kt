// Stand-in for the food SDK's text search internals (the SDK ships shrunk, its names are gone; not served) under the shrunk name g9.b_2: the callable that scores one part of the candidate names against the
// normalized search text (kind 8 = bigram similarity, Dice coefficient); it returns the cu.b_2 of each name
// with a non-zero score.
package g9

import java.util.concurrent.Callable

class b_2(private val text: String, private val kind: Int, private val names: List<Any?>) : Callable<List<cu.b_2>> {
    override fun call(): List<cu.b_2> {
        val textGrams = bigrams(text)
        val scored = ArrayList<cu.b_2>()
        for (name in names) {
            val candidate = name as? String ?: continue
            val grams = bigrams(cu.e_2.b.d(candidate))
            if (textGrams.isEmpty() || grams.isEmpty()) continue
            val common = grams.count { it in textGrams }
            val score = 2.0 * common / (grams.size + textGrams.size)
            if (score > 0.0) scored.add(cu.b_2(candidate, score))
        }
        return scored
    }

    private fun bigrams(value: String): List<String> =
        if (value.length < 2) emptyList() else (0 until value.length - 1).map { value.substring(it, it + 2) }
}

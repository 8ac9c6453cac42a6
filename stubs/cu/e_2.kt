// Stand-in for the food SDK's text search internals (the SDK ships shrunk, its names are gone; not served) under the shrunk name cu.e_2: the search's shared parts; b = the text normalizer (d(text) = lower case,
// letters, digits and single spaces only), a = the executor the scoring parts run on.
package cu

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object e_2 {
    @JvmField val b = Normalizer()

    @JvmField val a: Lazy<ExecutorService> = lazy { Executors.newFixedThreadPool(4) }

    class Normalizer {
        fun d(text: String): String =
            text.lowercase().replace("[^a-z0-9 ]".toRegex(), " ").replace("\\s+".toRegex(), " ").trim()
    }
}

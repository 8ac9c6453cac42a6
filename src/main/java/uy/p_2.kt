// Stand-in for the food SDK's text search internals (the SDK ships shrunk, its names are gone; not served) under the shrunk name uy.p_2: the food name searcher; k = the engine (a().h = its KNN matcher, null
// when the model is not loaded), h = the food dictionary (j = the names to values map, loaded lazily),
// j = the handler results are posted to.
package uy

import ai.jalbevan.passiosdk.core.ocr.KNNMatcher
import android.os.Handler
import android.os.Looper

class p_2(@JvmField val k: Engine?, @JvmField val h: Dictionary?) {
    @JvmField val j: Handler = Handler(Looper.getMainLooper())

    class Engine(private val config: Config) {
        fun a(): Config = config
    }

    class Config(@JvmField var h: KNNMatcher?)

    class Dictionary(load: () -> Map<String, Any?>) {
        @JvmField val j: Lazy<Map<String, Any?>> = lazy(load)
    }
}

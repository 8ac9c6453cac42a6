// Stand-ins for emoji2 loading internals under their shrunk names (not in the served emoji2 under these names):
// w_2 = FontRequestEmojiCompatConfig's FontRequestMetadataLoader, n_2 = the initializer's callback that shuts its
// executor down once loading ends.
package androidx.emoji2.text

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/** Loads the emoji font of [request] on executor f, under lock d. */
class w_2(@JvmField val context: Context, @JvmField val request: FontRequest) {
    @JvmField val d = Any()
    @JvmField var f: Executor? = null

    fun a(callback: ak.o_2) {
        val executor = synchronized(d) { f } ?: Executor { it.run() }
        executor.execute {
            try {
                val result = FontsContractCompat.fetchFonts(context, null, request)
                if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                    throw RuntimeException("fetchFonts failed (" + result.statusCode + ")")
                }
                val fonts = result.fonts
                if (fonts.isEmpty()) throw RuntimeException("fetchFonts failed (empty result)")
                callback.b(fonts[0])
            } catch (t: Throwable) {
                callback.a(t)
            }
        }
    }
}

/** Forwards to [callback] and shuts [executor] down, whichever way loading ends. */
class n_2(@JvmField val callback: ak.o_2, @JvmField val executor: ThreadPoolExecutor) : ak.o_2() {
    override fun a(error: Throwable) {
        try {
            callback.a(error)
        } finally {
            executor.shutdown()
        }
    }

    override fun b(font: Any?) {
        try {
            callback.b(font)
        } finally {
            executor.shutdown()
        }
    }
}

/*
 * Adapts one stored callback to many call shapes, chosen by kind: each branch casts the argument
 * to the type its kind expects, then calls or wraps the callback and returns Unit, the callback's
 * result or a rebuilt value. A wrong argument type fails at that cast. Kinds 1 and 2 share
 * mapValue, kinds 9 and 10 share onViewBinding, and kinds 6 and 7 work on shared state under the
 * lock on x1.n_2.b.
 */
package app.json

import android.view.View
import app.core.IntPacking
import app.support.RuntimeChecks
import com.mdstelehealth.provider.R

class MultiCallbackLambda(
    private val callback: (Any?) -> Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as String
                callback(null)
                Unit
            }
            1 -> r3.i_2(mapValue((p1 as r3.i_2).a))
            2 -> r3.i_2(mapValue((p1 as r3.i_2).a))
            3 -> callback((p1 as Number).toLong() / 1L)
            4 -> {
                RuntimeChecks.check(p1)
                // this variant always fails its receiver check
                throw NullPointerException()
            }
            5 -> j1.y1_2(p1 as j1.z1_2, callback)
            6 -> {
                val invalid = p1 as x1.m_2
                // The increment happens under the lock, so concurrent calls each get a distinct
                // id: the value before the increment.
                val id = synchronized(x1.n_2.b) {
                    x1.n_2.d++
                }
                x1.g_2(id, invalid, callback)
            }
            7 -> {
                val invalid = p1 as x1.m_2
                val snapshot = callback(invalid) as x1.i_2
                synchronized(x1.n_2.b) {
                    x1.n_2.c = x1.n_2.c.h(snapshot.d())
                }
                snapshot
            }
            9 -> {
                onViewBinding(p1 as View)
                Unit
            }
            10 -> {
                onViewBinding(p1 as View)
                Unit
            }
            11 -> {
                callback(p1)
                p1
            }
            12 -> {
                val original = p1 as Throwable
                // keeps the created exception only if it carries the original message
                runCatching {
                    val created = callback(original) as Throwable
                    // Also kept when the new message equals original.toString(), e.g.
                    // "java.io.IOException: timeout"; a throwing callback or a non-Throwable
                    // result gives null through runCatching.
                    if (original.message != created.message && created.message != original.toString()) {
                        null
                    } else {
                        created
                    }
                }.getOrNull()
            }
            13 -> {
                val barcodes = p1 as List<*>
                callback(barcodes)
                Unit
            }
            else -> {
                // Every unlisted kind, 8 included, lands here, so the argument must then be an
                // Exception.
                p1 as Exception
                callback(`is`.t_2.a)
                Unit
            }
        }
    }

    fun onViewBinding(view: View) {
        val tag: Any? = view.getTag(R.id.binding_reference)
        val callback = callback
        // The view must carry a non-null k6.a_2 tag under binding_reference, or this cast throws.
        callback(tag as k6.a_2)
    }

    // keeps the upper 32 bits and replaces the lower ones with the callback's result
    fun mapValue(l: Long): Long {
        return IntPacking.pack(
            (l shr 32).toInt(),
            (callback(r3.i_2.b(l)) as Number).toInt()
        )
    }
}

/*
 * Extends a modifier with padding that ta_2.q computes from a value read via
 * composerImpl.l(tf.t_2.a), cast to tf.r_2. The read happens between b0(-91241767) and t(false).
 * Both variant branches run the same code, so the result does not depend on variant. The untyped
 * invoke casts its arguments to a modifier, a composer and an Int, then forwards them; the Int
 * plays no part in the result.
 */
package app.chatbot4

import app.core.ta_2
import kotlin.jvm.internal.Lambda

class PaddingModifierLambda(@JvmField val variant: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    fun invoke(modifier: z1.m_2, composer: n1.j_2, i: Int): z1.m_2 {
        when (variant) {
            0 -> {
                val composerImpl = composer as n1.z_2
                composerImpl.b0(-91241767)
                val padded: z1.m_2 = androidx.compose.foundation.layout.a_2.o(
                    modifier,
                    ta_2.q((composerImpl.l(tf.t_2.a) as tf.r_2).a(), true, false, true, false, 0.0f, 0.0f, composerImpl, 484)
                )
                composerImpl.t(false)
                return padded
            }
            else -> {
                val composerImpl = composer as n1.z_2
                composerImpl.b0(-91241767)
                val padded: z1.m_2 = androidx.compose.foundation.layout.a_2.o(
                    modifier,
                    ta_2.q((composerImpl.l(tf.t_2.a) as tf.r_2).a(), true, false, true, false, 0.0f, 0.0f, composerImpl, 484)
                )
                composerImpl.t(false)
                return padded
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> return invoke(o as z1.m_2, o1 as n1.j_2, (o2 as Number).toInt())
            else -> return invoke(o as z1.m_2, o1 as n1.j_2, (o2 as Number).toInt())
        }
    }
}

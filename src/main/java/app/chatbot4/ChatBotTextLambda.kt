/*
 * Dispatches on variant to calls that all take text. Variants 0 and 1 call j_2.f and j_2.g, and
 * every other value outside 0 to 2 calls i0.o_2.d; each receives changed or 1 through j_2.H and
 * ignores i. Variant 2 instead embeds a YouTubePlayerView through w9_2.a. It uses
 * YouTubePlayerViewCreator as the factory and an update block kept in the composer and tied to
 * text.
 */
package app.chatbot4

import app.core.w9_2
import kotlin.jvm.internal.Lambda
import app.dispatch3.f1_2

class ChatBotTextLambda(
    @JvmField val text: String,
    @JvmField val changed: Int,
    @JvmField val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        when (this.variant) {
            0 -> {
                invoke(o as n1.j_2, (o1 as Number).toInt())
                return unit
            }
            1 -> {
                invoke(o as n1.j_2, (o1 as Number).toInt())
                return unit
            }
            2 -> {
                invoke(o as n1.j_2, (o1 as Number).toInt())
                return unit
            }
            else -> {
                invoke(o as n1.j_2, (o1 as Number).toInt())
                return unit
            }
        }
    }

    fun invoke(composer: n1.j_2, i: Int) {
        val variant = this.variant
        val changed = this.changed
        val text = this.text
        when (variant) {
            0 -> {
                kotlin.jvm.internal.j_2.f(text, composer, kotlin.jvm.internal.j_2.H(changed or 1))
                return
            }
            1 -> {
                kotlin.jvm.internal.j_2.g(text, composer, kotlin.jvm.internal.j_2.H(changed or 1))
                return
            }
            2 -> {
                // Same check as the xor form in ChatBotLabelLambda: bits 0, 1 and 3 of i must
                // equal 2 before B() is asked whether to skip.
                if ((i and 0xb) == 2) {
                    val composerImpl = composer as n1.z_2
                    if (composerImpl.B()) {
                        composerImpl.V()
                        return
                    }
                }
                val factory = YouTubePlayerViewCreator
                val modifier: z1.m_2 = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.b(z1.j_2.c, 1.0f)
                )
                val composerImpl = composer as n1.z_2
                composerImpl.b0(1157296644)
                val textChanged = composerImpl.f(text)
                // The block kept in the composer is reused. A new f1_2(text, 8) is built and
                // stored with n0 only when f(text) returns true or E() yields gj.k_2.g, so each
                // new text produces a new block.
                var updateBlock: Any? = composerImpl.E()
                if (textChanged || updateBlock === gj.k_2.g) {
                    updateBlock = f1_2(text, 8)
                    composerImpl.n0(updateBlock)
                }
                composerImpl.t(false)
                @Suppress("UNCHECKED_CAST")
                w9_2.a(factory, modifier, updateBlock as Function1<Any?, Unit>, composerImpl, 48, 0)
                return
            }
            else -> {
                i0.o_2.d(text, composer, kotlin.jvm.internal.j_2.H(changed or 1))
                return
            }
        }
    }
}

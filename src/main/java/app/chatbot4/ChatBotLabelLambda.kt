/*
 * Draws one of three text elements with p9_2.k, chosen by variant. Variant 0 draws
 * StatusTextHolder content in the dark red color resource, using FullConstraintLambda. Variant 1
 * draws PrimaryTextHolder content in primaryAccentColor at 0.1 alpha, using
 * TopStartConstraintLambda and 50f padding. Any other value draws SecondaryTextHolder content in
 * e2.PackedColor.h with smallPadding and PaddedIconConstraintLambda. The constructor's changed and
 * onClick are not stored. The untyped invoke casts its two arguments and forwards them to the
 * typed one for every variant.
 */
package app.chatbot4

import app.util.p9_2
import com.mdstelehealth.provider.R
import kotlin.jvm.internal.Lambda

class ChatBotLabelLambda(
    @JvmField val scope: v3.m_2,
    changed: Int,
    onClick: Function0<Unit>,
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
            else -> {
                invoke(o as n1.j_2, (o1 as Number).toInt())
                return unit
            }
        }
    }

    fun invoke(composer: n1.j_2, i: Int) {
        val modifierCompanion: z1.j_2 = z1.j_2.c
        val variant = this.variant
        val scope = this.scope
        when (variant) {
            0 -> {
                // (i and 0xb) xor 2 is zero only when bits 0, 1 and 3 of i equal exactly 2, for
                // example i = 6 but not i = 10. Only then is B() consulted, and if it is true, V()
                // is called and nothing is drawn.
                if (((i and 0xb) xor 2) == 0) {
                    val composerImpl = composer as n1.z_2
                    if (composerImpl.B()) {
                        composerImpl.V()
                        return
                    }
                }
                scope.d()
                p9_2.k(
                    v3.m_2.a(modifierCompanion, scope.c().e(), FullConstraintLambda), null,
                    yn.f_2.n(R.color.color_dark_red, composer), 0L, null, 0.0f,
                    StatusTextHolder.content, composer, 1572864, 58
                )
                return
            }
            1 -> {
                if (((i and 0xb) xor 2) == 0) {
                    val composerImpl = composer as n1.z_2
                    if (composerImpl.B()) {
                        composerImpl.V()
                        return
                    }
                }
                scope.d()
                val refs: androidx.appcompat.app.x_2 = scope.c()
                val firstRef: v3.e_2 = refs.e()
                refs.k()
                refs.l()
                p9_2.k(
                    androidx.compose.foundation.layout.a_2.p(v3.m_2.a(modifierCompanion, firstRef, TopStartConstraintLambda), 50f), null,
                    e2.PackedColor.b(ChatBotComponents.primaryAccentColor(composer), 0.1f), 0L, null, 0.0f,
                    PrimaryTextHolder.content, composer, 1572864, 58
                )
                return
            }
            else -> {
                if (((i and 0xb) xor 2) == 0) {
                    val composerImpl = composer as n1.z_2
                    if (composerImpl.B()) {
                        composerImpl.V()
                        return
                    }
                }
                scope.d()
                p9_2.k(
                    androidx.compose.foundation.layout.a_2.p(
                        v3.m_2.a(modifierCompanion, scope.c().e(), PaddedIconConstraintLambda),
                        ChatBotComponents.smallPadding
                    ), null,
                    e2.PackedColor.h, 0L, null, 0.0f, SecondaryTextHolder.content, composer, 1573248, 58
                )
                return
            }
        }
    }
}

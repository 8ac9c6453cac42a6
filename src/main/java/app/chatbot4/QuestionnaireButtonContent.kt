/*
 * Renders the title of the questionnaire picked by index as text in a row, passing the stored
 * backgroundColor into the third, color slot. Variant 0 uses ChatBotActionViews.textPadding and
 * size 15. Any other variant uses Dimens.textPadding and size 16, and every other argument,
 * including the flags 199728 and 131024, is the same. A null title draws nothing.
 */
package app.chatbot4

import a1.RowScope
import cm.o_2
import com.d2d.mobile.model.chatbot.Questionnaire
import app.questionnaire.ui.Dimens
import j1.k6_2
import n1.Composer
import n1.ComposerImpl

class QuestionnaireButtonContent(
    val questionnaires: List<Questionnaire>,
    val index: Int,
    val backgroundColor: Long,
    val variant: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    fun Content(i1: RowScope, composer: Composer, changed: Int) {
        val modifier = z1.j_2.c
        when (variant) {
            0 -> {
                // Nothing changed: let the composer skip this group.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as ComposerImpl
                    if (skipping.B()) {
                        skipping.V()
                        return
                    }
                }
                // questionnaires[index] throws IndexOutOfBoundsException when index is outside the
                // list, before the null check on the title runs.
                val title: String? = questionnaires[index].title
                if (title != null) {
                    k6_2.b(
                        title,
                        androidx.compose.foundation.layout.a_2.p(modifier, ChatBotActionViews.textPadding),
                        backgroundColor,
                        o_2.q(15),
                        null,
                        e3.c0_2.o,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199728, 0, 131024,
                    )
                }
            }
            else -> {
                // This is the same test as in variant 0: only bits 0, 4 and 6 count, so changed 16
                // reaches the skip check while 17 or 80 do not.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as ComposerImpl
                    if (skipping.B()) {
                        skipping.V()
                        return
                    }
                }
                val title: String? = questionnaires[index].title
                if (title != null) {
                    // This call matches the variant-0 call except for the padding source and the
                    // size of 16.
                    k6_2.b(
                        title,
                        androidx.compose.foundation.layout.a_2.p(modifier, Dimens.textPadding),
                        backgroundColor,
                        o_2.q(16),
                        null,
                        e3.c0_2.o,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199728, 0, 131024,
                    )
                }
            }
        }
    }

    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        Content(p1, p2, p3)
    }
}

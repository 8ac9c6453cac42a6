/*
 * A composable body for a three-part toolbar inside a constraint layout scope. It draws an
 * optional icon button at the top start, a centered label, and an optional text button at the
 * bottom. It follows the restart protocol, skipping all work when the changed bits report no
 * change and the composer is skipping. Taps on the two buttons are forwarded through
 * ActionDispatcher to topAction and bottomAction. Each optional part sits in its own group, so the
 * group structure is the same whether or not the part is shown.
 */
package app.questionnaire.ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.chatbot4.ActionDispatcher
import app.layout.constraint.LayoutScope
import app.recycler.RowSelectionListener
import colors.ColorBlack
import fonts.FontWeights
import material.IconButtonComposable
import material.TextComposable
import runtime.ComposeContext
import runtime.ComposeContextImpl
import ui.UiModifierCompanion
import units.ViewFinder
import widgets.TextButtons

class ActionButtonsContent(
    val scope: LayoutScope,
    onChange: () -> Unit,
    val showTop: Boolean,
    val label: String,
    val flags: Int,
    val composerState: ComposeContext,
    val showBottom: Boolean,
    val topAction: RowSelectionListener,
    val bottomAction: RowSelectionListener
) : (ComposeContext, Int) -> Unit {

    override fun invoke(composer: ComposeContext, changed: Int) {
        // When changed and 0xb equals 2 and the composer is skipping, the body is skipped. For
        // example, changed 2 gives 2 xor 2 = 0, so isSkipping decides. Changed 3 gives 3 xor 2 =
        // 1, so the body always recomposes.
        if (((changed and 0xb) xor 2) != 0 || !(composer as ComposeContextImpl).isSkipping()) {
            scope.reset()
            // Three references are taken from the freshly reset scope: one for the icon button,
            // one for the label and one for the text button.
            val refs = scope.createRefs()
            val intrinsicBarrier = refs.e()
            val intrinsicBarrier2 = refs.k()
            val intrinsicBarrier3 = refs.l()
            val impl = composer as ComposeContextImpl
            // This group is opened even when showTop is false, which keeps the slot layout the
            // same in both cases.
            impl.startGroup(1183005411)
            val baseModifier = UiModifierCompanion.empty
            if (showTop) {
                // The modifier is passed through a_2.q with 12 and 16 and through d_2.g with 24.
                // It is then tied to the parent's start, end and top.
                val constrained = LayoutScope.constrainAs(
                    d_2.g(a_2.q(baseModifier, 12, 16), 24),
                    intrinsicBarrier,
                    TopStartConstraintBlock
                )
                IconButtonComposable.iconButton(
                    ActionDispatcher(topAction, 2),
                    constrained,
                    false,
                    null,
                    ToolbarLambdas.contentLambda,
                    impl,
                    24576,
                    12
                )
            }
            impl.end(false)
            // The label uses the bare modifier and is linked to all four parent edges.
            var constrained = LayoutScope.constrainAs(baseModifier, intrinsicBarrier2, CenterConstraintBlock)
            val fontSize = ViewFinder.sp(16)
            // Only the bits of flags under mask 0xe are kept and ORed with 0x30d80. For example,
            // flags 0x7 gives 0x30d86.
            TextComposable.text(
                label,
                constrained,
                ColorBlack.value,
                fontSize,
                null,
                FontWeights.labelWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                impl,
                flags and 0xe or 0x30d80,
                0,
                131024
            )
            // The bottom group is opened and closed on the composer captured at construction
            val outer = composerState as ComposeContextImpl
            outer.startGroup(-137196426)
            if (showBottom) {
                // The text button is linked to the parent's start, end and bottom.
                constrained = LayoutScope.constrainAs(a_2.q(baseModifier, 12, 16), intrinsicBarrier3, EndConstraintBlock)
                TextButtons.button(
                    ActionDispatcher(bottomAction, 3),
                    constrained,
                    false,
                    null,
                    null,
                    null,
                    ToolbarLambdas.footerLambda,
                    impl,
                    805306368,
                    508
                )
            }
            // This end must pair with outer.startGroup whether or not the button is drawn.
            outer.end(false)
            return
        }
        (composer as ComposeContextImpl).skipToEnd()
    }
}

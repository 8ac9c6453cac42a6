/*
 * Holds shared corner shapes and spacing for action items, plus a composable that draws one Action
 * as a row. ActionItemContent opens a restart group and builds a modifier with semantics. It then
 * builds a row measure policy and a layout node. Inside that node it provides the current content
 * color and runs RowContentLambda for the message. Groups are closed in reverse order of opening.
 * The restart scope receives a RestartLambda, so the item can recompose on its own with the same
 * message, modifier and change flags.
 */
package app.questionnaire.ui

import alignment.Alignments
import checks.ComposerChecks
import com.d2d.mobile.model.questionnaire.Action
import helpers.ComposeInlines
import layouts.Arrangements
import layouts.RowPolicies
import layouts.RowScopeHolder
import material.ContentColorLocals
import multimap.ComposeUpdaters
import nodes.NodeCallbacks
import restart.RestartLambda
import rows.RowContentLambda
import runtime.ComposeApplier
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.UpdateScope
import semantics.SemanticsModifiers
import shapes.CornerShapes
import ui.UiModifier
import widgets.ContentColors

abstract class ActionItem {
    companion object {
        /**
         * Both shapes use 62 for three values and 0 for one: topCorners zeroes the fourth value
         * and bottomCorners the third.
         */
        @JvmField
        val topCorners = CornerShapes.rounded(62.0f, 62.0f, 62.0f, 0.0f)
        @JvmField
        val bottomCorners = CornerShapes.rounded(62.0f, 62.0f, 0.0f, 62.0f)

        init {
            CornerShapes.rounded(32f, 32f, 32f, 32f)
        }

        /**
         * spacingSmall is the value passed to a_2.p with the caller's modifier before semantics
         * are added.
         */
        @JvmField
        val spacingSmall = 8f
        @JvmField
        val spacingLarge = 12f

        @JvmStatic
        fun ActionItemContent(msg: Action, modifier: UiModifier, composer: ComposeContext, changed: Int) {
            val impl = composer as ComposeContextImpl
            impl.startRestartGroup(2017030085)
            // EmptySemanticsBlock adds no properties, so only the true argument shapes the
            // semantics attached here.
            SemanticsModifiers.withSemantics(
                androidx.compose.foundation.layout.a_2.p(modifier, spacingSmall),
                true,
                EmptySemanticsBlock
            ).let { semanticsModifier ->
                impl.startGroup(693286680)
                RowPolicies.measurePolicy(
                    Arrangements.rowArrangement,
                    Alignments.rowAlignment,
                    impl
                ).let { measurePolicy ->
                    impl.startGroup(-1323940314)
                    // The compound key and current locals are read before the node starts, so they
                    // describe this position in the composition.
                    val keyHash = impl.compoundKey
                    val locals = impl.currentLocals()
                    val nodeFactory = NodeCallbacks.nodeFactory
                    val content = androidx.compose.ui.layout.Intrinsics.checkNotNullParameter(semanticsModifier)
                    // Layout nodes can only be built with a ComposeApplier. Any other applier
                    // fails here through invalidApplier and then a NullPointerException.
                    if (impl.applier !is ComposeApplier) {
                        ComposerChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startNode()
                    // A new node is created on first composition, and the existing node is reused
                    // on recomposition.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposeUpdaters.set(impl, measurePolicy, NodeCallbacks.setMeasurePolicy)
                    ComposeUpdaters.set(impl, locals, NodeCallbacks.setLocals)
                    val setKeyHash = NodeCallbacks.setKeyHash
                    // The key hash is written only on insert or when the remembered value differs,
                    // which avoids redundant node updates.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeInlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeInlines.invokeContent(0, content, UpdateScope(impl), impl, 2058660585)
                    // The current content color is provided to RowContentLambda, which draws msg
                    // within the row scope.
                    ComposeUpdaters.provide(
                        arrayOf(
                            ContentColorLocals.contentColor.provides(ContentColors.current(impl, 0))
                        ),
                        kotlin.jvm.internal.j_2.l(
                            impl,
                            1435580393,
                            RowContentLambda(msg, 15, RowScopeHolder.instance)
                        ),
                        impl,
                        56
                    )
                    // These calls close, in reverse order, what was opened above, with end(true)
                    // closing the layout node. Their count and order must match the opens, or the
                    // composer's slot structure breaks.
                    impl.end(false)
                    impl.end(true)
                    impl.end(false)
                    impl.end(false)
                    // A null scope means nothing read here can trigger recomposition. Otherwise
                    // RestartLambda re-invokes this function with the same arguments.
                    val restartScope = impl.endRestartGroup()
                    if (restartScope != null) {
                        restartScope.block = RestartLambda(msg, modifier, changed, 19)
                    }
                }
            }
        }
    }
}

/*
 * Packs several composable bodies into one three-argument lambda: switchIndex picks the body on
 * each invoke, and the four captured values are cast to whatever that body needs. Branch 0 returns
 * a cursor modifier for a focused text field. Branch 1 emits a box whose children are drawn with
 * remembered alpha and scale animations. The last branch emits a padded box showing a label picked
 * by an index state. The composing branches open composer groups, close them with end calls in
 * reverse order, and keep animation state by comparing the remembered slot with the empty marker
 * before creating it.
 */
package app.ui.layout

import align.Alignments
import animation.Animatable
import animation.Easings
import animation.TweenSpec
import box.BoxPolicies
import box.PaddingValues
import casts.CastChecks
import kotlin.jvm.internal.Intrinsics
import common.Animatables
import common.Composables
import common.Effects
import common.RuntimeChecks
import composition.Markers
import drawing.CursorDrawLambda
import errors.ComposeErrors
import graphics.Brush
import graphics.Colors
import graphics.SolidColor
import helpers.ComposeHelpers
import input.OffsetMapping
import input.TextFieldValue
import kotlin.jvm.internal.Lambda
import listutil.ListHelpers
import material.AlphaTarget
import material.AnimatedAlphaRunner
import material.AnimatedScaleRunner
import material.SemanticsLambda
import material.TransitionHolder
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.IntState
import runtime.IntStateImpl
import runtime.MovableContentState
import runtime.SkippableUpdater
import runtime.SlotWriter
import semantics.SemanticsModifiers
import textcore.TextRange
import ui.Modifier
import ui.Modifiers
import uinode.NodeProperties
import updater.Updater

/**
 * Shared composable lambda; [switchIndex] selects the body:
 * 0 - cursor modifier, 1 - animated box around children,
 * 2 - movable content insertion, else - padded box with a label.
 */
class AnimatedSlotLambda(
        val first: Any?,
        val second: Any?,
        val third: Any?,
        val fourth: Any?,
        val switchIndex: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, argument: Any?, flags: Any?): Any? {
        val unit = Unit
        val topStart = Alignments.topStart
        // This sentinel is what rememberedValue gives for a slot that was never written. Each
        // remember step below compares against it by identity.
        val empty = Markers.empty
        val zero = 0
        val emptyModifier: Modifier = Modifiers.empty
        val switchValue = switchIndex

        return when (switchValue) {
            0 -> {
                val modifier = receiver as Modifier
                val composerImpl = argument as ComposerImpl
                // This opens groups that the two end(false) calls of this branch close. The
                // Animatable, starting at 1.0f, is created only when the slot is empty, so the
                // same instance is reused on every recomposition.
                var remembered = ComposeHelpers.startGroupsAndRemembered(composerImpl, 1634330012, -492369756)
                if (remembered === empty) {
                    remembered = Animatables.animatable(1.0f)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.end(false)
                val cursorAlpha = remembered as Animatable
                val brush = first as Brush
                // A solid brush with an unspecified color draws no cursor
                val brushSpecified = !(brush is SolidColor && brush.value == Colors.unspecified)
                val state = second as TextFieldState
                var result: Modifier = emptyModifier
                // The branch returns the empty modifier and launches nothing in three cases: the
                // field has no focus, the selection spans a range, or the brush is unspecified.
                if (state.hasFocus()) {
                    val value = third as TextFieldValue
                    if (TextRange.isCollapsed(value.selection) && brushSpecified) {
                        val selection = value.selection
                        val selectionKey = TextRange(selection)
                        val blinkEffect = CursorAnimationEffect(cursorAlpha, null)
                        // The effect is keyed on the text and the selection, so it restarts
                        // whenever either changes, for example when the caret moves by one
                        // character.
                        Effects.launchedEffectTwoKeys(value.annotatedString, selectionKey, blinkEffect, composerImpl)
                        val offsetMapping = fourth as OffsetMapping
                        result = androidx.compose.ui.draw.a_2.f(
                                modifier, CursorDrawLambda(cursorAlpha, offsetMapping, value, state, brush, 1))
                    }
                }
                // This closes the outer group on both paths, so it must stay outside the focus
                // check.
                composerImpl.end(false)
                result
            }
            1 -> {
                val children = receiver as Function2<Any?, Any?, Any?>
                val composer = argument as Composer
                val changedFlags = (flags as Number).toInt()
                // When the bits under 0xe are zero, they are filled in here: 4 if children is a
                // different instance than last time, 2 if not. For example, flags 0 with the same
                // lambda gives dirty 2.
                val dirty = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if ((composer as ComposerImpl).changedInstance(children)) 4 else 2)
                } else {
                    changedFlags
                }
                // Skipping needs dirty masked by 0x5b to equal 18. Dirty 18 (16 or 2) qualifies,
                // while dirty 2 or 20 gives 2 or 16 and does not. Even then, the body is skipped
                // only when the composer reports it is skipping.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                CastChecks.checkCast(first)
                CastChecks.checkCast(second)
                // Both compared keys are null here, so this is always true
                val isTarget = null == null
                // Worked numbers: with isTarget true, both tweens get duration 150 and delay 75.
                // The delay drops to 0 when the list collected from third has exactly one item.
                var delay = 75
                val duration: Int
                if (isTarget) {
                    duration = 150
                } else {
                    duration = 75
                }
                if (!isTarget || ListHelpers.collectItems(third as List<*>).size == 1) {
                    delay = 0
                }
                val alphaEasing = Easings.alphaEasing
                val alphaSpec = TweenSpec(duration, delay, alphaEasing)
                CastChecks.checkCast(first)
                val transitionHolder = fourth as TransitionHolder
                val alphaTarget = AlphaTarget(null, 4, transitionHolder)
                val composerImpl = composer as ComposerImpl
                // This is the same remember pattern as the explicit pair of startReplaceableGroup
                // calls below. Alpha starts at 0.0f when isTarget holds and at 1.0f otherwise, and
                // is created only once for this slot.
                var alphaValue = ComposeHelpers.startGroupsAndRemembered(composerImpl, 1016418159, -492369756)
                if (alphaValue === empty) {
                    alphaValue = Animatables.animatable(if (!isTarget) 1.0f else 0.0f)
                    composerImpl.updateRememberedValue(alphaValue)
                }
                composerImpl.end(false)
                val alpha = alphaValue as Animatable
                // The effect is keyed on isTarget, so it is relaunched only when that value
                // changes.
                Effects.launchedEffect(isTarget, AnimatedAlphaRunner(alpha, isTarget, alphaSpec, alphaTarget, null), composerImpl)
                val alphaState = alpha.valueState
                composerImpl.end(false)
                val scaleEasing = Easings.scaleEasing
                val scaleSpec = TweenSpec(duration, delay, scaleEasing)
                composerImpl.startReplaceableGroup(2003504988)
                composerImpl.startReplaceableGroup(-492369756)
                var scaleValue = composerImpl.rememberedValue()
                if (scaleValue === empty) {
                    // Scale starts at 0.8f when isTarget holds and at 1.0f otherwise, and its
                    // runner gets scaleSpec, which shares duration and delay with alphaSpec.
                    scaleValue = Animatables.animatable(if (!isTarget) 1.0f else 0.8f)
                    composerImpl.updateRememberedValue(scaleValue)
                }
                composerImpl.end(false)
                val scale = scaleValue as Animatable
                Effects.launchedEffect(isTarget, AnimatedScaleRunner(scale, isTarget, scaleSpec, null), composerImpl)
                val scaleState = scale.valueState
                composerImpl.end(false)
                // The current scale is passed for both axes and the current alpha once. All three
                // are read from the animatables' states during composition, so this body is
                // recomposed as those values change.
                val layered = androidx.compose.ui.graphics.a_2.m(emptyModifier, (scaleState.getValue() as Number).toFloat(),
                        (scaleState.getValue() as Number).toFloat(), (alphaState.getValue() as Number).toFloat(), null, false,
                        131064)
                CastChecks.checkCast(first)
                val boxModifier = SemanticsModifiers.semantics(layered, false, SemanticsLambda(0))
                composerImpl.startReplaceableGroup(733328855)
                // From here to the end, one layout node is emitted: two replaceable groups, the
                // node and an inner group for children. The four trailing end calls close them in
                // reverse, and only end(true) closes the node.
                val measurePolicy = BoxPolicies.rememberMeasurePolicy(topStart, false, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = NodeProperties.nodeFactory
                val content = androidx.compose.ui.layout.a_2.n(boxModifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                // A node is created from nodeFactory only while inserting; on recomposition the
                // existing node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composer, measurePolicy, NodeProperties.setMeasurePolicy)
                Updater.set(composer, localMap, NodeProperties.setCompositionLocals)
                val setKeyHash = NodeProperties.setCompositeKeyHash
                // The key hash is written only for a new node or when the remembered hash differs,
                // so an unchanged hash triggers no update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                content.invoke(SkippableUpdater(composer), composer, zero)
                composerImpl.startReplaceableGroup(2058660585)
                // Children receive only the 0xe bits of dirty, the bits that describe children
                // itself.
                children.invoke(composer, dirty and 0xe)
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                unit
            }
            2 -> {
                val slots = argument as SlotWriter
                // A null first value makes the state come from the parent context. If that also
                // yields null, runtimeError is raised.
                var state = first as MovableContentState?
                if (state == null) {
                    val parent = (second as ComposerImpl).parentContext
                    CastChecks.checkCast(third)
                    state = parent.resolveMovableContentState()
                    if (state == null) {
                        RuntimeChecks.runtimeError("Could not resolve state for movable content")
                    }
                }
                // The slot table reference is always null here, so this call throws
                Intrinsics.checkNotNullParameter(null, "table")
                // Before positions are saved and insertion begins, this requires no pending
                // inserts and a group of size 1 right after the current one.
                RuntimeChecks.runtimeCheck(slots.insertCount <= 0 && slots.groupSize(slots.currentGroup + 1) == 1)
                val previousGroup = slots.currentGroup
                val previousSlot = slots.currentSlot
                val previousSlotEnd = slots.currentSlotEnd
                slots.advanceBy(1)
                slots.startGroup()
                slots.beginInsert()
                throw NullPointerException()
            }
            else -> {
                val padding = receiver as PaddingValues
                val composer = argument as Composer
                val changedFlags = (flags as Number).toInt()
                // Same derivation as the children branch, but based on changed, which compares
                // padding by equality: an equal padding gives 2 and a different one gives 4.
                val dirty = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if (!(composer as ComposerImpl).changed(padding)) 2 else 4)
                } else {
                    changedFlags
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, padding)
                val primaryText = first as String
                val secondaryText = second as String
                val items = third as Array<*>
                val selectedIndex = fourth as IntState
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxPolicies.rememberMeasurePolicy(topStart, false, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = NodeProperties.nodeFactory
                // Node emission mirrors the children branch; only the modifier, built from
                // padding, and the inner content differ.
                val content = androidx.compose.ui.layout.a_2.n(paddedModifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composer, measurePolicy, NodeProperties.setMeasurePolicy)
                Updater.set(composer, localMap, NodeProperties.setCompositionLocals)
                val setKeyHash = NodeProperties.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                content.invoke(SkippableUpdater(composer), composer, zero)
                composerImpl.startReplaceableGroup(2058660585)
                // The label gets the element of items at the index that selectedIndex currently
                // holds. An index outside 0 until items.size throws
                // ArrayIndexOutOfBoundsException.
                Composables.labelContent(primaryText, secondaryText, composer,
                        items[(selectedIndex as IntStateImpl).currentValue()])
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                unit
            }
        }
    }
}

/*
 * Dispatches on `type` to one of many small callbacks that share a single class. Some are
 * two-argument handlers for pointer velocity tracking, value adjustment and subcomposed
 * measurement. The rest are composable bodies that run with a Composer and its changed flags.
 * invoke(p1, p2) handles types 0, 1 and 3 itself and forwards every other type to invoke(composer,
 * changed), after converting p2 to Int. block and extra are cast separately in each case, so a
 * type paired with the wrong captured objects fails with a ClassCastException only when it is
 * invoked. The composable bodies emit entry lists, popups, navigation destinations, date captions
 * or a video player.
 */
package app.ui.lambdas

import adapters.BindingAdapters
import alignment.Alignments
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.WithAlignmentLineElement
import androidx.navigation.compose.ComposeNavigator
import animation.AnimatedContentScope
import animation.AnimatedVisibilityScope
import animation.EffectLambda
import app.callbacks3.EntriesState
import app.core.ActionListKt
import app.core.Checks
import app.core.EffectsKt
import app.core.EmptyStateKt
import app.core.LabelsKt
import app.core.ViewHostKt
import app.logging.ComposeHelpers
import app.questionnaire.ui.EntryContent
import app.questionnaire.ui.EntryPaddings
import actions.ActionContent
import actions.ActionsState
import com.d2d.mobile.model.chatbot.ChatBotAction
import com.d2d.mobile.model.questionnaire.Action
import common.AnimatedDestination
import common.LayoutHelpers
import composition.ComposerDefaults
import datasource.DataSourceFactory
import drm.DrmProvider
import extractor.ExtractorsFactory
import extras.Paddings
import extras.PlayerReleaseEffect
import factories.ExtractorsSupplier
import geometry.Offset
import input.PointerInputChange
import keys.CompositeKeys
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.Arrangement
import layout.ColumnKt
import layout.ColumnScopeInstance
import layout.PaddingModifiers
import lists.ListState
import loading.LoadErrorPolicy
import material.ContainerKt
import material.TextKt
import material.Typography
import material.TypographyKt
import measure.AlignmentLines
import measure.MeasureResult
import measure.MeasureState
import measure.SubcomposeMeasureScope
import media.MediaEntryBuilder
import nav.BackStackEntry
import node.ComposeUiNodes
import player.PlayerBuilder
import player.VideoPlayer
import popup.PopupBodyContent
import popup.PopupLayout
import popup.PositionCallback
import popups.PopupBody
import popups.PopupMeasurePolicy
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.SkippableUpdater
import runtime.State
import screens.EntryListKt
import semantics.SemanticsModifiers
import shared.AnnotatedText
import shared.ContentHolder
import shared.TextHolder
import source.ProgressiveSource
import support.ComposeSupport
import text.TextDefaults
import ui.EmptyModifier
import unit.Constraints
import util.PlayerUtil
import velocity.VelocityTracker
import dates.DateText

/**
 * Shared implementation of several two-argument lambdas.
 *
 * [type] selects the body; most bodies are (Composer, Int) -> Unit composable content.
 */
class ComposeLambda(
    @JvmField val block: Any?,          // Captured receiver/state
    @JvmField val type: Int,            // Pattern discriminator
    @JvmField val extra: Any?           // Additional captured values
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The return value depends on the type. Types 0 and 1 return Unit, type 3 returns the
     * MeasureResult produced by extra, and the forwarded composable types also return Unit. A
     * non-Number p2 on the forwarded path throws a ClassCastException before any composition work
     * starts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            0 -> {
                // Type 0 expects a PointerInputChange and an Offset. block must be a
                // VelocityTracker and extra a Ref.LongRef.
                val event = p1 as PointerInputChange
                // packedValue keeps the offset as a single Long, so it can be stored in the
                // LongRef without allocating an Offset object.
                val offset = (p2 as Offset).packedValue
                // The change is added to the tracker before consume() is called, so the tracker
                // records the event while it is still unconsumed.
                ComposeHelpers.addPointerInputChange(block as VelocityTracker, event)
                event.consume()
                (extra as Ref.LongRef).element = offset
                Unit
            }
            1 -> {
                // p2 is converted but its result is discarded. Only p1 affects the result.
                val value = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val current = block as Ref.FloatRef
                val previous = current.element
                // The stored value moves by the transformed difference, not to the raw input. For
                // example, with previous = 10 and value = 16, the difference 6 is passed to the
                // transform, and the new element is 10 plus whatever it returns. An identity
                // transform would therefore give exactly 16.
                current.element = (extra as FloatTransform).transform(value - previous) + previous
                Unit
            }
            3 -> {
                val scope = p1 as SubcomposeMeasureScope
                // Constraints arrive packed into a single value and are rebuilt as a Constraints
                // object before being handed to extra.
                val constraints = (p2 as Constraints).value
                // The scope passed to extra is built from block and the SubcomposeMeasureScope,
                // not the raw scope. extra must return a MeasureResult, or the cast that follows
                // throws.
                val measureScope = androidx.compose.foundation.lazy.layout.e0_2(
                    block as androidx.compose.foundation.lazy.layout.y_2,
                    scope
                )
                (extra as (Any?, Any?) -> Any?).invoke(measureScope, Constraints(constraints)) as MeasureResult
            }
            else -> {
                // Every type other than 0, 1 and 3 lands here, including types with no composable
                // case, which fall into the final branch of invoke(composer, changed).
                invoke(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * Each case first checks whether the masked changed flags equal 2 and the composer reports
     * skipping. When both hold, skipToGroupEnd() lets the runtime keep the previous output and the
     * body returns without emitting anything.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, changed: Int) {
        when (type) {
            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Type 2 composes one lazy-layout item. block holds the layout state and extra
                // holds the item record, whose cached index and key are read and updated here.
                val state = block as androidx.compose.foundation.lazy.layout.y_2
                val itemProvider = state.b.invoke() as androidx.compose.foundation.lazy.layout.a0_2
                val item = extra as androidx.compose.foundation.lazy.layout.x_2
                // The index starts from the value cached in item.c, so the lookup below is needed
                // only when that value is out of range or stale.
                var index = item.c
                val key = item.a
                // Look the key up again when the cached index no longer points at it
                if (index >= itemProvider.c() || itemProvider.a(index) != key) {
                    // If the lookup returns -1, item.c keeps its old value and the item is treated
                    // as inactive for this pass.
                    index = itemProvider.b(key)
                    if (index != -1) {
                        item.c = index
                    }
                }
                // An index of -1 means the key is not currently in itemProvider.
                val active = index != -1
                val impl = composer as ComposerImpl
                // The group is reusable and is keyed by whether the item is active, so the runtime
                // can deactivate the item's slots instead of discarding them. changed(active)
                // reports whether that flag differs from the last pass.
                impl.startReusableGroup(active)
                val activeChanged = impl.changed(active)
                if (active) {
                    // state.a, the resolved index and the item's key are passed to v_2.f together
                    // with the current itemProvider.
                    androidx.compose.foundation.lazy.layout.v_2.f(itemProvider, state.a, index, item.a, composer, 0)
                } else {
                    // Passing activeChanged tells the composer whether the deactivation is new on
                    // this pass.
                    impl.deactivateToEndGroup(activeChanged)
                }
                impl.endReusableGroup()
                // The effect is keyed on the item key, so it is disposed and recreated whenever
                // the key changes, and it receives the item record.
                EffectsKt.disposableEffect(key, EffectLambda(14, item), composer)
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Type 4 calls a four-argument content lambda with the holder's primary and
                // secondary values, the composer and a changed value of 0.
                val content = block as (Any?, Any?, Any?, Any?) -> Any?
                val holder = extra as ContentHolder
                content.invoke(holder.content.primary, holder.content.secondary, composer, 0)
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Type 5 binds the captured text to the map in extra. block must be both a
                // TextHolder and an AnnotatedText, or one of the two casts fails.
                BindingAdapters.bind(
                    block as TextHolder as AnnotatedText,
                    extra as Map<*, *>,
                    composer,
                    64,
                    0
                )
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Type 6 reads the current value of the MeasureState's active flag on each
                // composition. The cast fails if that value is not a Boolean.
                val active = (block as MeasureState).active.value as Boolean
                val content = extra as (Any?, Any?) -> Any?
                val impl = composer as ComposerImpl
                // This uses the same reusable-group pattern as type 2. When the flag turns false,
                // the content's slots are deactivated rather than removed, and the content is
                // invoked again when the flag returns.
                impl.startReusableGroup(active)
                val activeChanged = impl.changed(active)
                if (active) {
                    content.invoke(composer, 0)
                } else {
                    impl.deactivateToEndGroup(activeChanged)
                }
                impl.endReusableGroup()
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Type 7 shows block and extra as a labeled value. Both must be Strings.
                LabelsKt.LabeledValue(block as String, extra as String, composer)
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Type 8 wraps a PopupBody, built from the captured MutableState and the array in
                // extra, inside a Container using the default container value. The remaining
                // arguments are null or zero and are governed by the trailing flag values.
                ContainerKt.Container(
                    theme.ContainerDefaults.value,
                    PopupBody(block as MutableState<*>, 14, extra as Array<Any?>),
                    null, null, null,
                    null, 0L, 0L, null,
                    composer,
                    6,
                    508
                )
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Type 9 emits a popup layout node by hand. A semantics modifier and a
                // PositionCallback are built from the PopupLayout, and the float passed below is 0
                // or 1 depending on canCalculatePosition.
                val popupLayout = block as PopupLayout
                // Hidden until the popup position can be calculated
                val modifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.p(
                        SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, TextDefaults.semanticsBlock),
                        PositionCallback(popupLayout, 1)
                    ),
                    if (!popupLayout.canCalculatePosition) 0.0f else 1.0f
                )
                // The popup body is wrapped in a composable lambda keyed by the given number and
                // built around the State in extra. It is invoked only after the node below has
                // been set up.
                val content = kotlin.jvm.internal.j_2.l(composer, 606497925, PopupBodyContent(extra as State<*>, 2))
                val impl = composer as ComposerImpl
                // The groups must nest exactly: an outer replaceable group, a group around the
                // node, the node itself, and an inner replaceable group for the content. The four
                // end calls at the bottom close them in reverse order.
                impl.startReplaceableGroup(1406149896)
                val measurePolicy = PopupMeasurePolicy.INSTANCE
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val factory = ComposeUiNodes.nodeFactory
                val skippableContent = androidx.compose.ui.layout.a_2.n(modifier)
                // Emitting a node requires an Applier. Without one, invalidApplier() is called and
                // a NullPointerException is thrown, so nothing further is emitted.
                if (impl.applier !is Applier<*>) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                // When the composer is inserting, a new node is created from the shared factory.
                // Otherwise the node already in the slot table is reused.
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // The measure policy and composition local map are applied to the node through
                // setter functions on every composition.
                ComposeHelpers.set(composer, measurePolicy, ComposeUiNodes.setMeasurePolicy)
                ComposeHelpers.set(composer, localMap, ComposeUiNodes.setCompositionLocalMap)
                val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                // The composite key hash is written only for a new node or when it differs from
                // the remembered value, which avoids redundant updates on recomposition.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeys.update(keyHash, impl, keyHash, setKeyHash)
                }
                // The modifier's skippable updater runs before the content group opens, so
                // modifier changes reach the node ahead of its children.
                skippableContent.invoke(SkippableUpdater(composer), composer, 0)
                impl.startReplaceableGroup(2058660585)
                content.invoke(composer, 6)
                // The first end closes the content group, end(true) closes the node, and the last
                // two close the replaceable groups opened earlier.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
            }
            // Type 10 passes extra as the back stack entry, together with the composer and flags
            // of 8, to the lambda held in block's l.
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (block as androidx.navigation.compose.k_2).l.invoke(extra as BackStackEntry, composer, 8)
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val entry = block as BackStackEntry
                // Type 11 requires the entry's destination to be a ComposeNavigator.Destination.
                // Any other destination type throws a ClassCastException.
                val destination = entry.destination as ComposeNavigator.Destination
                // The destination content receives extra as its AnimatedContentScope, plus the
                // entry itself, with flags of 72.
                destination.content.invoke(extra as AnimatedContentScope, entry, composer, 72)
            }
            // Type 12 builds a Box containing a Column for the actions screen. block supplies the
            // loading and loaded flags, and extra supplies the list scroll state.
            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.d(EmptyModifier.INSTANCE)
                val state = block as ActionsState
                val listState = extra as ListState
                val impl = composer as ComposerImpl
                // startBox opens the box groups and returns its measure policy, using a top-start
                // alignment.
                val boxPolicy = LayoutHelpers.startBox(impl, 733328855, Alignments.topStart, false, impl, -1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val factory = ComposeUiNodes.nodeFactory
                val boxContent = androidx.compose.ui.layout.a_2.n(modifier)
                // The applier check is computed once and reused for the column, because both nodes
                // are emitted through the same composer.
                val validApplier = impl.applier is Applier<*>
                if (!validApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNodes.setMeasurePolicy
                ComposeHelpers.set(impl, boxPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNodes.setCompositionLocalMap
                ComposeHelpers.set(impl, localMap, setLocalMap)
                val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeys.update(keyHash, impl, keyHash, setKeyHash)
                }
                boxContent.invoke(SkippableUpdater(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                val columnModifier = androidx.compose.foundation.layout.d_2.d(EmptyModifier.INSTANCE)
                // The column opens its own groups and node inside the box content group, following
                // the same create-or-reuse and key-hash rules as the box.
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.start, impl)
                impl.startReplaceableGroup(-1323940314)
                val columnKeyHash = impl.compoundKeyHash
                val columnLocalMap = impl.currentCompositionLocalMap()
                val columnContent = androidx.compose.ui.layout.a_2.n(columnModifier)
                if (!validApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeHelpers.set(impl, columnPolicy, setMeasurePolicy)
                ComposeHelpers.set(impl, columnLocalMap, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    CompositeKeys.update(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                columnContent.invoke(SkippableUpdater(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                impl.startReplaceableGroup(-1121544891)
                // The loading indicator is wrapped in its own replaceable group, so it is added or
                // removed without disturbing the slots that follow.
                if (state.loading.value as Boolean) {
                    ComposeSupport.LoadingIndicator(androidx.compose.foundation.layout.d_2.e(EmptyModifier.INSTANCE, 1.0f), impl, 6)
                }
                impl.end(false)
                // The animated block is visible only when loaded is exactly true and the current
                // action list is empty. A null or false loaded value keeps it hidden.
                val visible = if (state.loaded.value == true) {
                    // current is force-unwrapped, so a null current list throws a
                    // NullPointerException during composition.
                    ActionListKt.current!!.items.isEmpty()
                } else {
                    false
                }
                // The shared ActionContent is shown or hidden inside the column scope with
                // animation, driven by the visibility computed above.
                ComposeHelpers.animatedVisibility(
                    ColumnScopeInstance.INSTANCE, visible, null, null, null, null,
                    ActionContent.INSTANCE, impl, 1572870, 30
                )
                // The two branches use different group keys, so switching between the empty state
                // and the list replaces the slot contents instead of reusing them.
                if (ActionListKt.current!!.items.isEmpty()) {
                    impl.startReplaceableGroup(-1121544406)
                    EmptyStateKt.EmptyState(
                        androidx.compose.foundation.layout.a_2.p(PaddingModifiers.safePadding(EmptyModifier.INSTANCE), Paddings.emptyState),
                        impl,
                        0
                    )
                    impl.end(false)
                } else {
                    impl.startReplaceableGroup(-1121544187)
                    // The list is given the current items and the scroll state from extra, so the
                    // scroll position is kept across recompositions.
                    ActionListKt.ActionList(
                        ActionListKt.current!!.items,
                        listState,
                        PaddingModifiers.safePadding(EmptyModifier.INSTANCE),
                        impl,
                        8,
                        0
                    )
                    impl.end(false)
                }
                // Each endNodes call closes one layout level. The first closes the column and the
                // second closes the box.
                LayoutHelpers.endNodes(impl, false, true, false, false)
                LayoutHelpers.endNodes(impl, false, true, false, false)
            }
            // Type 13 shows the action's creation date as a caption. Nothing is emitted if
            // createdAt is null or the formatter returns null.
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val createdAt = (block as ChatBotAction).createdAt
                if (createdAt != null) {
                    val date = DateText.format(createdAt)
                    if (date != null) {
                        // The caption style is read from the local typography at the point of
                        // composition, so it follows the surrounding theme.
                        val style = ((composer as ComposerImpl).consume(TypographyKt.localTypography) as Typography).caption
                        val baseline = AlignmentLines.firstBaseline
                        // The text aligns to the first baseline. Almost every other argument is
                        // left at its default according to the trailing mask.
                        TextKt.Text(
                            date, WithAlignmentLineElement(baseline), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, style, composer, 0, 0, 65532
                        )
                    }
                }
            }
            // Type 14 shows a video from the Uri in extra. The player is built and stored in the
            // composition the first time, then reused on later recompositions.
            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val context = block as Context
                val uri = extra as Uri
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-492369756)
                // The empty sentinel marks a slot with no remembered value yet. Only then is a new
                // player built.
                var remembered = impl.rememberedValue()
                if (remembered === ComposerDefaults.empty) {
                    val builder = androidx.appcompat.app.v_2(context).b as PlayerBuilder
                    // The builder's buildCalled flag is checked before it is set, so the same
                    // builder is expected to produce only one player.
                    Checks.checkState(!builder.buildCalled)
                    builder.buildCalled = true
                    val player = VideoPlayer(builder)
                    // The data source factory is created with the context and a user agent derived
                    // from the app's package name.
                    val dataSourceFactory = DataSourceFactory(context, PlayerUtil.getUserAgent(context, context.packageName))
                    val itemBuilder = MediaEntryBuilder()
                    itemBuilder.uri = uri
                    val mediaItem = itemBuilder.build()
                    val extractorsFactory = ExtractorsFactory()
                    val extractorsSupplier = ExtractorsSupplier(18, extractorsFactory)
                    val drmProvider = DrmProvider()
                    val loadErrorPolicy = LoadErrorPolicy()
                    // The media item from the Uri is wrapped in a progressive source. That source
                    // combines the data source factory, the extractor supplier, the DRM setting
                    // obtained for the item, the load error policy and the given numeric argument.
                    player.setMediaSource(
                        ProgressiveSource(
                            mediaItem,
                            dataSourceFactory,
                            extractorsSupplier,
                            drmProvider.get(mediaItem),
                            loadErrorPolicy,
                            1048576
                        )
                    )
                    // The player is stored before the group ends, so later compositions at this
                    // slot see it instead of the sentinel.
                    impl.updateRememberedValue(player)
                    remembered = player
                }
                impl.end(false)
                val player = remembered as VideoPlayer
                // The scaling and repeat modes are applied on every composition, not just when the
                // player is created.
                player.setVideoScalingMode(1)
                player.setRepeatMode(0)
                // The player is hosted in a view built from the context. The arguments that follow
                // are null or flag values.
                ViewHostKt.ViewHost(androidx.navigation.compose.ResultSteps(context, 21, player), null, null, impl, 0, 6)
                // The effect is keyed on Unit, so it is set up once while this content stays in
                // the composition and is not recreated on recomposition. It holds the player.
                EffectsKt.disposableEffect(Unit, PlayerReleaseEffect(player, 1), impl)
            }
            // Type 15 matches type 13 but reads createdAt from a questionnaire Action instead of a
            // chat bot action.
            15 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val createdAt = (block as Action).createdAt
                if (createdAt != null) {
                    val date = DateText.format(createdAt)
                    if (date != null) {
                        val style = ((composer as ComposerImpl).consume(TypographyKt.localTypography) as Typography).caption
                        val baseline = AlignmentLines.firstBaseline
                        TextKt.Text(
                            date, WithAlignmentLineElement(baseline), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, style, composer, 0, 0, 65532
                        )
                    }
                }
            }
            // Type 16 follows the same Box and Column structure as type 12, but for questionnaire
            // entries. EntryListKt's current list and EntryContent replace the action equivalents.
            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.d(EmptyModifier.INSTANCE)
                val state = block as EntriesState
                val listState = extra as ListState
                val impl = composer as ComposerImpl
                val boxPolicy = LayoutHelpers.startBox(impl, 733328855, Alignments.topStart, false, impl, -1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val factory = ComposeUiNodes.nodeFactory
                val boxContent = androidx.compose.ui.layout.a_2.n(modifier)
                // As in type 12, the applier check is done once and shared by the box node and the
                // column node.
                val validApplier = impl.applier is Applier<*>
                if (!validApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNodes.setMeasurePolicy
                ComposeHelpers.set(impl, boxPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNodes.setCompositionLocalMap
                ComposeHelpers.set(impl, localMap, setLocalMap)
                val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeys.update(keyHash, impl, keyHash, setKeyHash)
                }
                boxContent.invoke(SkippableUpdater(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                val columnModifier = androidx.compose.foundation.layout.d_2.d(EmptyModifier.INSTANCE)
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.start, impl)
                impl.startReplaceableGroup(-1323940314)
                val columnKeyHash = impl.compoundKeyHash
                val columnLocalMap = impl.currentCompositionLocalMap()
                val columnContent = androidx.compose.ui.layout.a_2.n(columnModifier)
                if (!validApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeHelpers.set(impl, columnPolicy, setMeasurePolicy)
                ComposeHelpers.set(impl, columnLocalMap, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    CompositeKeys.update(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                columnContent.invoke(SkippableUpdater(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                impl.startReplaceableGroup(1722822424)
                if (state.loading.value as Boolean) {
                    ComposeSupport.LoadingIndicator(androidx.compose.foundation.layout.d_2.e(EmptyModifier.INSTANCE, 1.0f), impl, 6)
                }
                impl.end(false)
                // The entry block is visible only when loaded is exactly true and the current
                // entry list is empty. current is force-unwrapped, so it must be set before this
                // runs.
                val visible = if (state.loaded.value == true) {
                    EntryListKt.current!!.items.isEmpty()
                } else {
                    false
                }
                ComposeHelpers.animatedVisibility(
                    ColumnScopeInstance.INSTANCE, visible, null, null, null, null,
                    EntryContent.INSTANCE, impl, 1572870, 30
                )
                // The separate group keys for the empty and non-empty branches make the runtime
                // replace one subtree with the other when the list becomes empty or filled.
                if (EntryListKt.current!!.items.isEmpty()) {
                    impl.startReplaceableGroup(1722822909)
                    EmptyStateKt.EmptyState(
                        androidx.compose.foundation.layout.a_2.p(PaddingModifiers.safePadding(EmptyModifier.INSTANCE), EntryPaddings.empty),
                        impl,
                        0
                    )
                    impl.end(false)
                } else {
                    impl.startReplaceableGroup(1722823128)
                    EntryListKt.EntryList(
                        EntryListKt.current!!.items,
                        listState,
                        PaddingModifiers.safePadding(EmptyModifier.INSTANCE),
                        impl,
                        8,
                        0
                    )
                    impl.end(false)
                }
                // These calls close the column and then the box, in the reverse of the order in
                // which they were opened.
                LayoutHelpers.endNodes(impl, false, true, false, false)
                LayoutHelpers.endNodes(impl, false, true, false, false)
            }
            else -> {
                // Every type not matched above lands here, rendering a navigation entry whose
                // destination must be an AnimatedDestination.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val entry = block as BackStackEntry
                val destination = entry.destination as AnimatedDestination
                // The destination content receives extra as its AnimatedVisibilityScope, plus the
                // entry, with flags of 72.
                destination.content.invoke(extra as AnimatedVisibilityScope, entry, composer, 72)
            }
        }
    }
}

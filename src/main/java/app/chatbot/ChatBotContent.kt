/*
 * Holds the arguments for one of several composable bodies and replays that body, chosen by kind,
 * when invoked with a composer. Kinds 0 and 1 cast the stored values back to their types and
 * forward them to AppUtils.ChatBotWrapper or PracticeConverter.ChatBotText. Kind 2, and every
 * other kind, lays out inside a ConstraintScope a surface, a message or button, and, when enabled,
 * a trailing item. Kind 2 builds these for a ChatBotAction and the other kinds for a questionnaire
 * Action. The ConstrainToRef lambdas are kept in the composer's remembered slots and are rebuilt
 * only when their reference changes.
 */
package app.chatbot

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chatbot4.ChatBotActionText
import app.chatbot4.ChatBotComponents
import app.chatbot4.ConstrainStartParent
import app.chatbot4.ConstrainToRef
import app.compose.ActionContent
import app.questionnaire.ui.ConstrainQuestionStart
import app.questionnaire.ui.QuestionnaireContent
import app.recycler.RowSelectionListener
import app.camera.ViewFinder
import app.common.AppUtils
import app.util.Surfaces
import app.res.ColorResources
import app.login.lambdas.CptDao
import app.editor.ConverterColors
import app.editor.PracticeConverter
import app.interaction.InteractionState
import com.mdstelehealth.provider.R
import com.d2d.mobile.model.chatbot.ChatBotAction
import com.d2d.mobile.model.questionnaire.Action
import layout.constraint.ConstraintScope
import java.io.Serializable

/**
 * Invoke casts every Any? field back to a fixed type, so kind must match the constructor used. The
 * first constructor takes kind from its caller, and only values other than 0 and 1 fit its
 * argument types; a mismatch throws ClassCastException.
 */
class ChatBotContent : ((Composer, Int) -> Unit) {
    /**
     * The third constructor sets 0 and the second sets 1. Any other value comes from the first
     * constructor and runs a constraint layout, with 2 selecting the chat bot action form.
     */
    val kind: Int
    /**
     * Holds a Modifier for kinds 0 and 1, and a ConstraintScope for the layout kinds.
     */
    val target: Any?
    val enabled: Boolean
    /**
     * For kinds 0 and 1 it is passed on with its low bit set. The first constructor fixes it at 6,
     * and the layout branches never read it.
     */
    val bits: Int
    /**
     * In the layout branches it is shifted into the trailing item's flags; for example, flags 16
     * gives (128 and 896) or 8 = 136.
     */
    val flags: Int
    val onClick: Any?
    val item: Any?
    val label: Any?
    val data: Any?

    constructor(target: ConstraintScope, onClick: () -> Unit, item: Serializable, label: Composer,
                enabled: Boolean, data: RowSelectionListener, flags: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.onClick = onClick
        this.item = item
        this.label = label
        this.enabled = enabled
        this.data = data
        this.flags = flags
        this.bits = 6
    }

    constructor(onClick: CptDao, item: () -> Unit, target: Modifier, enabled: Boolean,
                label: InteractionState, data: ConverterColors, bits: Int, flags: Int) {
        this.kind = 1
        this.onClick = onClick
        this.item = item
        this.target = target
        this.enabled = enabled
        this.label = label
        this.data = data
        this.bits = bits
        this.flags = flags
    }

    constructor(enabled: Boolean, target: Modifier, onClick: EnterStyle, item: ExitStyle, label: String,
                data: (Any?, Composer, Int) -> Unit, bits: Int, flags: Int) {
        this.kind = 0
        this.enabled = enabled
        this.target = target
        this.onClick = onClick
        this.item = item
        this.label = label
        this.data = data
        this.bits = bits
        this.flags = flags
    }

    /**
     * arg2 is the caller's changed mask. Only the layout branches test it; kinds 0 and 1 pass bits
     * instead.
     */
    override fun invoke(arg1: Composer, arg2: Int) {
        val composer = arg1
        val bindArg: Int = arg2
        if (kind == 0) {
            // bits or 1 forces the low bit on, so bits 4 goes out as 5; flags is passed unchanged.
            AppUtils.ChatBotWrapper(
                enabled, target as Modifier, onClick as EnterStyle, item as ExitStyle, label as String,
                data as (Any?, Composer, Int) -> Unit, composer,
                kotlin.jvm.internal.j_2.H(bits or 1), flags
            )
        } else {
            if (kind == 1) {
                PracticeConverter.ChatBotText(
                    onClick as CptDao, item as () -> Unit, target as Modifier, enabled,
                    label as InteractionState, data as ConverterColors, composer,
                    kotlin.jvm.internal.j_2.H(bits or 1), flags
                )
            } else {
                if (kind == 2) {
                    // Nothing changed since the last composition: skip the group
                    if ((bindArg and 11) == 2) {
                        if (composer.skipping) {
                            composer.skipToGroupEnd()
                            return
                        }
                    }
                    // The scope is reset before its start, end and bottom references are taken.
                    // The surface is tied to start, the message to end, and the trailing item to
                    // bottom.
                    val scope = target as ConstraintScope
                    scope.reset()
                    val constraints = scope.constraints()
                    val start = constraints.start()
                    val end = constraints.end()
                    val bottom = constraints.bottom()
                    val constrained = ConstraintScope.constrainAs(Modifier, start, ConstrainStartParent)
                    val modifier_2 = androidx.compose.foundation.layout.a_2.s(
                        constrained,
                        ChatBotComponents.smallPadding, ChatBotComponents.smallPadding, 52,
                        ChatBotComponents.smallPadding
                    )
                    val color = ChatBotComponents.grayGradientStartColor(composer)
                    // item must be a ChatBotAction here; a questionnaire Action would throw.
                    val action: ChatBotAction = item as ChatBotAction
                    Surfaces.surface(
                        modifier_2, ChatBotComponents.bubbleShape, color, 0L, null, 0.0f,
                        kotlin.jvm.internal.j_2.l(composer, 1443485136, ChatBotActionText(action, 0)),
                        composer, 1572912, 56
                    )
                    // The ConstrainToRef lambda is rebuilt when start has changed, or when the
                    // slot is still Composer.Empty on first composition. Otherwise the cached
                    // lambda is reused, so the message modifier gets the same function object
                    // across recompositions.
                    composer.startReplaceableGroup(1157296644)
                    val startChanged = composer.changed(start)
                    var belowStart = composer.rememberedValue()
                    if (startChanged || belowStart === Composer.Empty) {
                        belowStart = ConstrainToRef(start, 2)
                        composer.updateRememberedValue(belowStart)
                    }
                    composer.endReplaceableGroup()
                    // The message is constrained to end through the remembered lambda, which is
                    // built from start.
                    ChatBotComponents.ChatBotMessageContent(
                        action, ConstraintScope.constrainAs(Modifier, end, belowStart as Function1<*, *>), composer, 8
                    )
                    // The trailing item's group is opened on label, the outer composer, and closed
                    // after the if. The group is therefore emitted whether enabled is true or
                    // false.
                    val outer = label as Composer
                    outer.startReplaceableGroup(360245427)
                    if (enabled) {
                        // Uses the same remember pattern, this time keyed on end.
                        composer.startReplaceableGroup(1157296644)
                        val endChanged = composer.changed(end)
                        var belowEnd = composer.rememberedValue()
                        if (endChanged || belowEnd === Composer.Empty) {
                            belowEnd = ConstrainToRef(end, 3)
                            composer.updateRememberedValue(belowEnd)
                        }
                        composer.endReplaceableGroup()
                        // Receives the action, a modifier tied to bottom, the row listener held in
                        // data, and flags shifted as for the flags field.
                        com.bumptech.glide.d_2.a(
                            action, ConstraintScope.constrainAs(Modifier, bottom, belowEnd as Function1<*, *>),
                            data as RowSelectionListener, composer,
                            (flags shl 3 and 896) or 8
                        )
                    }
                    outer.endReplaceableGroup()
                } else {
                    // Nothing changed since the last composition: skip the group
                    if ((bindArg and 11) == 2) {
                        if (composer.skipping) {
                            composer.skipToGroupEnd()
                            return
                        }
                    }
                    // Mirrors the kind 2 branch using questionnaire parts: an Action, the
                    // QuestionnaireContent padding and shape, and other ConstrainToRef codes.
                    val scope_2 = target as ConstraintScope
                    scope_2.reset()
                    val constraints_2 = scope_2.constraints()
                    val start = constraints_2.start()
                    val end = constraints_2.end()
                    val bottom = constraints_2.bottom()
                    val constrained = ConstraintScope.constrainAs(Modifier, start, ConstrainQuestionStart)
                    val modifier = androidx.compose.foundation.layout.a_2.s(
                        constrained,
                        QuestionnaireContent.padding, QuestionnaireContent.padding, 52,
                        QuestionnaireContent.padding
                    )
                    // The background color lookup runs inside its own replaceable group, which
                    // opens and closes around that one call.
                    composer.startReplaceableGroup(1794069940)
                    val background = ColorResources.colorOf(R.color.color_back_home, composer)
                    composer.endReplaceableGroup()
                    val action_2: Action = item as Action
                    Surfaces.surface(
                        modifier, QuestionnaireContent.shape, background, 0L, null, 0.0f,
                        kotlin.jvm.internal.j_2.l(composer, 771777762, ActionContent(11, action_2)),
                        composer, 1572912, 56
                    )
                    // The lambda is remembered keyed on start and rebuilt only when start changes
                    // or the slot is empty.
                    composer.startReplaceableGroup(1157296644)
                    val startChanged = composer.changed(start)
                    var belowStart = composer.rememberedValue()
                    if (startChanged || belowStart === Composer.Empty) {
                        belowStart = ConstrainToRef(start, 10)
                        composer.updateRememberedValue(belowStart)
                    }
                    composer.endReplaceableGroup()
                    QuestionnaireContent.QuestionnaireButton(
                        action_2, ConstraintScope.constrainAs(Modifier, end, belowStart as Function1<*, *>), composer, 8
                    )
                    val outer = label as Composer
                    // This outer group is balanced by the end call after the if, as in the kind 2
                    // branch.
                    outer.startReplaceableGroup(2003712044)
                    if (enabled) {
                        composer.startReplaceableGroup(1157296644)
                        val endChanged = composer.changed(end)
                        var belowEnd = composer.rememberedValue()
                        if (endChanged || belowEnd === Composer.Empty) {
                            belowEnd = ConstrainToRef(end, 11)
                            composer.updateRememberedValue(belowEnd)
                        }
                        composer.endReplaceableGroup()
                        // The question icon is emitted only when enabled is true, and it is tied
                        // to bottom.
                        ViewFinder.QuestionIcon(
                            action_2, ConstraintScope.constrainAs(Modifier, bottom, belowEnd as Function1<*, *>),
                            data as RowSelectionListener, composer,
                            (flags shl 3 and 896) or 8
                        )
                    }
                    outer.endReplaceableGroup()
                }
            }
        }
    }
}

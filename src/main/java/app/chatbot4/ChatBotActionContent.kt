/*
 * Lays out one chatbot action in a constraint layout: an intro card when the resource has intro
 * text, a bold title when there is one, a content card, a finished-content hint, the action
 * button, the action details, and one more element from d_2 when showCompleteButton is set. Seven
 * references are created at the start. Each element after the intro is placed with the next
 * reference, and its constraint block is built from the reference the previous element used, so
 * the elements form a chain. The card bodies come from ChatBotCardContent variants 1 and 2, and a
 * button click runs ActionRunnable(callback, action, 3).
 */
package app.chatbot4

import app.util.p9_2
import android.content.Context
import android.graphics.Typeface
import com.d2d.mobile.model.chatbot.ChatBotAction
import com.mdstelehealth.provider.R
import n1.Composer
import n1.ComposerImpl
import app.format.ChatBotLabels
import layout.constraint.ConstrainScope
import app.chatbot3.ActionRunnable
import app.recycler.RowSelectionListener

class ChatBotActionContent(
    val constraints: v3.m_2,
    onHelpersChanged: () -> Unit,
    val action: ChatBotAction,
    val parentComposer: Composer,
    val showCompleteButton: Boolean,
    val callback: RowSelectionListener,
) : Function2<Composer, Int, Unit> {
    fun Content(composer: Composer, changed: Int) {
        // changed values of 2 or 6 mask to 2 with 0xb, so the xor gives 0 and the skip check runs;
        // a value of 3 gives 1 and composes normally.
        if (((changed and 0xb) xor 2) == 0) {
            val skipping = composer as ComposerImpl
            if (skipping.B()) {
                skipping.V()
                return
            }
        }
        // constraints.d() runs before constraints.c() supplies the references, and the seven
        // references are created in the same order each time Content runs.
        constraints.d()
        val x = constraints.c()
        val descRef = x.e()
        val buttonRef = x.k()
        val imageRef = x.l()
        val linkRef = (x.b as v3.m_2).b()
        val completedRef = (x.b as v3.m_2).b()
        val timerRef = (x.b as v3.m_2).b()
        val endRef = (x.b as v3.m_2).b()

        val impl = composer as ComposerImpl
        // Each b0 call on impl is closed by a t(false) on impl before the next one opens, whether
        // or not the guarded block runs; dropping any of them would leave the calls unbalanced.
        impl.b0(833099734)
        // A null resource, a null intro and an empty intro all give isEmpty true, and the intro
        // card is then skipped.
        val isEmpty: Boolean = action.resource?.intro.orEmpty().length == 0
        val modifier = z1.j_2.c
        if (!isEmpty) {
            val introModifier = v3.m_2.a(modifier, descRef, ConstrainStartOnly.INSTANCE)
            val padding = ChatBotActionViews.contentPadding
            val vertical = androidx.compose.foundation.layout.a_2.s(introModifier, padding, padding, 52f, padding)
            val introColor = ChatBotActionViews.introBackground(impl)
            p9_2.k(
                vertical, ChatBotActionViews.introShape, introColor, 0L, null, 0.0f,
                kotlin.jvm.internal.j_2.l(impl, -347470599, ChatBotCardContent(action, 1)),
                impl, 1572912, 56,
            )
        }
        impl.t(false)

        val title: String? = action.resource?.title
        impl.b0(833101238)
        val empty = gj.k_2.g
        // A null title skips the title, but the content card's constraints are still built from
        // buttonRef.
        if (title != null) {
            val titlePadding = androidx.compose.foundation.layout.a_2.p(modifier, ChatBotActionViews.contentPadding)
            // Constraint block is cached and rebuilt only when its anchor reference changes.
            impl.b0(1157296644)
            val descChanged = impl.f(descRef)
            var titleConstraints = impl.E()
            // A new ActivityUiRunnable is built when descRef reports a change or when E() returns
            // the same object as empty; otherwise the block read back is reused.
            if (descChanged || titleConstraints === empty) {
                titleConstraints = ActivityUiRunnable(descRef, 5)
                impl.n0(titleConstraints)
            }
            impl.t(false)
            val titleModifier = v3.m_2.a(titlePadding, buttonRef, titleConstraints as (ConstrainScope) -> Unit)
            val fontSize = cm.o_2.q(17)
            val color = e2.PackedColor.b
            val typeface: Typeface = Typeface.DEFAULT_BOLD
            com.bumptech.glide.c_2.a(title, titleModifier, color, fontSize, typeface, null, 0, null, null, null, impl, 36224, 992)
        }
        impl.t(false)

        val padding = ChatBotActionViews.contentPadding
        // The card adds the same padding as the intro, with 52f as the third value, and then
        // passes through d_2.f and d_2.g with 200f.
        val cardSize = androidx.compose.foundation.layout.d_2.g(
            androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.a_2.s(modifier, padding, padding, 52f, padding)
            ),
            200f,
        )
        impl.b0(1157296644)
        val buttonChanged = impl.f(buttonRef)
        var cardConstraints = impl.E()
        // This uses the same caching pattern keyed on buttonRef and produces the variant-6 block
        // that places the card at imageRef.
        if (buttonChanged || cardConstraints === empty) {
            cardConstraints = ActivityUiRunnable(buttonRef, 6)
            impl.n0(cardConstraints)
        }
        impl.t(false)
        val image = v3.m_2.a(cardSize, imageRef, cardConstraints as (ConstrainScope) -> Unit)
        val placeholder = ChatBotActionViews.contentBackground(impl)
        p9_2.k(
            image, ChatBotActionViews.contentShape, placeholder, 0L, null, 0.0f,
            kotlin.jvm.internal.j_2.l(impl, -1201688332, ChatBotCardContent(action, 2)),
            impl, 1572912, 56,
        )

        val hintPadding = androidx.compose.foundation.layout.a_2.p(modifier, padding)
        impl.b0(1157296644)
        val imageChanged = impl.f(imageRef)
        var hintConstraints = impl.E()
        if (imageChanged || hintConstraints === empty) {
            hintConstraints = ActivityUiRunnable(imageRef, 7)
            impl.n0(hintConstraints)
        }
        impl.t(false)
        val hintModifier = v3.m_2.a(hintPadding, linkRef, hintConstraints as (ConstrainScope) -> Unit)
        // The hint text is the finished_content string resource, drawn bold at size 17 like the
        // title.
        val hint: String = j0.h_2.s(R.string.finished_content, impl)
        val hintSize = cm.o_2.q(17)
        val hintColor = e2.PackedColor.b
        val hintTypeface: Typeface = Typeface.DEFAULT_BOLD
        com.bumptech.glide.c_2.a(hint, hintModifier, hintColor, hintSize, hintTypeface, null, 0, null, null, null, impl, 36224, 992)

        val context = impl.l(androidx.compose.ui.platform.m0_2.b) as Context
        // chatBotType is asserted non-null, so a null value throws NullPointerException while
        // composing.
        val chatBotType: String = action.chatBotType!!
        val label: String = ChatBotLabels.actionLabel(context, chatBotType, action.option)
        val disabled1 = ChatBotActionViews.actionButtonColor(impl)
        val sharedFlow1 = ChatBotActionViews.actionButtonContentColor(impl)
        // loading stays true until completedOn is set. It goes into actionButton's fourth
        // argument, the slot that TextLabel fills from its enabled field.
        val loading: Boolean = action.completedOn == null
        val buttonPadding = androidx.compose.foundation.layout.a_2.p(modifier, padding)
        impl.b0(1157296644)
        val linkChanged = impl.f(linkRef)
        var buttonConstraints = impl.E()
        if (linkChanged || buttonConstraints === empty) {
            buttonConstraints = ActivityUiRunnable(linkRef, 8)
            impl.n0(buttonConstraints)
        }
        impl.t(false)
        // The button is placed at completedRef with the variant-8 block built from linkRef.
        ChatBotActionViews.actionButton(
            label,
            disabled1,
            sharedFlow1,
            loading,
            v3.m_2.a(buttonPadding, completedRef, buttonConstraints as (ConstrainScope) -> Unit),
            ActionRunnable(callback, action, 3),
            impl,
            0,
        )

        impl.b0(1157296644)
        val completedChanged = impl.f(completedRef)
        var detailsConstraints = impl.E()
        if (completedChanged || detailsConstraints === empty) {
            detailsConstraints = ActivityUiRunnable(completedRef, 9)
            impl.n0(detailsConstraints)
        }
        impl.t(false)
        // The details are placed at timerRef, constrained by the variant-9 block built from
        // completedRef.
        ChatBotActionViews.actionDetails(
            action,
            v3.m_2.a(modifier, timerRef, detailsConstraints as (ConstrainScope) -> Unit),
            impl,
            8,
        )

        // This b0 and t pair runs on parentComposer rather than impl and wraps the optional last
        // element; the inner cached-block pair stays on impl.
        val outer = parentComposer as ComposerImpl
        outer.b0(1295823306)
        if (showCompleteButton) {
            impl.b0(1157296644)
            val timerChanged = impl.f(timerRef)
            var completeConstraints = impl.E()
            if (timerChanged || completeConstraints === empty) {
                completeConstraints = ActivityUiRunnable(timerRef, 4)
                impl.n0(completeConstraints)
            }
            impl.t(false)
            // The last element is placed at endRef with the variant-4 block built from timerRef.
            com.bumptech.glide.d_2.a(
                action,
                v3.m_2.a(modifier, endRef, completeConstraints as (ConstrainScope) -> Unit),
                null,
                impl,
                392,
            )
        }
        outer.t(false)
    }

    override fun invoke(p1: Composer, p2: Int) {
        Content(p1, p2)
    }
}

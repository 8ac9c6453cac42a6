/*
 * Supplies shared chatbot UI pieces: fixed color values, two padding sizes, a tinted action
 * button, a padded row that shows a ChatBotAction, and four color lookups read from resources
 * through the composer. actionButton and actionRow take a composer plus a changed bitmask, draw or
 * skip their content, and then give a restart lambda, holding their own arguments, to the scope
 * returned by composerImpl.v(). The color getters each bracket one yn.f_2.n resource read between
 * b0 and t(false), so they need a live composer.
 */
package app.chatbot4

import a1.b1_2
import a1.RowMeasurePolicies
import a1.RowContentScope
import app.util.p9_2
import app.util.ChatBotContentColor
import com.d2d.mobile.model.chatbot.ChatBotAction
import com.mdstelehealth.provider.R
import j1.u0_2
import j1.w0_2
import n1.p2_2
import n1.s1_2
import n1.w1_2
import n1.y1_2
import app.logging.ComposeUpdaterCalls
import androidx.compose.ui.semantics.semantics

object ChatBotComponents {
    // Rounded corner shapes
    @JvmField
    val grayGradientStartColor: f1.h_2 = f1.i_2.a(62.0f, 62.0f, 62.0f, 0.0f)

    @JvmField
    val grayGradientEndColor: f1.h_2 = f1.i_2.a(62.0f, 62.0f, 0.0f, 62.0f)

    @JvmField
    val darkOverlayColor: f1.h_2 = f1.i_2.a(32.0f, 32.0f, 32.0f, 32.0f)

    // Paddings
    @JvmField
    val smallPadding: Float = 8f

    @JvmField
    val mediumPadding: Float = 12f

    @JvmStatic
    fun actionButton(
        text: String,
        containerColor: Long,
        contentColor: Long,
        enabled: Boolean,
        modifier: z1.m_2,
        onClick: Function0<Unit>,
        composer: n1.j_2,
        changed: Int
    ) {
        val composerImpl = composer as n1.z_2
        composerImpl.c0(-905832619)
        var dirty: Int
        // Each parameter owns a 3-bit slot of changed: text 0xe, containerColor 0x70, contentColor
        // 0x380, enabled 0x1c00, modifier 0xe000, onClick 0x70000. A slot the caller left at zero
        // is filled here with the higher flag when the composer check returns true and the lower
        // flag otherwise; for text that is 4 or 2.
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.f(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.e(containerColor)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.e(contentColor)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.g(enabled)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.f(modifier)) 16384 else 8192)
        }
        val dirtyAll = if ((0x70000 and changed) == 0) dirty or (if (composerImpl.h(onClick)) 131072 else 65536) else dirty
        // 74898 is 2+16+128+1024+8192+65536, the lower flag of every slot. The body is skipped
        // only when all six slots under mask 0x5b6db hold that lower flag and B() also returns
        // true.
        if ((0x5b6db and dirtyAll) == 74898 && composerImpl.B()) {
            composerImpl.V()
        } else {
            val contentPadding: b1_2 = j1.i0_2.a
            // Disabled buttons keep the container color at reduced alpha
            val disabledContainerColor = e2.PackedColor.b(containerColor, 0.4f)
            // Shifting right by 3 moves containerColor's slot to 0xe and contentColor's to 0x70.
            // Shifting left by 3 moves contentColor's to 0x1c00, matching the argument order
            // containerColor, contentColor, disabled color, contentColor. The disabled color's
            // slot stays 0.
            val shifted = dirtyAll shr 3
            val colors: w0_2 = j1.i0_2.a(
                containerColor, contentColor, disabledContainerColor, contentColor, composerImpl,
                (shifted and 0xe) or (shifted and 0x70) or ((dirtyAll shl 3) and 0x1c00) or 0, 0
            )
            // These flags realign slots to p9_2.c's argument order: onClick moves from 0x70000
            // down to 0xe, modifier from 0xe000 to 0x70, and enabled from 0x1c00 to 0x380.
            p9_2.c(
                onClick, modifier, enabled, null, null, f1.i_2.a, null, colors, null,
                kotlin.jvm.internal.ComposeRuntimeCalls.l(composerImpl, 321742661, ActionButtonLabelLambda(text, dirtyAll)), composerImpl,
                ((dirtyAll shr 15) and 0xe) or 0x30000000 or ((dirtyAll shr 9) and 0x70) or (shifted and 0x380), 344
            )
        }
        val scope: y1_2? = composerImpl.v()
        if (scope != null) {
            // The lambda keeps the caller's changed value rather than dirtyAll.
            scope.d = ActionButtonRecomposeLambda(text, containerColor, contentColor, enabled, modifier, onClick, changed)
        }
    }

    @JvmStatic
    fun actionRow(msg: ChatBotAction, modifier: z1.m_2, composer: n1.j_2, changed: Int) {
        val composerImpl = composer as n1.z_2
        composerImpl.c0(1020233257)
        // Pads modifier by smallPadding (8f) and calls semantics with mergeDescendants true, so
        // the row's children are reported as one semantics node.
        val rowModifier: z1.m_2 = androidx.compose.foundation.layout.a_2.p(modifier, smallPadding)
            .semantics(true, ActionRowSemanticsLambda)
        composerImpl.b0(693286680)
        val measurePolicy: r2.l0_2 = RowMeasurePolicies.a(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composerImpl)
        composerImpl.b0(-1323940314)
        val compositeKeyHash = composerImpl.N
        val localMap: s1_2 = composerImpl.o()
        val constructor: o2.m_2 = t2.ComposeUiNodeSetters.b
        val skippableUpdate: u1.c_2 = androidx.compose.ui.layout.a_2.n(rowModifier)
        // A node is emitted only when a_4 is an n1.d_2; otherwise ApplierChecks.n() runs and a
        // NullPointerException is thrown before anything is added.
        if (composerImpl.a_4 !is n1.d_2) {
            yj.ApplierChecks.n()
            throw NullPointerException()
        }
        composerImpl.e0()
        if (composerImpl.M) {
            composerImpl.n(constructor)
        } else {
            composerImpl.p0()
        }
        ComposeUpdaterCalls.I(composerImpl, measurePolicy, t2.ComposeUiNodeSetters.f)
        ComposeUpdaterCalls.I(composerImpl, localMap, t2.ComposeUiNodeSetters.e)
        val setCompositeKeyHash: i2.f0_2 = t2.ComposeUiNodeSetters.i
        // The key hash step runs on the M path and also whenever the value from E() differs from
        // compositeKeyHash.
        if (composerImpl.M || composerImpl.E() != compositeKeyHash) {
            g.LayoutNodeSteps.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        g.LayoutNodeSteps.u(0, skippableUpdate, p2_2(composerImpl), composerImpl, 2058660585)
        val rowScope: RowContentScope = RowContentScope.a
        // Provides a value read from ChatBotContentColor.d to everything in the row content for msg.
        ComposeUpdaterCalls.e(
            arrayOf<w1_2>(u0_2.a.b(ChatBotContentColor.d(composerImpl, 0))),
            kotlin.jvm.internal.ComposeRuntimeCalls.l(composerImpl, -761051771, y0.ChatBotActionRowContent(msg, 13, rowScope)),
            composerImpl, 56
        )
        composerImpl.t(false)
        composerImpl.t(true)
        composerImpl.t(false)
        composerImpl.t(false)
        val scope: y1_2? = composerImpl.v()
        if (scope != null) {
            scope.d = x0.ChatBotActionRowRestart(msg, modifier, changed, 18)
        }
    }

    @JvmStatic
    fun primaryColor(composer: n1.j_2): Long {
        val composerImpl = composer as n1.z_2
        composerImpl.b0(-762164157)
        val color = yn.f_2.n(R.color.colorPrimary, composerImpl)
        composerImpl.t(false)
        return color
    }

    @JvmStatic
    fun whiteColor(composer: n1.j_2): Long {
        val composerImpl = composer as n1.z_2
        composerImpl.b0(-2102493013)
        val color = yn.f_2.n(R.color.color_white, composerImpl)
        composerImpl.t(false)
        return color
    }

    @JvmStatic
    fun backHomeColor(composer: n1.j_2): Long {
        val composerImpl = composer as n1.z_2
        composerImpl.b0(-616955489)
        val color = yn.f_2.n(R.color.color_back_home, composerImpl)
        composerImpl.t(false)
        return color
    }

    @JvmStatic
    fun primaryAccentColor(composer: n1.j_2): Long {
        val composerImpl = composer as n1.z_2
        composerImpl.b0(1024519396)
        // Reads the same colorPrimary resource as primaryColor, only under a different b0 key.
        val color = yn.f_2.n(R.color.colorPrimary, composerImpl)
        composerImpl.t(false)
        return color
    }
}

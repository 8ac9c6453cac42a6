/*
 * Draws one vitals entry as a row. The row holds a leading element, an optional 80f icon picked by
 * vitals.type and tinted with tint, and then a column. The column shows titleRef's string in the
 * primary color and one annotated text: valueRef's string in the bold style, a space, then
 * unitRef's string. The three ObjectRefs are read only while drawing, so whatever they hold at
 * that moment is shown. The row and the column are each emitted with the same step sequence as
 * ChatBotComponents.actionRow, and both share constructor and the three setters.
 */
package app.chatbot4

import a1.RowMeasurePolicies
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import com.d2d.mobile.model.chatbot.ChatBotVitals
import com.mdstelehealth.provider.R
import j1.k6_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import n1.p2_2
import n1.s1_2
import app.logging.ComposeUpdaterCalls
import app.logging.xd_2

class VitalsCardLambda(
    @JvmField val vitals: ChatBotVitals,
    @JvmField val tint: Long,
    @JvmField val titleRef: Ref.ObjectRef<String>,
    @JvmField val unitRef: Ref.ObjectRef<String>,
    @JvmField val valueRef: Ref.ObjectRef<String>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as n1.j_2
        // Skips drawing only when bits 0, 1 and 3 of the Int equal 2 (for example 6) and B()
        // returns true; V() is then called.
        if (((o1 as Number).toInt() and 0xb) == 2 && (composer as n1.z_2).B()) {
            (composer as n1.z_2).V()
        } else {
            val verticalAlignment: z1.e_2 = il.f_2.r
            val valueRef = this.valueRef
            val composerImpl = composer as n1.z_2
            composerImpl.b0(693286680)
            val modifierCompanion: z1.j_2 = z1.j_2.c
            val rowPolicy: r2.l0_2 = RowMeasurePolicies.a(a1.k_2.a, verticalAlignment, composerImpl)
            composerImpl.b0(-1323940314)
            val rowKeyHash = composerImpl.N
            val rowLocals: s1_2 = composerImpl.o()
            val constructor: o2.m_2 = t2.g_2.b
            val rowContent: u1.c_2 = androidx.compose.ui.layout.a_2.n(modifierCompanion)
            // The applier type is checked once here, and the same result is reused for the column.
            // If a_4 is not an n1.d_2, ApplierChecks.n() runs and a NullPointerException is thrown
            // before either node is added.
            val hasApplier = composerImpl.a_4 is n1.d_2
            if (!hasApplier) {
                yj.ApplierChecks.n()
                throw NullPointerException()
            }
            composerImpl.e0()
            if (composerImpl.M) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy: i2.f0_2 = t2.g_2.f
            ComposeUpdaterCalls.I(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals: i2.f0_2 = t2.g_2.e
            ComposeUpdaterCalls.I(composerImpl, rowLocals, setLocals)
            val setKeyHash: i2.f0_2 = t2.g_2.i
            if (composerImpl.M || composerImpl.E() != rowKeyHash) {
                g.g_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            g.g_2.u(0, rowContent, p2_2(composerImpl), composerImpl, 2058660585)
            // Emits an element from d_2.g(modifierCompanion, 4f) ahead of the icon, so it is drawn
            // even when there is no icon.
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.d_2.g(modifierCompanion, 4f), composerImpl, 6
            )
            val type = this.vitals.type
            // This b0 and the t(false) after the if block run whether or not type is null.
            composerImpl.b0(-1662826549)
            if (type != null) {
                // Icon drawable for the vital type
                val iconRes: Int = when (type) {
                    "stress" -> 2131231433
                    "bp" -> 2131231462
                    "pulse" -> 2131231311
                    "sp_o2" -> 2131231379
                    "respiration" -> 2131231338
                    else -> R.drawable.round_status_icon
                }
                // A null type skips the whole icon. A type outside the five listed, such as
                // "glucose", falls back to R.drawable.round_status_icon.
                val painter: h2.c_2 = et.d0_2.H(iconRes, composerImpl)
                val contentScale: com.google.crypto.tink.shaded.protobuf.j_2 = xd_2.i
                val iconModifier: z1.m_2 = androidx.compose.foundation.layout.d_2.n(modifierCompanion, 80f)
                val description = j0.h_2.s(R.string.empty_desc, composerImpl)
                val sdkInt = Build.VERSION.SDK_INT
                val tint = this.tint
                // The filter depends on the API level. On API 29 and later, e2.k_2.a.a builds it
                // from tint and mode 9. Earlier versions get a PorterDuffColorFilter from the same
                // tint and mode, converted by a_2.r and a_2.t.
                val filter: ColorFilter = if (sdkInt >= 29) e2.k_2.a.a(tint, 9)
                else PorterDuffColorFilter(
                    androidx.compose.ui.graphics.a_2.r(tint),
                    androidx.compose.ui.graphics.a_2.t(9)
                )
                // The image takes its description from R.string.empty_desc and is sized by
                // iconModifier (80f).
                androidx.compose.foundation.a_2.c(
                    painter, description, iconModifier, null, contentScale, 0.0f, e2.r_2(filter), composerImpl, 24968, 40
                )
            }
            composerImpl.t(false)
            composerImpl.b0(-483455358)
            // The column uses a1.k_2.c and il.f_2.t, whereas the row used a1.k_2.a and il.f_2.r.
            val columnPolicy: r2.l0_2 = a1.z_2.a(a1.k_2.c, il.f_2.t, composerImpl)
            composerImpl.b0(-1323940314)
            val columnKeyHash = composerImpl.N
            val columnLocals: s1_2 = composerImpl.o()
            val columnContent: u1.c_2 = androidx.compose.ui.layout.a_2.n(modifierCompanion)
            if (!hasApplier) {
                yj.ApplierChecks.n()
                throw NullPointerException()
            }
            composerImpl.e0()
            if (composerImpl.M) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            ComposeUpdaterCalls.I(composerImpl, columnPolicy, setMeasurePolicy)
            ComposeUpdaterCalls.I(composerImpl, columnLocals, setLocals)
            if (composerImpl.M || composerImpl.E() != columnKeyHash) {
                g.g_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            g.g_2.u(0, columnContent, p2_2(composerImpl), composerImpl, 2058660585)
            // The title reads titleRef.element and is drawn with 1f padding in the colorPrimary
            // resource.
            k6_2.b(
                this.titleRef.element, androidx.compose.foundation.layout.a_2.p(modifierCompanion, 1f),
                yn.f_2.n(R.color.colorPrimary, composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composerImpl, 48, 0, 131064
            )
            composerImpl.b0(-1662825731)
            val unit = unitRef.element
            composerImpl.b0(1936055869)
            val builder = z2.d_2()
            // Value in bold, followed by its unit in the regular style
            val valueStyleIndex = builder.g(
                z2.a0_2(
                    yn.f_2.n(R.color.colorPrimary, composerImpl), cm.o_2.q(20), e3.c0_2.q, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, null, 65528
                )
            )
            // g returns an index that f receives in a finally block, so f runs even if appending
            // the value throws; the unit uses the same pattern.
            try {
                builder.c(valueRef.element)
            } finally {
                builder.f(valueStyleIndex)
            }
            val unitStyleIndex = builder.g(
                z2.a0_2(
                    yn.f_2.n(R.color.colorPrimary, composerImpl), 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, 65534
                )
            )
            try {
                // For example, a value "120" with unit "mmHg" yields the text "120 mmHg", with
                // only "120" in the first style.
                builder.c(" " + unit)
            } finally {
                builder.f(unitStyleIndex)
            }
            val annotated: androidx.compose.ui.text.AnnotatedString = builder.h()
            composerImpl.t(false)
            k6_2.c(
                annotated, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 0, 0,
                262142
            )
            uf.k_2.t(composerImpl, false, false, true, false)
            uf.k_2.t(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }
        return Unit
    }
}

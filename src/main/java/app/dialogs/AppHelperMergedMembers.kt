/*
 * A grab-bag class that implements many small interfaces at once, each override standing on its
 * own. The overrides include a list preference's summary, a chart renderer's circle marker, a
 * magnifier factory that picks the platform default or a builder-configured one, an encoder
 * registration pass, a media data source setter and a Glide request manager factory, plus many
 * overrides that return fixed values. The companion holds helpers that keep their state in other
 * classes' static fields: a one-time reflective lookup cached on p2_2 and a last-created instance
 * cached on h1.b_2.h. No call order is needed, except that refreshDisplayList does its lookup on
 * the first call and reuses it afterwards.
 */
package app.dialogs

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.AssetFileDescriptor
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.os.Build
import android.text.Spannable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Magnifier
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.p2_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.analytics.FunctionAdapter
import app.background.DispatchTask
import app.callbacks2.DialogDismissListener
import app.callbacks4.ResultHandler
import app.common.AppFlags
import app.common.AppUtils
import app.common.DialogAction
import app.common.ProviderBaseActivity
import app.common.ValueSupplier
import app.imageloader.GlideRequestManager
import app.logging.AppLogger
import app.ui.magnifier.MagnifierCompat
import app.ui.platform.PlatformMagnifier
import app.util.DialogHolder
import com.d2d.mobile.AppApplication
import com.d2d.mobile.global.DialogActionListener
import com.d2d.mobile.global.DialogClickListener
import com.d2d.mobile.global.SubscriberAdapter
import com.d2d.mobile.model.tenants.Customer
import com.google.gson.Gson
import com.mdstelehealth.provider.R
import gson.types.NullableListType
import gson.types.SafeListType
import gson.types.SerializedListType
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.OutputStream
import java.io.Reader
import java.io.Writer
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.math.roundToInt

/**
 * Members the decompiler merged into AppHelper from libraries whose classes are kept here only under
 * shrunk names (Firebase encoders, the chart renderer, the preference summary provider, the Sentry
 * serializer, Compose text and view internals). They keep their text as it came; this file stays out
 * of the build (left-out.txt) because those library types are not served under these names.
 */
class AppHelperMergedMembers() : Preference.SummaryProvider<Preference>, x8.j_2, p8.d_2, t8.g0_2, f9.c_2, pf.a_2, oh.k_2,
    ki.o0_2, xi.i_2, bg.d_2, dh.h_2, nm.e_2, io.sentry.i0_2, k8.i_2, ls.g_2, x0.e2_2 {

    companion object {
        /**
         * Extension on any receiver: wraps the receiver with the given mode and the fixed
         * ak.ta_2.j value in a new m6.f_2. Each call creates a new wrapper.
         */
        @JvmStatic
        fun Any.wrapWithVerification(verificationMode: m6.e_2): m6.f_2 {
            return m6.f_2(this, verificationMode, ak.ta_2.j)
        }

        /**
         * Forces the view to rebuild its display list through the hidden View members
         * updateDisplayListIfDirty and mRecreateDisplayList. The reflective handles are looked up
         * once and cached in p2_2.p (method) and p2_2.q (field).
         */
        @JvmStatic
        fun refreshDisplayList(view: View) {
            // Every failure, from lookup, access or invocation, is caught as a Throwable and only
            // sets p2_2.s. The caller never sees an exception, and this method does not read
            // p2_2.s.
            try {
                // p2_2.r is set before the lookup, so a lookup that throws is never retried. For
                // example, if the first call fails inside getDeclaredMethod, r stays true and p
                // stays null. Every later call then skips the lookup, and the null-safe calls
                // below do nothing.
                if (!p2_2.r) {
                    p2_2.r = true
                    // API 28 is where Android began restricting non-SDK members. From that level
                    // on, both lookups go through Class's own getDeclaredMethod and
                    // getDeclaredField, invoked by reflection instead of being called directly.
                    if (Build.VERSION.SDK_INT < 28) {
                        p2_2.p = View::class.java.getDeclaredMethod("updateDisplayListIfDirty")
                        p2_2.q = View::class.java.getDeclaredField("mRecreateDisplayList")
                    } else {
                        p2_2.p = Class::class.java
                            .getDeclaredMethod("getDeclaredMethod", String::class.java, Array<Class<*>>::class.java)
                            .invoke(View::class.java, "updateDisplayListIfDirty", arrayOf<Class<*>>()) as Method?
                        p2_2.q = Class::class.java.getDeclaredMethod("getDeclaredField", String::class.java)
                            .invoke(View::class.java, "mRecreateDisplayList") as Field?
                    }
                    // Both members are private platform internals, so they must be made accessible
                    // before use. The null-safe calls cover a reflective invoke that returned
                    // null.
                    p2_2.p?.isAccessible = true
                    p2_2.q?.isAccessible = true
                }
                // The order matters: the field is set to true first, so updateDisplayListIfDirty
                // runs with the flag already raised for this view.
                p2_2.q?.setBoolean(view, true)
                p2_2.p?.invoke(view)
            } catch (e: Throwable) {
                p2_2.s = true
            }
        }

        // Area of the triangle given as the interleaved coordinates x1, y1, x2, y2, x3, y3
        @JvmStatic
        fun createForOwner(owner: z5.e_2): z5.d_2 {
            // Builds a new z5.d_2 around the owner on every call. Nothing is cached and nothing is
            // computed.
            return z5.d_2(owner)
        }

        /**
         * Returns a matching h1.b_2 from a two-level cache, first the caller's previous instance
         * and then the globally remembered last one, and creates a new one only when neither
         * matches.
         */
        @JvmStatic
        fun getOrCreate(
            previous: h1.b_2?,
            layoutDirection: r3.j_2,
            paramStyle: z2.f0_2,
            density: androidx.compose.ui.unit.Density,
            fontFamilyResolver: e3.q_2
        ): h1.b_2 {
            // A match needs the same layoutDirection and fontFamilyResolver objects (identity), an
            // equal paramStyle (equals), and the same density.density value. Only density.density
            // is compared on the Density. For example, two Density objects both at 2.0 match,
            // while 2.0 against 3.0 does not.
            if (previous != null && layoutDirection === previous.a && paramStyle == previous.b
                && density.density == previous.c.density && fontFamilyResolver === previous.d
            ) {
                return previous
            }
            // h1.b_2.h is a single static slot shared by all callers. It lets a caller that passes
            // null or a stale previous still reuse the instance some other caller just created.
            val last = h1.b_2.h
            if (last != null && layoutDirection === last.a && paramStyle == last.b
                && density.density == last.c.density && fontFamilyResolver === last.d
            ) {
                return last
            }
            val created = h1.b_2(
                layoutDirection,
                kotlin.jvm.internal.j_2.E(paramStyle, layoutDirection),
                density,
                fontFamilyResolver
            )
            // The new instance replaces the global last before it is returned, so an immediate
            // repeat call with the same arguments hits the second check.
            h1.b_2.h = created
            return created
        }

    }

    /**
     * Qualifies in.c_2 through nm.u_2.a, asks the container for the set under that key and wraps
     * the set in a new in.d_2. A container that is not a kb.x0_2 makes the cast throw
     * ClassCastException.
     */
    override fun create(container: nm.b_2): Any {
        val qualified = nm.u_2.a(`in`.c_2::class.java)
        val set = (container as kb.x0_2).e(qualified)
        return `in`.d_2(set)
    }

    // Registers the encoder for each logged type
    fun configureEncoders(builder: rm.a_2) {
        // Each line pairs one logged type's class with its encoder object on the builder. Adding a
        // logged type means adding a line with both.
        builder.a(zj.ea_2::class.java, zj.n5_2.a)
        builder.a(zj.qc_2::class.java, zj.d8_2.a)
        builder.a(zj.fa_2::class.java, zj.o5_2.a_4)
        builder.a(zj.ia_2::class.java, zj.q5_2.a_4)
        builder.a(zj.ga_2::class.java, zj.p5_2.a_4)
        builder.a(zj.ha_2::class.java, zj.r5_2.a_4)
        builder.a(zj.g9_2::class.java, zj.p4_2.a_4)
        builder.a(zj.f9_2::class.java, zj.o4_2.a_4)
        builder.a(zj.v9_2::class.java, zj.g5_2.a)
        builder.a(zj.mc_2::class.java, zj.v7_2.a_4)
        builder.a(zj.e9_2::class.java, zj.n4_2.a_4)
        builder.a(zj.d9_2::class.java, zj.m4_2.a_4)
        builder.a(zj.db_2::class.java, zj.m6_2.a_4)
        builder.a(zj.ld_2::class.java, zj.z4_2.a_4)
        builder.a(zj.r9_2::class.java, zj.c5_2.a)
        builder.a(zj.o9_2::class.java, zj.y4_2.a_4)
        builder.a(zj.eb_2::class.java, zj.n6_2.a_4)
        builder.a(zj.jc_2::class.java, zj.s7_2.a_4)
        builder.a(zj.kc_2::class.java, zj.t7_2.a_4)
        builder.a(zj.ic_2::class.java, zj.r7_2.a_4)
        builder.a(zj.oa_2::class.java, zj.x5_2.a)
        builder.a(zj.kd_2::class.java, zj.w3_2.a)
        builder.a(zj.pa_2::class.java, zj.y5_2.a)
        builder.a(zj.mb_2::class.java, zj.v6_2.a_4)
        builder.a(zj.pb_2::class.java, zj.y6_2.a_4)
        builder.a(zj.ob_2::class.java, zj.x6_2.a_4)
        builder.a(zj.nb_2::class.java, zj.w6_2.a_4)
        builder.a(zj.yb_2::class.java, zj.h7_2.a_4)
        builder.a(zj.zb::class.java, zj.i7_2.a_4)
        builder.a(zj.bc::class.java, zj.k7_2.a_4)
        builder.a(zj.ac::class.java, zj.j7_2.a_4)
        builder.a(zj.la_2::class.java, zj.w5_2.a_4)
        builder.a(zj.cc_2::class.java, zj.l7_2.a_4)
        builder.a(zj.dc_2::class.java, zj.m7_2.a_4)
        builder.a(zj.ec_2::class.java, zj.n7_2.a_4)
        builder.a(zj.fc_2::class.java, zj.o7_2.a_4)
        builder.a(zj.hc_2::class.java, zj.p7_2.a_4)
        builder.a(zj.gc_2::class.java, zj.q7_2.a_4)
        builder.a(zj.xb_2::class.java, zj.d7_2.a_4)
        builder.a(zj.z9_2::class.java, zj.l5_2.a_4)
        builder.a(zj.vb_2::class.java, zj.f7_2.a_4)
        builder.a(zj.ub_2::class.java, zj.e7_2.a_4)
        builder.a(zj.wb_2::class.java, zj.g7_2.a_4)
        builder.a(zj.lc_2::class.java, zj.u7_2.a_4)
        builder.a(zj.wc_2::class.java, zj.j8_2.a_4)
        builder.a(zj.s8_2::class.java, zj.b4_2.a_4)
        builder.a(zj.q8_2::class.java, zj.z3_2.a_4)
        builder.a(zj.p8_2::class.java, zj.y3_2.a_4)
        builder.a(zj.r8_2::class.java, zj.a4_2.a_4)
        builder.a(zj.u8_2::class.java, zj.d4_2.a_4)
        builder.a(zj.t8_2::class.java, zj.c4_2.a_4)
        builder.a(zj.v8_2::class.java, zj.e4_2.a_4)
        builder.a(zj.w8_2::class.java, zj.f4_2.a_4)
        builder.a(zj.x8_2::class.java, zj.g4_2.a_4)
        builder.a(zj.y8_2::class.java, zj.h4_2.a_4)
        builder.a(zj.z8_2::class.java, zj.i4_2.a_4)
        builder.a(zj.i2_2::class.java, zj.s3_2.a_4)
        builder.a(zj.k2_2::class.java, zj.u3_2.a_4)
        builder.a(zj.j2_2::class.java, zj.t3_2.a_4)
        builder.a(zj.x9_2::class.java, zj.j5_2.a_4)
        builder.a(zj.h9_2::class.java, zj.q4_2.a_4)
        builder.a(zj.d1_2::class.java, zj.m2_2.a_4)
        builder.a(zj.c1_2::class.java, zj.n2_2.a_4)
        builder.a(zj.m9_2::class.java, zj.w4_2.a)
        builder.a(zj.f1_2::class.java, zj.o2_2.a_4)
        builder.a(zj.e1_2::class.java, zj.p2_2.a_4)
        builder.a(zj.r1_2::class.java, zj.a3_2.a_4)
        builder.a(zj.q1_2::class.java, zj.b3_2.a_4)
        builder.a(zj.h1_2::class.java, zj.q2_2.a)
        builder.a(zj.g1_2::class.java, zj.r2_2.a)
        builder.a(zj.x1_2::class.java, zj.g3_2.a_4)
        builder.a(zj.w1_2::class.java, zj.h3_2.a_4)
        builder.a(zj.b2_2::class.java, zj.k3_2.a_4)
        builder.a(zj.a2_2::class.java, zj.l3_2.a_4)
        builder.a(zj.h2_2::class.java, zj.q3_2.a_4)
        builder.a(zj.g2_2::class.java, zj.r3_2.a_4)
        builder.a(zj.d2_2::class.java, zj.m3_2.a_4)
        builder.a(zj.c2_2::class.java, zj.n3_2.a_4)
        builder.a(zj.f2_2::class.java, zj.o3_2.a_4)
        builder.a(zj.e2_2::class.java, zj.p3_2.a_4)
        builder.a(zj.ed_2::class.java, zj.y7_2.a_4)
        builder.a(zj.xc_2::class.java, zj.r4_2.a_4)
        builder.a(zj.bd_2::class.java, zj.v5_2.a_4)
        builder.a(zj.ad_2::class.java, zj.u5_2.a_4)
        builder.a(zj.yc_2::class.java, zj.a5_2.a_4)
        builder.a(zj.dd_2::class.java, zj.x7_2.a_4)
        builder.a(zj.cd_2::class.java, zj.w7_2.a_4)
        builder.a(zj.fd_2::class.java, zj.z7_2.a_4)
        builder.a(zj.zc_2::class.java, zj.h5_2.a_4)
        builder.a(zj.id_2::class.java, zj.l8_2.a_4)
        builder.a(zj.hd_2::class.java, zj.m8_2.a_4)
        builder.a(zj.gd_2::class.java, zj.k8_2.a_4)
        builder.a(zj.nc_2::class.java, zj.a8_2.a_4)
        builder.a(zj.w9_2::class.java, zj.i5_2.a_4)
        builder.a(zj.aa_2::class.java, zj.m5_2.a_4)
        builder.a(zj.o8_2::class.java, zj.x3_2.a_4)
        builder.a(zj.s9_2::class.java, zj.d5_2.a_4)
        builder.a(zj.y9_2::class.java, zj.k5_2.a_4)
        builder.a(zj.n9_2::class.java, zj.x4_2.a_4)
        builder.a(zj.j9_2::class.java, zj.t4_2.a_4)
        builder.a(zj.k9_2::class.java, zj.u4_2.a_4)
        builder.a(zj.i9_2::class.java, zj.s4_2.a_4)
        builder.a(zj.l9_2::class.java, zj.v4_2.a_4)
        builder.a(zj.ka_2::class.java, zj.t5_2.a_4)
        builder.a(zj.ja_2::class.java, zj.s5_2.a_4)
        builder.a(zj.b1_2::class.java, zj.l2_2.a_4)
        builder.a(zj.tc_2::class.java, zj.g8_2.a_4)
        builder.a(zj.vc_2::class.java, zj.i8_2.a_4)
        builder.a(zj.uc_2::class.java, zj.h8_2.a_4)
        builder.a(zj.n8_2::class.java, zj.v3_2.a_4)
        builder.a(zj.c9_2::class.java, zj.l4_2.a_4)
        builder.a(zj.b9_2::class.java, zj.k4_2.a_4)
        builder.a(zj.a9_2::class.java, zj.j4_2.a_4)
        builder.a(zj.ab_2::class.java, zj.j6_2.a_4)
        builder.a(zj.cb_2::class.java, zj.l6_2.a_4)
        builder.a(zj.bb_2::class.java, zj.k6_2.a_4)
        builder.a(zj.p1_2::class.java, zj.y2_2.a_4)
        builder.a(zj.o1_2::class.java, zj.z2_2.a_4)
        builder.a(zj.fb_2::class.java, zj.o6_2.a_4)
        builder.a(zj.ib_2::class.java, zj.r6_2.a_4)
        builder.a(zj.gb_2::class.java, zj.p6_2.a_4)
        builder.a(zj.hb_2::class.java, zj.q6_2.a_4)
        builder.a(zj.t1_2::class.java, zj.c3_2.a_4)
        builder.a(zj.s1_2::class.java, zj.d3_2.a_4)
        builder.a(zj.pc_2::class.java, zj.c8_2.a_4)
        builder.a(zj.oc_2::class.java, zj.b8_2.a_4)
        builder.a(zj.rc_2::class.java, zj.e8_2.a_4)
        builder.a(zj.sc_2::class.java, zj.f8_2.a_4)
        builder.a(zj.qb_2::class.java, zj.z6_2.a_4)
        builder.a(zj.tb_2::class.java, zj.c7_2.a_4)
        builder.a(zj.rb_2::class.java, zj.a7_2.a_4)
        builder.a(zj.sb_2::class.java, zj.b7_2.a_4)
        builder.a(zj.u9_2::class.java, zj.f5_2.a_4)
        builder.a(zj.z1_2::class.java, zj.i3_2.a_4)
        builder.a(zj.y1_2::class.java, zj.j3_2.a_4)
        builder.a(zj.t9_2::class.java, zj.e5_2.a_4)
        builder.a(zj.p9_2::class.java, zj.b5_2.a_4)
        builder.a(zj.jb_2::class.java, zj.s6_2.a_4)
        builder.a(zj.lb_2::class.java, zj.u6_2.a_4)
        builder.a(zj.kb_2::class.java, zj.t6_2.a_4)
        builder.a(zj.v1_2::class.java, zj.e3_2.a_4)
        builder.a(zj.u1_2::class.java, zj.f3_2.a_4)
        builder.a(zj.ta_2::class.java, zj.c6_2.a_4)
        builder.a(zj.ua_2::class.java, zj.d6_2.a_4)
        builder.a(zj.va_2::class.java, zj.e6_2.a_4)
        builder.a(zj.l1::class.java, zj.u2_2.a_4)
        builder.a(zj.k1::class.java, zj.v2_2.a_4)
        builder.a(zj.qa_2::class.java, zj.z5_2.a_4)
        builder.a(zj.ra_2::class.java, zj.a6_2.a_4)
        builder.a(zj.sa::class.java, zj.b6_2.a_4)
        builder.a(zj.j1_2::class.java, zj.s2_2.a_4)
        builder.a(zj.i1_2::class.java, zj.t2_2.a_4)
        builder.a(zj.wa_2::class.java, zj.f6_2.a_4)
        builder.a(zj.xa_2::class.java, zj.g6.a_4)
        builder.a(zj.ya_2::class.java, zj.h6_2.a_4)
        builder.a(zj.za_2::class.java, zj.i6_2.a_4)
        builder.a(zj.n1_2::class.java, zj.w2_2.a_4)
        builder.a(zj.m1_2::class.java, zj.x2_2.a_4)
    }

    /**
     * Always returns false, whatever the spannable holds.
     */
    fun hasSpanSupport(spannable: Spannable): Boolean {
        return false
    }

    /**
     * Shows the selected entry of a list preference, or the not_set string when the entry is null
     * or empty. Any preference that is not a ListPreference makes the cast throw
     * ClassCastException.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        return if (TextUtils.isEmpty(listPreference.entry)) listPreference.context.getString(R.string.not_set) else listPreference.entry
    }

    /**
     * Draws a chart point at (x, y) as a ring sized by dataSet.x. The ring is drawn with stroke
     * width (size − 2·hole) / 2 at radius hole + stroke/2, so its outer edge lands on size/2. For
     * example, with size 10 and a hole of 0, the stroke is 5, the circle radius is 2.5 and the
     * outer edge is 5.
     */
    override fun i(canvas: Canvas, dataSet: hf.r_2, x: Float, y: Float, paint: Paint) {
        val shapeSize = dataSet.x
        val shapeHalfSize = shapeSize / 2.0f
        val holeRadius = qf.i_2.c(0.0f)
        val strokeWidth =
            (shapeSize - 2.0f * holeRadius) / 2.0f
        val strokeHalf = 0.5f * strokeWidth
        if (shapeSize > 0) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            canvas.drawCircle(x, y, holeRadius + strokeHalf, paint)
            val holeColor = dataSet.z
            // The hole is filled only when its color differs from the value 1122867. The paint
            // keeps the last style and color set here, so callers that reuse it see FILL or STROKE
            // left over.
            if (holeColor != 1122867) {
                paint.style = Paint.Style.FILL
                paint.color = holeColor
                canvas.drawCircle(x, y, holeRadius, paint)
            }
        } else {
            // Reached only when dataSet.x is zero or negative, so the filled circle's radius is
            // zero or less.
            paint.style = Paint.Style.FILL
            canvas.drawCircle(x, y, shapeHalfSize, paint)
        }
    }

    /**
     * Returns a magnifier wrapped in x0.g2_2. When the style is x0.t1_2.d it uses the platform
     * default; for any other style it uses a builder configured from the style's size and the
     * given zoom.
     */
    override fun l(
        style: x0.t1_2,
        view: View,
        density: androidx.compose.ui.unit.Density,
        initialZoom: Float
    ): x0.d2_2 {
        val magnifier: Magnifier
        val result: x0.d2_2
        if (style == x0.t1_2.d) {
            PlatformMagnifier.prepare()
            magnifier = PlatformMagnifier.create(view)
            result = x0.g2_2(magnifier)
        } else {
            // Both cornerRadius and elevation are derived from Float.NaN here. Each is applied
            // further down only if its converted value is not NaN.
            val size: Long = density.l0(style.b)
            val cornerRadius = density.V(Float.NaN)
            val elevation = density.V(Float.NaN)
            MagnifierCompat.release()
            val builder: Magnifier.Builder = MagnifierCompat.createMagnifierBuilder(view)
            // The size is applied only when it differs from d2.f_2.c. Width and height are rounded
            // to the nearest int, so 100.5 × 40.2 becomes 101 × 40.
            if (size != d2.f_2.c) {
                val width = d2.f_2.d(size).roundToInt()
                val height = d2.f_2.b(size).roundToInt()
                MagnifierCompat.applySize(builder, width, height)
            }

            if (!java.lang.Float.isNaN(cornerRadius)) {
                MagnifierCompat.applyCornerRadius(builder, cornerRadius)
            }

            if (!java.lang.Float.isNaN(elevation)) {
                MagnifierCompat.applyElevation(builder, elevation)
            }

            if (!java.lang.Float.isNaN(initialZoom)) {
                MagnifierCompat.applyInitialZoom(builder, initialZoom)
            }

            // Clipping is enabled on every builder-made magnifier, whatever the style.
            MagnifierCompat.enableClipping(builder)
            magnifier = builder.build()
            result = x0.g2_2(magnifier)
        }

        return result
    }

    /**
     * The data must be an AssetFileDescriptor, or the cast throws ClassCastException. The offset
     * and length limit reading to the asset's slice of the underlying file instead of the whole
     * file.
     */
    override fun s(mediaMetadataRetriever: MediaMetadataRetriever, data: Any?) {
        val afd = data as AssetFileDescriptor
        mediaMetadataRetriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    override fun a(input: ug.m_2): Long {
        return -1L
    }

    /**
     * A null value passes through as null. Any non-null value that is not a ByteArray makes the
     * cast throw ClassCastException.
     */
    override fun apply(value: Any?): Any? {
        return value as ByteArray?
    }

    override fun b(keyBytes: ByteArray?, value: Any?, digest: MessageDigest) {
    }

    override fun c() {
    }

    override fun d(): Boolean {
        return true
    }

    override fun e(envelope: io.sentry.e2_2, out: OutputStream) {
    }

    override fun f(input: vi.l_2): Any? {
        return null
    }

    override fun h(input: Reader, clazz: Class<*>?): Any? {
        return null
    }

    override fun j(value: Any?) {
    }

    /**
     * Returns a new ug.p_2 wrapping the fixed value Long.MIN_VALUE + 1 on each call.
     */
    override fun k(): ug.u_2 {
        return ug.p_2(-9223372036854775807L)
    }

    override fun m(inputStream: BufferedInputStream): io.sentry.e2_2? {
        return null
    }

    override fun n(event: Map<*, *>?): String {
        return ""
    }

    override fun o(bufferedReader: BufferedReader, clazz: Class<*>?, deserializer: io.sentry.d_2?): Any? {
        return null
    }

    override fun p(writer: BufferedWriter, value: Any?) {
    }

    /**
     * Creates a new GlideRequestManager from exactly the four arguments given. No instance is
     * reused between calls.
     */
    override fun q(
        glide: com.bumptech.glide.b_2,
        lifecycle: x8.f_2,
        treeNode: x8.l_2,
        context: Context
    ): com.bumptech.glide.n_2 {
        return GlideRequestManager(glide, lifecycle, treeNode, context)
    }

    override fun r(value: Long) {
    }

    override fun x(error: Throwable) {
    }

    /**
     * Passes the fixed value 19 and the converters array to a new dy.f0_2. Called with no
     * arguments, the vararg arrives as an empty array, not null.
     */
    fun createWithArgs(vararg converters: oh.c1_2): dy.f0_2 {
        return dy.f0_2(19, converters)
    }
}

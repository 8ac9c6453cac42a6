/*
 * Gathers unrelated helpers on one class that implements many small interfaces. The static helpers
 * clear layout anchors by direction, place a chart baseline, build brushes, create MediaCodecs,
 * and hold two pair tables. The instance members pick subtitle decoders by MIME type, merge cached
 * and network HTTP headers, resolve hosts, register encoders, draw a chart marker, and otherwise
 * mostly return identity values, constants or nothing. The codec path runs from n through
 * createCodec to configure and start, and releases the codec on failure. combine relies on
 * isEndToEnd to decide which headers the network response may replace, and no member needs another
 * to be called first.
 */
package io.sentry.hints

import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.media.MediaCodec
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.databinding.w_2
import androidx.fragment.app.x_2
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.dispatch.l_2
import call.CallState
import com.google.gson.Gson
import com.mdstelehealth.provider.R
import com.twilio.video.NetworkQualityLevel
import ct.r_2
import e2.m0_2
import e2.q0_2
import gh.y_2
import j1.b6_2
import json.ListTypeToken
import k3.o_2
import network.getStringFromRequestBody
import patient.PatientFragment
import app.player.internal.b2_2
import app.player.internal.u0_2
import utils.Localization
import w4.p2_2
import app.dispatch3.d2_2
import app.dispatch3.f2_2
import app.dispatch3.t1_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.ReferenceQueue
import java.net.ConnectException
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

/**
 * Members the decompiler merged into ConstraintTables from libraries whose classes are kept here only
 * under shrunk names (image loader, media codecs, chart renderer, preference and text internals,
 * OkHttp cache headers). They keep their text as it came; this file stays out of the build
 * (left-out.txt) because those library types are not served under these names.
 */
class ConstraintTablesMergedMembers() : androidx.databinding.d_2, ls.g_2, androidx.preference.f_2, o8.a_2, t8.q_2, x8.f_2, pf.a_2, gh.j_2, zh.k_2, bg.d_2, f3.p_2, nm.e_2, gu.m_2, io.sentry.h0_2, io.sentry.util.thread.a_2, f9.a_2, q8.m_2, k8.n_2, ug.c_2, x0.e2_2 {
    companion object {
        @JvmField
        var secondaryInstance: h7.k_2? = null

        @JvmField
        val codecPairs = arrayOf(
            arrayOf(b6_2.k, b6_2.l),
            arrayOf(b6_2.m, b6_2.n)
        )

        @JvmField
        val decoderPairs = arrayOf(
            arrayOf(s3.k_2.f, s3.k_2.g_3),
            arrayOf(s3.k_2.h, s3.k_2.i)
        )

        /**
         * Returns null when the flag m3.a_2.d is off, or when source.a.c() is null. Otherwise it
         * wraps source.a, source.b and source.c in a new m3.a_2.
         */
        @JvmStatic
        fun toDisplayData(source: m3.f_2): m3.a_2? {
            if (!m3.a_2.d) {
                return null
            }
            val sensorData = source.a
            return if (sensorData.c() != null) m3.a_2(
                sensorData,
                source.b,
                source.c
            ) else null
        }

        /**
         * Clears the anchors on the start side. Before each field is nulled, G is set to the
         * matching anchor type, so after the call G holds the last type set. The two left anchors
         * (q, r) are always cleared. Ltr also clears the start anchors (u, v), while Rtl clears
         * the end anchors (w, x), because in right-to-left layout the end side is on the left. Any
         * other direction clears only q and r, and G is left at LEFT_TO_RIGHT.
         */
        @JvmStatic
        fun applyStartConstraints(targetHelper: z3.b_2, layoutDirection: r3.j_2) {
            targetHelper.G = z3.e_2.LEFT_TO_LEFT
            targetHelper.q = null
            targetHelper.G = z3.e_2.LEFT_TO_RIGHT
            targetHelper.r = null
            if (layoutDirection == r3.j_2.Ltr) {
                targetHelper.G = z3.e_2.START_TO_START
                targetHelper.u = null
                targetHelper.G = z3.e_2.START_TO_END
                targetHelper.v = null
            } else if (layoutDirection == r3.j_2.Rtl) {
                targetHelper.G = z3.e_2.END_TO_START
                targetHelper.w = null
                targetHelper.G = z3.e_2.END_TO_END
                targetHelper.x = null
            }
        }

        /**
         * Mirrors applyStartConstraints for the end side. The right anchors (s, t) are always
         * cleared. Ltr then clears the end anchors (w, x), and Rtl the start anchors (u, v). For
         * Rtl, G finishes at START_TO_END.
         */
        @JvmStatic
        fun applyEndConstraints(targetHelper: z3.b_2, layoutDirection: r3.j_2) {
            targetHelper.G = z3.e_2.RIGHT_TO_LEFT
            targetHelper.s = null
            targetHelper.G = z3.e_2.RIGHT_TO_RIGHT
            targetHelper.t = null
            if (layoutDirection == r3.j_2.Ltr) {
                targetHelper.G = z3.e_2.END_TO_START
                targetHelper.w = null
                targetHelper.G = z3.e_2.END_TO_END
                targetHelper.x = null
            } else if (layoutDirection == r3.j_2.Rtl) {
                targetHelper.G = z3.e_2.START_TO_START
                targetHelper.u = null
                targetHelper.G = z3.e_2.START_TO_END
                targetHelper.v = null
            }
        }

        /**
         * Returns 0 when n.p is positive and n.q negative. Otherwise a non-negative n.q picks the
         * lower bound, which is 0 if lineData.b is negative and yChartMin if not. A negative n.q
         * picks the upper bound, which is 0 if lineData.a is positive and yChartMax if not. For
         * example, n.p 5, n.q 2, lineData.b 1 and yChartMin 1 give 1, while lineData.b of -3 gives
         * 0.
         */
        @JvmStatic
        fun getBaseline(n: hf.n_2, g: kf.g_2): Float {
            val yChartMax = g.getYChartMax()
            val yChartMin = g.getYChartMin()
            val lineData = g.getLineData()
            var f = 0.0f
            // The baseline stays at zero when the data set spans both signs.
            if (!(n.p > 0.0f && n.q < 0.0f)) {
                val max = if (lineData.a > 0.0f) 0.0f else yChartMax
                val min = if (lineData.b < 0.0f) 0.0f else yChartMin
                f = if (n.q >= 0.0f) min else max
            }
            return f
        }

        /**
         * A null brush gives o_2.a. For a q0_2 brush, an alpha below one and not NaN scales the
         * value from e2.PackedColor.d. For example, 0.8 with f 0.5 gives 0.4. A color equal to e2.PackedColor.i
         * also falls back to o_2.a. Any brush type other than q0_2 or m0_2 throws x_2(13).
         */
        @JvmStatic
        fun createBrush(f: Float, brush: e2.m_2?): k3.q_2 {
            var result: k3.q_2 = o_2.a
            if (brush != null) {
                if (brush is q0_2) {
                    var color = brush.a
                    // Fade the color by the given alpha when it is below one.
                    if (!java.lang.Float.isNaN(f) && f < 1.0f) {
                        color = e2.PackedColor.b(color, e2.PackedColor.d(color) * f)
                    }
                    // The comparison uses the color after fading, so a fade that happens to
                    // produce PackedColor.i also gives o_2.a.
                    if (color != e2.PackedColor.i) {
                        result = k3.c_2(color)
                    }
                } else if (brush is m0_2) {
                    // An m0_2 brush receives the alpha unchanged, so NaN values and values of one
                    // or more reach k3.b_2 as they are; only q0_2 colors are faded here.
                    result = k3.b_2(
                        brush, f
                    )
                } else {
                    throw x_2(13)
                }
            }
            return result
        }

        /**
         * Opens the codec named in codecInfo.a.a between b2_2.c and b2_2.j calls labelled with
         * that name. If createByCodecName throws (IOException, or IllegalArgumentException for a
         * bad name), b2_2.j is not reached.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(codecInfo: gh.i_2): MediaCodec {
            val codecName = codecInfo.a.a
            b2_2.c("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            b2_2.j()
            return codec
        }

    }



    override fun create(): Any {
        return m8.g0_2()
    }

    override fun a(j: Long) {
    }

    /**
     * Any argument that is not a ByteArray fails with ClassCastException.
     */
    override fun apply(obj: Any): Any {
        return obj as ByteArray
    }

    override fun b(): Class<*> {
        return InputStream::class.java
    }

    // Checks whether the given thread id belongs to the main thread.
    override fun c(j: Long): Boolean {
        return Looper.getMainLooper().thread.id == j
    }

    override fun d(): Boolean {
        return false
    }

    override fun f(j: Long): Long {
        return j
    }

    /**
     * Maps source ids 1 to 5 to their keys. Any other id, including 0 and negative ids, is
     * reported as "manual".
     */
    fun getSourceName(source: Int): String {
        return when (source) {
            1 -> "google_fit"
            2 -> "fitbit"
            3 -> "dexcom"
            4 -> "lifescan"
            5 -> "jalbevan"
            else -> "manual"
        }
    }

    /**
     * Uses exact, case-sensitive matches, and a null MIME type gives false. These are the same
     * twelve types that createSubtitleDecoder handles, so a true result means that method will not
     * throw for this format. The two lists must be changed together.
     */
    fun isTextSubtitle(format: u0_2): Boolean {
        val sampleMimeType = format.l
        return "text/vtt" == sampleMimeType || "text/x-ssa" == sampleMimeType || "application/ttml+xml" == sampleMimeType || "application/x-mp4-vtt" == sampleMimeType || "application/x-subrip" == sampleMimeType || "application/x-quicktime-tx3g" == sampleMimeType || "application/cea-608" == sampleMimeType || "application/x-mp4-cea-608" == sampleMimeType || "application/cea-708" == sampleMimeType || "application/dvbsubs" == sampleMimeType || "application/pgs" == sampleMimeType || "text/x-exoplayer-cues" == sampleMimeType
    }

    /**
     * The when has no else branch, so a null or unlisted MIME type falls through to the
     * IllegalArgumentException. Both CEA-608 types share one decoder, which is passed the actual
     * MIME type and format.Z. CEA-708 gets format.Z and format.n.
     */
    fun createSubtitleDecoder(format: u0_2): zh.i_2 {
        val sampleMimeType = format.l
        if (sampleMimeType != null) {
            when (sampleMimeType) {
                "application/cea-608", "application/x-mp4-cea-608" -> {
                    return ai.c_2(sampleMimeType, format.Z)
                }

                "application/cea-708" -> {
                    return ai.f_2(format.Z, format.n)
                }

                "application/dvbsubs" -> {
                    return bi.a_2(format.n)
                }

                "text/vtt" -> {
                    return ii.i_2()
                }

                "text/x-ssa" -> {
                    return ei.a_2(format.n)
                }

                "application/pgs" -> {
                    return ci.b_2()
                }

                "application/x-mp4-vtt" -> {
                    return ii.a_2()
                }

                "application/ttml+xml" -> {
                    return gi.c_2()
                }

                "application/x-subrip" -> {
                    return fi.a_2()
                }

                "application/x-quicktime-tx3g" -> {
                    return hi.a_2(format.n)
                }

                "text/x-exoplayer-cues" -> {
                    return zh.f_2()
                }
            }
        }
        throw IllegalArgumentException(l_2.i("Attempted to create decoder for unsupported MIME type: ", sampleMimeType))
    }

    /**
     * Returns false for the eight hop-by-hop header names of HTTP/1.1 and true for every other
     * name. Each name is tested with r_2.P and the flag true.
     */
    fun isEndToEnd(fieldName: String): Boolean {
        return !r_2.P("Connection", fieldName, true) && !r_2.P("Keep-Alive", fieldName, true)
                && !r_2.P("Proxy-Authenticate", fieldName, true) && !r_2.P("Proxy-Authorization", fieldName, true)
                && !r_2.P("TE", fieldName, true) && !r_2.P("Trailers", fieldName, true)
                && !r_2.P("Transfer-Encoding", fieldName, true) && !r_2.P("Upgrade", fieldName, true)
    }

    /**
     * A NullPointerException thrown by getAllByName is rethrown as UnknownHostException, with the
     * original exception kept as its cause. Callers therefore only need to handle one exception
     * type for a failed lookup.
     */
    @Throws(UnknownHostException::class)
    fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            val unknownHostException = UnknownHostException(jr.a_2.H(hostname, "Broken system behaviour for dns lookup of "))
            unknownHostException.initCause(e)
            throw unknownHostException
        }
    }

    /**
     * Builds merged headers in two passes, stepping once per name/value pair, which is why the
     * loop bound is half the length of a. A cached header is kept if it is a content header, a
     * hop-by-hop header, or missing from the network headers. The network pass then adds every
     * end-to-end header except the three content headers. For example, cached "ETag: a" with
     * network "ETag: b" gives only b. Cached "Content-Type: x" with network "Content-Type: y"
     * keeps only x.
     */
    fun combine(cachedHeaders: gu.s_2, networkHeaders: gu.s_2): gu.s_2 {
        val result = gu.r_2()
        val cachedSize = cachedHeaders.a.size / 2
        for (index in 0 until cachedSize) {
            val fieldName = cachedHeaders.e(index)
            val value = cachedHeaders.i(index)
            // Skip warning headers whose value starts with "1".
            if (r_2.P("Warning", fieldName, true) && r_2.p0(value, "1", false)) {
                continue
            }
            if (r_2.P("Content-Length", fieldName, true) || r_2.P("Content-Encoding", fieldName, true)
                || r_2.P("Content-Type", fieldName, true) || !isEndToEnd(fieldName)
                || networkHeaders.b(fieldName) == null
            ) {
                result.a(fieldName, value)
            }
        }
        val networkSize = networkHeaders.a.size / 2
        for (index in 0 until networkSize) {
            val fieldName = networkHeaders.e(index)
            if (!r_2.P("Content-Length", fieldName, true) && !r_2.P("Content-Encoding", fieldName, true)
                && !r_2.P("Content-Type", fieldName, true) && isEndToEnd(fieldName)
            ) {
                result.a(fieldName, networkHeaders.i(index))
            }
        }
        return result.c()
    }

    /**
     * Registers six encoders, each under two classes. A config that is not an sm.d_2 fails with
     * ClassCastException before anything is registered.
     */
    fun configure(config: rm.a_2) {
        val batchEncoder = dg.c_2.a
        val builder = config as sm.d_2
        builder.a(dg.o_2::class.java, batchEncoder)
        builder.a(dg.i_2::class.java, batchEncoder)
        val requestEncoder = dg.f_2.a
        builder.a(dg.s_2::class.java, requestEncoder)
        builder.a(dg.l_2::class.java, requestEncoder)
        val clientEncoder = dg.d_2.a
        builder.a(dg.q_2::class.java, clientEncoder)
        builder.a(dg.j_2::class.java, clientEncoder)
        val androidClientEncoder = dg.b_2.a
        builder.a(dg.a_2::class.java, androidClientEncoder)
        builder.a(dg.h_2::class.java, androidClientEncoder)
        val eventEncoder = dg.e_2.a
        builder.a(dg.r_2::class.java, eventEncoder)
        builder.a(dg.k_2::class.java, eventEncoder)
        val connectionEncoder = dg.g_2.a
        builder.a(dg.v_2::class.java, connectionEncoder)
        builder.a(dg.n_2::class.java, connectionEncoder)
    }

    /**
     * Writes the drawable's byte data to the file and returns true. An IOException returns false,
     * and other exceptions propagate. asReadOnlyBuffer gives the write its own position, so the
     * source buffer's position and contents stay unchanged.
     */
    override fun e(o1: Any, file: File, options: k8.k_2): Boolean {
        var z: Boolean
        val gifDrawable = (o1 as m8.h0_2).get() as v8.c_2
        z = try {
            e9.a_2.b(
                (gifDrawable.a.a.a as i8.e_2).d.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            false
        }
        return z
    }

    // The summary always falls back to the "not set" text.
    override fun g(preference: Preference): CharSequence? {
        val editTextPreference = preference as EditTextPreference
        return if (TextUtils.isEmpty(null)) editTextPreference.a.getString(R.string.not_set) else null
    }

    override fun h(options: k8.k_2): k8.c_2 {
        return k8.c_2.SOURCE
    }

    /**
     * Draws an inverted V whose apex sits dataSet.x above (x, y) and whose legs end dataSet.x to
     * each side at y. For example, dataSet.x 10 at (50, 100) gives apex (50, 90) and ends (60,
     * 100) and (40, 100). The caller's paint is changed and stays in stroke style afterwards.
     */
    override fun i(
        canvas: Canvas,
        dataSet: hf.r_2,
        x: Float,
        y: Float,
        paint: Paint
    ) {
        val half = dataSet.x / 2.0f
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = qf.i_2.c(1.0f)
        val size = half * 2.0f
        val top = y - size
        canvas.drawLine(x, top, x + size, y, paint)
        canvas.drawLine(x, top, x - size, y, paint)
    }

    override fun isClosed(): Boolean {
        return false
    }

    // Returns a task that is never run.
    override fun j(runnable: Runnable): Future<*> {
        return FutureTask(Callable<Any?> { null })
    }

    /**
     * Opening throws FileNotFoundException if the file cannot be read. The stream stays open until
     * t closes it, and b reports the matching InputStream type.
     */
    override fun k(file: File): Any {
        return FileInputStream(file)
    }

    override fun l(style: t1_2, view: View, density: androidx.compose.ui.unit.Density, zoom: Float): d2_2 {
        p2_2.h()
        val magnifier = p2_2.e(view)
        return f2_2(magnifier)
    }

    override fun m() {
    }

    /**
     * Steps run in the order MediaCodec requires: create, configure, start. The flag 0 leaves the
     * encode flag unset, so the codec is configured as a decoder. If configure or start throws,
     * the codec is released and the exception rethrown. If createCodec itself fails, codec is
     * still null and there is nothing to release.
     */
    @Throws(IOException::class)
    override fun n(codecInfo: gh.i_2): gh.k_2 {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(codecInfo)
            b2_2.c("configureCodec")
            codec.configure(
                codecInfo.b,
                codecInfo.d,
                codecInfo.e,
                0
            )
            b2_2.j()
            b2_2.c("startCodec")
            codec.start()
            b2_2.j()
            return y_2(codec)
        } catch (e: Exception) {
            codec?.release()
            throw e
        }
    }

    /**
     * Offsets map one to one in both directions. This method and transformedToOriginal must stay
     * inverse to each other.
     */
    override fun originalToTransformed(i: Int): Int {
        return i
    }

    override fun p(listener: x8.g_2) {
    }

    override fun q(key: k8.h_2): File? {
        return null
    }

    override fun r(bitmap: Bitmap, transition: n8.d_2) {
    }

    override fun s(key: k8.h_2, writer: m8.l_2) {
    }

    // Returns a task that is never run.
    override fun submit(runnable: Runnable): Future<*> {
        return FutureTask(Callable<Any?> { null })
    }

    /**
     * Closes the stream opened by k. A non-InputStream argument fails with ClassCastException, and
     * close may throw IOException.
     */
    override fun t(obj: Any) {
        (obj as InputStream).close()
    }

    override fun transformedToOriginal(i: Int): Int {
        return i
    }

    override fun u(binding: w_2, fieldId: Int, referenceQueue: ReferenceQueue<w_2>): androidx.databinding.x_2 {
        return androidx.databinding.v_2(
            binding, fieldId, referenceQueue,
        ).a
    }

    override fun create(container: nm.b_2): Any {
        return com.google.mlkit.common.sdkinternal.j_2()
    }

    /**
     * Unlike p, which does nothing, this calls the listener's m() at once, on the calling thread.
     */
    override fun o(listener: x8.g_2) {
        listener.m()
    }

}

package app.verifyotp

import android.webkit.WebView
import app.util.SdkLogger
import kotlin.jvm.internal.Ref
import app.database.dao.AnalyticsTracker
import webview.WebViewDisposableEffectResult

/**
 * Branches the decompiler merged into VerifyOtpMultiCallback from libraries whose classes are kept
 * only under shrunk names (a Compose WebView effect, a builder, a token-retrieval state map, a
 * handler's pending-runnable removal, the food SDK's result delivery). They keep their text as it
 * came, inside the same when over action; this file stays out of the build (left-out.txt) because
 * those library types are not served under these names. The app's own branches (0 language pick,
 * 1 one-time-code sign-in follow-up, 7 food SDK status) stay in VerifyOtpMultiCallback.
 */
class VerifyOtpMultiCallbackMergedMembers(@JvmField val owner: Any?, @JvmField val action: Int, @JvmField val activity: Any?) {
    fun invoke(data: Any?): Any {
        when (action) {
            2 -> {
                return WebViewDisposableEffectResult(owner as WebView, 11, activity as n1.n3_2<*>)
            }

            3 -> {
                val builder = data as xp.j_2
                builder.b(owner as xp.i_2)
                builder.b(xp.d_2.c)
            }

            4 -> {
                SdkLogger.logError(AnalyticsTracker::class.java.simpleName, "Error retrieving token")
                ((owner as AnalyticsTracker).mEventStates as LinkedHashMap<Any?, Any?>)[activity] = false
            }

            5 -> invoke(data as Throwable)
            6 -> invoke(data as Throwable)

            else -> {
                data.let { arg -> ((owner as Ref.ObjectRef<*>).element as c7.a_2?)?.c(arg as k.a_2, activity as g.e_2) }
            }

        }
        return Unit
    }

    operator fun invoke(e: Throwable) {
        when (action) {
            // On error the pending runnable is removed so it does not run later.
            5 -> (owner as ft.d_2).c.removeCallbacks(activity as Runnable)
            else -> (owner as qt.d_2).h(activity)
        }
    }
}

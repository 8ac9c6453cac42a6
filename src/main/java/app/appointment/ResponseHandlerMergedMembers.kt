package app.appointment

import app.database.dao.SettingsDao
import app.database.dao.UsageReporter
import app.listeners.UsageResultListener
import app.usage.UsageCallback

/**
 * Library code the decompiler merged into ResponseHandler: its type 9 (the food SDK's usage report
 * request, shrunk SDK/OkHttp names bk.ta_2 and glide.d_2 natives) and types 10 and up (Kotlin
 * channel internals: the undelivered-element callback, shrunk jr/gt/pt/ls names). No app code
 * builds these types; kept here for reference, left out of the build.
 */
class ResponseHandlerMergedMembers(val type: Int, val viewModel: Any?, val data: Any?, val extra: Any?) {

    /**
     * Fixes type 9: the reporter goes into viewModel, the listener into data, the user key into
     * extra.
     */
    constructor(listener: UsageResultListener?, reporter: UsageReporter?, userKey: String?) :
            this(9, reporter, listener, userKey)

    fun invoke(p1: Any?): Any? {
        when (type) {
            9 -> {
                val token = p1 as String
                val reporter = viewModel as UsageReporter
                val userKey = extra as String?
                val listener = data as UsageResultListener?
                val client = bk.ta_2.a()
                val usageUrl = com.bumptech.glide.d_2.f().nativeGetUsageURL()
                client.d(
                    SettingsDao(usageUrl, token, userKey),
                    UsageCallback(listener, reporter, userKey)
                )
                return Unit
            }
            10 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            else -> {
                invoke(p1 as Throwable)
                return Unit
            }
        }
    }

    fun invoke(e: Throwable) {
        when (type) {
            10 -> {
                // Identity check, so only a different instance, not an equal one, takes the call.
                if (viewModel !== gt.k_2.l) {
                    jr.a_2.h((data as gt.i_2).b, viewModel, (extra as pt.g_2).a_4)
                }
            }
            else -> {
                jr.a_2.h(viewModel as (Any?) -> Unit, data, extra as ls.h_2)
            }
        }
    }

}

/*
 * Deferred factory that creates a KNN matcher from a name, using the license's decryption key and
 * IV.
 */
package app.food

import ai.jalbevan.passiosdk.core.ocr.KNNMatcher
import android.content.Context
import factories.LicenseConfiguration
import kotlin.jvm.internal.Lambda

internal class KnnMatcherFactory(private val context: Context, private val name: String, private val config: LicenseConfiguration, private val selector: Int) : Function0<Any?>, Lambda<Any?>(0) {
    override fun invoke() =
        when (selector) {
            // Both branches make the same call, so the selector does not change the result.
            0 -> KNNMatcher(context, name, config.decryption.key, config.decryption.iv)
            else -> KNNMatcher(context, name, config.decryption.key, config.decryption.iv)
        }
}

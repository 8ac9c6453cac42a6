/*
 * Deferred loader that builds a food detection model of the given size and loads it with the
 * license's decryption key and IV.
 */
package app.food

import android.content.Context
import android.util.Size
import factories.LicenseConfiguration
import models.FoodDetectionModel
import kotlin.jvm.internal.Lambda

internal class DetectorInitializer(private val size: Size,
                                   private val context: Context,
                                   private val modelName: String,
                                   private val config: LicenseConfiguration,
                                   private val selector: Int) : Function0<Any?>, Lambda<Any?>(0) {
    override fun invoke() =
        when (selector) {
            // Selector 0 loads through loadPrimary and any other value through loadSecondary, with
            // the same name and key material.
            0 -> FoodDetectionModel(size).apply { loadPrimary(context, modelName, config.decryption.key, config.decryption.iv) }
            else -> FoodDetectionModel(size).apply { loadSecondary(context, modelName, config.decryption.key, config.decryption.iv) }
        }
}

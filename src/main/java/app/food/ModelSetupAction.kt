/*
 * Deferred action whose untyped arguments are cast according to the selector. Values 0 to 3 build
 * and load a food classifier, and any other value runs a task. Selectors 0 and 2 pass true as the
 * first constructor argument while 1 and 3 pass false; 0 and 1 use loadPrimary, and 2 and 3 use
 * loadSecondary.
 */
package app.food

import android.content.Context
import android.util.Size
import factories.LicenseConfiguration
import models.FoodClassifierModel
import options.RunOptions
import tasks.TaskOwner
import tasks.TaskRunner
import kotlin.jvm.internal.Lambda

internal class ModelSetupAction(private val size: Any, private val items: Any, private val context: Any, private val name: String,
                                private val config: Any, private val selector: Int) : Function0<Any?>, Lambda<Any?>(0) {
    override fun invoke(): Any? =
        when (selector) {
            0 -> FoodClassifierModel(true, size as Size, items as List<*>).apply { loadPrimary(context as Context, name, (config as LicenseConfiguration).decryption.key, config.decryption.iv) }
            1 -> FoodClassifierModel(false, size as Size, items as List<*>).apply { loadPrimary(context as Context, name, (config as LicenseConfiguration).decryption.key, config.decryption.iv) }
            2 -> FoodClassifierModel(true, size as Size, items as List<*>).apply { loadSecondary(context as Context, name, (config as LicenseConfiguration).decryption.key, config.decryption.iv) }
            3 -> FoodClassifierModel(false, size as Size, items as List<*>).apply { loadSecondary(context as Context, name, (config as LicenseConfiguration).decryption.key, config.decryption.iv) }
            else -> {
                (size as TaskRunner).execute(items as () -> Unit, context as TaskOwner, name, config as RunOptions)
                Unit
            }
        }
}

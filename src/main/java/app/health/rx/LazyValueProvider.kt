/*
 * Returns one value per mode and computes it afresh on every call, since this class caches
 * nothing.
 */
package app.health.rx

import android.os.Handler
import android.os.Looper
import factory.InstanceFactory
import kotlinx.serialization.descriptors.SerialDescriptor
import settings.SettingsDefaults
import storage.LocalStore
import zt.e_2
import zt.r_2
import zt.u_2
import zt.x_2
import zt.z_2

// Each mode stands for one lazily produced value.
class LazyValueProvider(val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> return Unit
            1 -> return LocalStore.instance().dao().load()
            2 -> return Unit
            3 -> {
                // Prepares the local store and then reports true; an exception from prepare
                // propagates to the caller.
                LocalStore.prepare()
                return true
            }

            4 -> return Unit
            // A Handler on the main looper, so work posted to it runs on the main thread.
            5 -> return Handler(Looper.getMainLooper())
            6 -> return SettingsDefaults.current
            7 -> return Unit
            8 -> return Unit
            9 -> return Unit
            10 -> return InstanceFactory.create(true)
            11 -> return ArrayList<Any?>()
            12 -> return ArrayList<Any?>()
            13 -> return null
            14 -> {
                val value = lt.k_2(false, mt.f_2.c, 8)
                value.l(null)
                return value
            }
            15 -> {
                return try {
                    // Looks up Throwable.addSuppressed by reflection; any failure, such as the
                    // method being absent, yields null.
                    Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
                } catch (t: Throwable) {
                    null
                }
            }

            else -> return serializerFor()
        }
    }

    /**
     * Modes 16 to 19 each pick their own descriptor. Every other mode that reaches this, including
     * negative ones and 20 and up, gets e_2.b.
     */
    fun serializerFor(): SerialDescriptor =
        when (mode) {
            16 -> z_2.b
            17 -> u_2.b
            18 -> r_2.b
            19 -> x_2.b
            else -> e_2.b
        }
}

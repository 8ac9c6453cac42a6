/*
 * Bundles thirty numbered single-argument callbacks into one function type, and the constructor id
 * picks which branch of invoke runs. The companion holds one shared instance for each id from 0 to
 * 29, so callers can pass those instances as plain functions. Ids 0 to 9, 14, 22, 28 and 29 return
 * a value worked out from the argument. The error ids cast the argument to Throwable and pass it
 * to the Throwable overload, which logs it and for some ids also acts on SyncManager or the Stripe
 * key. The other ids run side effects and return Unit.
 */
package app.callbacks4

import android.content.Intent
import android.graphics.BitmapFactory
import app.analytics.StripeKeyManager
import app.common.AppUtils
import app.home.callbacks.PermissionResult
import app.logging.ErrorLogger
import app.logging.Logger2
import io.reactivex.rxjava3.exceptions.UndeliverableException
import app.sync.SyncManager
import app.tasks2.TaskRunner
import app.util.FileLoader
import com.d2d.mobile.AppApplication
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.tenants.CustomersResponse
import com.d2d.mobile.model.unit_measurement.UnitMeasurementResponse
import com.d2d.mobile.screens.splash_screen.SplashActivity
import org.json.JSONObject
import java.io.File
import java.util.Date
import java.util.UUID

class ResultHandler(val id: Int) : (Any?) -> Any? {

    /**
     * Ids 1, 2 and 5 accept only Strings, and 3 and 4 accept only Numbers. Id 6 and any other id
     * fall to the String check, so a null argument gives false for every id.
     */
    fun matchesType(value: Any?): Boolean = when (id) {
        1 -> value is String
        2 -> value is String
        3 -> value is Number
        4 -> value is Number
        5 -> value is String
        else -> value is String
    }


    companion object {
        @JvmField val timestampMapper = ResultHandler(0)
        @JvmField val stringTypeCheck = ResultHandler(1)
        @JvmField val stringValueCheck = ResultHandler(2)
        @JvmField val numberTypeCheck = ResultHandler(3)
        @JvmField val numberValueCheck = ResultHandler(4)
        @JvmField val stringItemCheck = ResultHandler(5)
        @JvmField val stringEntryCheck = ResultHandler(6)
        @JvmField val bitmapLoader = ResultHandler(7)
        @JvmField val fileLoader = ResultHandler(8)
        @JvmField val uuidHasher = ResultHandler(9)
        @JvmField val undeliverableErrorHandler = ResultHandler(10)
        @JvmField val connectHandler = ResultHandler(11)
        @JvmField val updateDoneErrorHandler = ResultHandler(12)
        @JvmField val checkpointErrorHandler = ResultHandler(13)
        @JvmField val hexFormatter = ResultHandler(14)
        @JvmField val deleteAccountErrorHandler = ResultHandler(15)
        @JvmField val logoutErrorHandler = ResultHandler(16)
        @JvmField val emptyResponseHandler = ResultHandler(17)
        @JvmField val deliveryStatusErrorHandler = ResultHandler(18)
        @JvmField val unitMeasurementHandler = ResultHandler(19)
        @JvmField val unitMeasurementErrorHandler = ResultHandler(20)
        @JvmField val publishableKeyErrorHandler = ResultHandler(21)
        @JvmField val charSequenceToString = ResultHandler(22)
        @JvmField val customersHandler = ResultHandler(23)
        @JvmField val customersErrorHandler = ResultHandler(24)
        @JvmField val patientDevicesHandler = ResultHandler(25)
        @JvmField val patientDevicesErrorHandler = ResultHandler(26)
        @JvmField val providerPermissionErrorHandler = ResultHandler(27)
        @JvmField val permissionValueHandler = ResultHandler(28)
        @JvmField val permissionNameHandler = ResultHandler(29)
    }

    override fun invoke(p1: Any?): Any? {
       return when(id){

           // Reads the "ti" field as a string and falls back to the current time in whole seconds;
           // a clock reading of 5,000 ms gives the default "5".
           0 -> {
               val obj = p1 as JSONObject
               obj.optString("ti", (Date().time/1000).toString())
           }

           1 -> matchesType(p1)
           2 -> matchesType(p1)
           3 -> matchesType(p1)
           4 -> matchesType(p1)
           5 -> matchesType(p1)
           6 -> matchesType(p1)

           // Decodes only the image bounds first, so files that cannot be read or are not images
           // are turned away without allocating pixels. A missing file, or a bounds decode that
           // leaves width or height at -1, returns null; otherwise the full bitmap is returned.
           7 -> {
               when (val file = p1 as File?) {
                   null -> null
                   else -> {
                       when (file.exists()) {
                           true -> {
                               val bitmapOptions = BitmapFactory.Options().apply {
                                   inJustDecodeBounds = true
                               }
                               BitmapFactory.decodeFile(file.path, bitmapOptions)
                               bitmapOptions.outWidth != -1 && bitmapOptions.outHeight != -1
                           }

                           false -> false
                       }.let { if (it) BitmapFactory.decodeFile(file.absolutePath) else null }
                   }
               }
           }

           8 -> (p1 as File?)?.let { FileLoader.load(it) }
           // Builds a name-based UUID from the string's UTF-8 bytes. If that throws InternalError,
           // the try yields null and the elvis falls back to the string's hashCode in decimal.
           9 ->
               (p1 as String).let {
                   try {
                       UUID.nameUUIDFromBytes(it.toByteArray(Charsets.UTF_8)).toString()

                   } catch (e: InternalError) {
                       it.hashCode().toString()
                       null
                   }
               }?.toString() ?: (p1 as String).let { it.hashCode().toString() }


           // Casting to Throwable makes this call resolve to the more specific Throwable overload
           // below instead of calling this method again; every error id uses the same pattern.
           10 -> {
               invoke(p1 as Throwable)
               Unit
           }

           // Tells SyncManager to finish and returns Unit whatever the argument is.
           11 ->{
               SyncManager.finish()
               Unit
           }
           12 ->{
               invoke(p1 as Throwable)
               Unit
           }
           13 ->{
               invoke(p1 as Throwable)
               Unit
           }
           // Formats the low byte of the number as two lowercase hex digits. For example, 10 gives
           // "0a", 255 becomes byte -1 and gives "ff", and 300 wraps to 44 and gives "2c".
           14 ->{ String.format("%02x", (p1 as Number).toByte()) }
           15 ->{
               invoke(p1 as Throwable)
               Unit
           }
           16 ->{
               invoke(p1 as Throwable)
               Unit
           }
           // Ignores the argument and returns Unit; id 25 does the same.
           17 ->{ Unit }
           18 ->{
               invoke(p1 as Throwable)
               Unit
           }
           19 ->{
               val response = p1 as UnitMeasurementResponse
               // TaskRunner 9 starts on a new thread only when error is exactly false and
               // inputData is present. A null error flag counts as not successful, and nothing
               // extra runs on the calling thread.
               if (response.error == false && response.inputData != null) {
                   Thread(TaskRunner(9, response)).start()
               }
               Unit
           }
           20 ->{
               invoke(p1 as Throwable)
               Unit
           }
           21 ->{
               invoke(p1 as Throwable)
               Unit
           }
           22 ->{
               p1 as CharSequence
                   p1.toString()
           }
           23 ->{
               val response = p1 as CustomersResponse?
               AppGlobals.customersFetched = true
               // The fetched flag above is set before this check, so it is recorded even when no
               // restart follows. A restart needs everything mode and an input list of zero or one
               // entries; with two or more customers, or no list, nothing else happens.
               if (AppUtils.isEverythingMode() && response!!.inputData != null && response.inputData!!.size < 2) {
                   val applicationContext = AppApplication.instance.applicationContext
                   // Restart from the splash screen on a fresh task
                   val intent = Intent(applicationContext, SplashActivity::class.java)
                   // NEW_TASK is needed because the activity is started from the application
                   // context. Together with CLEAR_TASK it drops the existing back stack.
                   intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                   intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                   intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                   AppApplication.instance.applicationContext?.startActivity(intent)
               }
               Unit
           }
           24 ->{
               invoke(p1 as Throwable)
               Unit
           }
           25 ->{ Unit }
           26 ->{
               invoke(p1 as Throwable)
               Unit
           }
           27 ->{
               invoke(p1 as Throwable)
               Unit
           }
           // Ids 28 and 29 each read one PermissionResult field. The else branch also takes any id
           // above 29 and throws if name is null.
           28 ->{
               p1 as PermissionResult
               p1.granted
           }
           else ->{
               p1 as PermissionResult
               p1.name!!
           }
       }
    }

    /**
     * Runs the error handling for each error id. Ids that reach the else branch, such as 27, are
     * logged as provider permission errors.
     */
    fun invoke(e: Throwable) {
        when (id) {
            10 -> {
                // Any other Throwable is dropped without logging.
                if (e is UndeliverableException) {
                    ErrorLogger.log("UndeliverableException exception fired: ", e, false)
                }
            }

            12 -> {
                ErrorLogger.log("callUpdateDoneOnApi error: ", e, false)
                AppUtils.logThrowable(e)
                // The sync is finished on this error path, just as id 11 finishes it.
                SyncManager.finish()
            }

            13 -> {
                ErrorLogger.log("checkpoint error: ", e, false)
                AppUtils.logThrowable(e)
                // Posts the error to SyncManager's errors LiveData so that observers receive it;
                // postValue can be called from any thread.
                SyncManager.errors.postValue(e)
            }

            15 -> {
                AppUtils.showToast(AppApplication.instance.applicationContext, e.localizedMessage)
                Logger2.log("callDeleteAccountAPI error: $e", false)
            }

            16 -> {
                // The toast is guarded so that a failure there still lets the error be logged
                // below.
                try {
                    AppUtils.showToast(AppApplication.instance.applicationContext, e.localizedMessage)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
                ErrorLogger.log("callLogoutAPI error: ", e, false)
            }

            18 -> {
                AppUtils.logThrowable(e)
                Logger2.logError("MyFirebaseNotificationService", "DeliveryStatusCallback error: $e")
            }

            20 -> Logger2.log("getPreferredUnitMeasurements error: ", e.message, false)

            21 -> {
                // The Stripe key is initialized on this failure path as well, before the error is
                // logged.
                StripeKeyManager.initStripeKey()
                AppUtils.logThrowable(e)
                Logger2.logError("StripeKey", "getPublishableKey error: $e")
            }

            24 -> Logger2.logError("LifecycleListener", "getAssignedCustomers error: $e")

            26 -> Logger2.logError("LifecycleListener", "getPatientDevices error: $e")

            else -> Logger2.logError("LifecycleListener", "getProviderPermission error: $e")
        }
    }

}

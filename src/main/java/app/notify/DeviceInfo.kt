/*
 * Collects device details once at construction: the ANDROID_ID, the model, the manufacturer, a
 * fixed platform string, and the name of the Build.VERSION_CODES constant that matches the running
 * SDK level. Package lookup failures are printed and logged and do not stop construction. A null
 * ANDROID_ID makes the non-null assertion throw, so the object is not created.
 */
package app.notify

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import app.common.AppUtils
import com.mdstelehealth.provider.R
import java.lang.reflect.Field

class DeviceInfo(context: Context) {
    val deviceId: String
    val deviceModel: String
    @JvmField
    val deviceManufacturer: String
    val platform: String
    @JvmField
    var sdkCodename: String

    init {
        this.deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            context.getString(packageInfo.applicationInfo!!.labelRes)
        } catch (e: PackageManager.NameNotFoundException) {
            context.getString(R.string.app_name)
            e.printStackTrace()
            AppUtils.logException(e)
        }

        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            AppUtils.logException(e)
        }

        Build.VERSION.RELEASE
        this.deviceModel = Build.MODEL
        this.deviceManufacturer = Build.MANUFACTURER
        this.platform = "android"

        // Stays "UNKNOWN" when no constant equals SDK_INT, for example on an SDK level newer than
        // the constants known at build time.
        var codename = "UNKNOWN"
        // Only public fields are returned, and the values are read by reflection, so the names
        // come from the platform's constant names as they are.
        val fields = Build.VERSION_CODES::class.java.fields
        val fieldsList = ArrayList<Field>()
        for (field in fields) {
            // Reads each static int field (a host may add fields of other types); when several constants share the current SDK level, the
            // last match in reflection order wins.
            if (field.type == Int::class.javaPrimitiveType && field.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT) {
                fieldsList.add(field)
            }
        }
        for (field in fieldsList) {
            codename = field.name
        }
        this.sdkCodename = codename
    }
}

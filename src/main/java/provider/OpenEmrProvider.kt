package provider

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.provider.Settings
import app.common.AppFlags
import app.logging.Logger2
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import network.ApiClient
import network.api.ServiceApi

/**
 * Registers this device for push messages with the backend (ServiceApi.updateDeviceInfo): the
 * push token together with the device's id, model, OS version and the app's version, for the
 * signed-in user (HomeViewModel.fetchFcmToken, once the token is known).
 */
class OpenEmrProvider(private val context: Context) {

    @SuppressLint("HardwareIds")
    fun sendDeviceToken(token: String): Disposable {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val versionName = packageInfo.versionName ?: ""
        @Suppress("DEPRECATION") val versionCode = packageInfo.versionCode
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        return ApiClient.getRetrofit(false).create(ServiceApi::class.java)
            .updateDeviceInfo(
                token, "android", deviceId, Build.MODEL, Build.VERSION.RELEASE, AppFlags.userId,
                versionName, versionCode.toString(), versionCode, if (debuggable) "development" else "production"
            )
            .subscribeOn(Schedulers.io())
            .subscribe(
                { Logger2.log("updateDeviceInfo: Success", false) },
                { e -> Logger2.log("updateDeviceInfo error: ", e.localizedMessage, false) }
            )
    }
}

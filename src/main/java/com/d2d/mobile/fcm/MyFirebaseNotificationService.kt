/*
 * Handles incoming Firebase Cloud Messaging pushes, turning each one into a login redirect, a
 * posted notification or an incoming-call flow. onMessageReceived routes on the raw data map. A
 * responseType of "11" redirects to login, and a message with a notification part or without a
 * "type" key is flattened by dataToJson and passed to sendNotification. sendNotification reads the
 * JSON, may send a callback request, builds a launch Intent and hands it to showNotification,
 * which sets up a channel and posts. showVideoCall updates shared AppFlags and AppConstants state,
 * then opens the call screen through redirectToVideoActivity or shows a CallNotifier notification;
 * exceptions at each level are logged and swallowed.
 */
package com.d2d.mobile.fcm

import app.analytics.AnalyticsTracker
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.os.Build
import android.text.Html
import api.SupportApi
import app.callbacks4.ResultHandler
import app.chat.ChatSocketManager
import com.d2d.mobile.AppApplication
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.NotificationData
import com.d2d.mobile.screens.login_otp.LoginOtpActivity
import com.d2d.mobile.screens.splash_screen.SplashActivity
import com.d2d.mobile.screens.video_call.VideoCallActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mdstelehealth.provider.R
import app.common.AppFlags
import app.common.AppUtils
import app.health.NotifyingFunctionConsumer
import app.dispatch.ActionTask
import io.sentry.hints.ConstraintTables
import java.security.SecureRandom
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.logging.Logger2
import io.reactivex.rxjava3.schedulers.Schedulers
import network.ApiClient
import app.notify.CallNotifier
import app.notify.NotificationChannels
import app.notify.RingtoneResolver
import org.json.JSONObject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.socket.AppConstants

class MyFirebaseNotificationService : FirebaseMessagingService() {

    companion object {
        /** Notification defaults of this service's notifications (none); the callback-url consumers read it so this class is initialised before they run. */
        @JvmField
        val defaultFlags = 0
    }

    /**
     * Only logs the event; this method neither stores nor forwards the refreshed token.
     */
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        Logger2.logDebug(
            "MyFirebaseNotificationService",
            "onNewToken"
        )
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        try {
            // The !! throws when the message has no id, and the outer catch logs it, so such a
            // message is dropped without any routing.
            val messageId = message.messageId!!
            Logger2.logDebug("MyFirebaseNotificationService", "FCM message Id: $messageId")
            // The check runs on the raw data string before anything else, so responseType "11"
            // forces the login redirect even when the message also has a notification part; a
            // missing key compares null and is false.
            if (message.data.containsKey("responseType") && message.data["responseType"]
                    .equals("11")
            ) {
                ChatSocketManager.redirectToLogin(true, false)
            } else if (message.notification != null) {
                try {
                    // Any message with a notification part takes this path even if it has "type";
                    // the call flow can still be reached from sendNotification when responseType
                    // is "4".
                    sendNotification(message, dataToJson(message.data))
                } catch (exception: java.lang.Exception) {
                    Logger2.logDebug(
                        "MyFirebaseNotificationService",
                        "onMessageReceived notification error: $exception"
                    )
                    AppUtils.logException(exception)
                }
            } else {
                try {
                    // Data-only messages that name a "type" go straight to the call flow; the rest
                    // need the same payload shape as notification messages, including a
                    // "notification" key inside the data.
                    if (message.data.containsKey("type")) {
                        showVideoCall(message)
                    } else {
                        sendNotification(message, dataToJson(message.data))
                    }
                } catch (exception: java.lang.Exception) {
                    Logger2.logDebug(
                        "MyFirebaseNotificationService",
                        "onMessageReceived type error: $exception"
                    )
                    AppUtils.logException(exception)
                }
            }
        } catch (exception: java.lang.Exception) {
            Logger2.logError(
                "onMessageReceived notification error: ",
                exception,
                "MyFirebaseNotificationService"
            )
            AppUtils.logException(exception)

        }
    }

    fun sendNotification(
        message: RemoteMessage,
        messagePayload: JSONObject
    ) {
        // Declared outside the try but only assigned and read inside it.
        var sound: String
        try {

            Logger2.logDebug(
                "MyFirebaseNotificationService",
                "Payload: $messagePayload"
            )
            // getString and getJSONObject throw when a key is missing or has the wrong type, and
            // the catch below then drops the whole notification. "response" and "notification"
            // only arrive as objects because dataToJson parsed their text.
            val responseType = messagePayload.getString("responseType")
            val responseObj = messagePayload.getJSONObject("response")
            val notificationObj = messagePayload.getJSONObject("notification")
            val body = notificationObj.getString("body")
            val title = notificationObj.getString("title")
            // These defaults remain when the responseType branch below does not fill them, so the
            // intent still carries alertInfo 0 or an empty roomInfo.
            var alertCode = 0
            var userInfo = 0
            var roomInfo = ""
            var msgInfo = ""
            var appointmentInfo = ""
            // A payload without "sound" throws here, so nothing is posted.
            sound = messagePayload.getString("sound")
            var customerCode: String = ""
            if (messagePayload.has("customer_code")) {
                customerCode = messagePayload.getString("customer_code")
            }
            // Keeps the same rule as onMessageReceived for any direct caller of this public
            // method.
            if (responseType == "11") {
                ChatSocketManager.redirectToLogin(true, false)
            } else {
                val callbackUrl: String =
                    if (messagePayload.has("callback_url"))
                        messagePayload.getString("callback_url") else ""
                // The request is fire-and-forget: the notification below is posted without waiting
                // for it, customerCode may be empty, and the same call is made for every
                // responseType except "11", including ones that post nothing.
                if (callbackUrl.isNotEmpty()) {
                    val apiService = ApiClient.getRetrofit(false,
                        false).create(SupportApi::class.java)
                    // request on a background scheduler, results delivered on the main thread
                    apiService.fetchFromUrl(customerCode, callbackUrl)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            NotifyingFunctionConsumer(ResultHandler.emptyResponseHandler, 25),
                            NotifyingFunctionConsumer(ResultHandler.deliveryStatusErrorHandler, 26)
                        )
                }
                when {
                    // Both values must be ints under response.data.payload. org.json getInt also
                    // accepts numeric strings such as "3", but a missing or non-numeric value
                    // throws and drops the notification.
                    responseType == "7" -> {
                        alertCode = responseObj.getJSONObject("data").getJSONObject("payload")
                            .getInt("alertInfo")
                        userInfo = responseObj.getJSONObject("data").getJSONObject("payload")
                            .getInt("userInfo")
                    }
                    // Type "8" reads no payload fields; only its title and body are used below.
                    responseType == "8" -> {
                        Logger2.logFlag("responseType", false)
                    }
                    // Type "5" needs no payload field, so a missing response.data is tolerated for
                    // it but not for "1" or "6".
                    responseType == "1" || responseType == "5" || responseType == "6" -> {
                        if (responseType == "1") {
                            msgInfo = responseObj.getJSONObject("data")
                                .getJSONObject("payload").getString("messageInfo")
                        } else if (responseType == "6") {
                            appointmentInfo = responseObj.getJSONObject("data")
                                .getJSONObject("payload").getString("appointmentInfo")
                        }

                    }
                    else -> {
                        // Every other type, including "2", "4" and "9", lands here. optString
                        // yields "" for a missing roomInfo, but response.data.payload must still
                        // exist or getJSONObject throws.
                        roomInfo = responseObj.getJSONObject("data")
                            .getJSONObject("payload").optString("roomInfo")
                    }
                }
                val intent: Intent
                intent = when {
                    // The stored login flag picks the launch screen. Both targets receive the same
                    // extras, so the receiving screen decides what to do with them.
                    Logger2.getBooleanPref("is_login", false) -> {
                        Intent(applicationContext, SplashActivity::class.java)
                    }
                    else -> {
                        Intent(applicationContext, LoginOtpActivity::class.java)
                    }
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("responseType", responseType)
                intent.putExtra("roomInfo", roomInfo)
                intent.putExtra("msgInfo", msgInfo)
                // Added only when non-empty, so receivers can tell an absent code from a set one.
                if (customerCode.isNotEmpty()) {
                    intent.putExtra("customer_code", customerCode)
                }
                // A responseType outside these cases, for example "3", posts nothing, although the
                // callback request above was still sent.
                when (responseType) {
                    "1" -> {
                        showNotification(title, body, intent, sound)
                    }
                    "2", "9" -> {
                        // The notification is suppressed only when pendingRoute is non-empty,
                        // AppGlobals.isReady is false and the app is in the foreground; any one of
                        // the three conditions lets it through.
                        if (AppConstants.pendingRoute.isEmpty() || AppGlobals.isReady ||
                            ConstraintTables.isAppInBackground(
                                applicationContext
                            )) {
                            showNotification(title, body, intent, sound)
                        }
                    }
                    "4" -> {
                        // The call flow receives the original RemoteMessage, so it reads the
                        // unparsed data map rather than messagePayload.
                        showVideoCall(message)
                    }
                    "5" -> {
                        showNotification(title, body, intent, sound)
                        // Subscribers of missedCallEvent get true only after the notification has
                        // been posted.
                        AppConstants.missedCallEvent.onNext(true)
                    }
                    "6" -> {
                        intent.putExtra("appointmentInfo", appointmentInfo)
                        showNotification(title, body, intent, sound)
                    }
                    "7" -> {
                        intent.putExtra("alertInfo", alertCode)
                        intent.putExtra("userInfo", userInfo)
                        intent.putExtra("patient_name", title)
                        // Html.fromHtml strips markup for types "7" and "8", so the notification
                        // shows plain text. A body of "<b>Alert</b>" becomes "Alert".
                        showNotification(title,
                            Html.fromHtml(body).toString(),
                            intent,
                            sound)
                    }
                    "8" -> showNotification(title,
                        Html.fromHtml(body).toString(),
                        intent,
                        sound)
                }

            }
        } catch (exception: java.lang.Exception) {
            Logger2.logError(
                "sendNotification error: ",
                exception,
                "MyFirebaseNotificationService"
            )
            AppUtils.logException(exception)
        }
    }

    /**
     * FCM data values are always strings. Trimmed values beginning with "{" or "[" are parsed into
     * a JSONObject or JSONArray so nested fields can be read, and other values are stored
     * untrimmed. For example " {\"a\":1}" becomes an object while "7" stays the string "7".
     * Malformed JSON throws, and the callers catch it and drop the message.
     */
    private fun dataToJson(data: Map<String, String>): JSONObject {
        val json = JSONObject()
        for ((key, value) in data) {
            val trimmed = value.trim()
            json.put(key, when {
                trimmed.startsWith("{") -> JSONObject(trimmed)
                trimmed.startsWith("[") -> org.json.JSONArray(trimmed)
                else -> value
            })
        }
        return json
    }

    /**
     * Posts one notification whose tap launches the given intent. The channel, sound and vibration
     * all depend on the sound label, so callers must pass a label that RingtoneResolver can map.
     */
    fun showNotification(
        title: String,
        body: String,
        intent: Intent,
        sound: String
    ) {
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val ringtoneResolver = RingtoneResolver(applicationContext)
        // The lowercased label serves as both the channel id and the sound lookup key, so "Ring"
        // and "ring" share one channel.
        ringtoneResolver.label = sound.lowercase()
        // drawable resource id of the small notification icon
        val icon = 2131231428
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // A random request code makes each PendingIntent distinct, so a later notification with a
        // matching intent does not replace the extras of an earlier one. Android 12 and later
        // require an explicit mutability flag.
        val pending: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.getActivity(
                    applicationContext, AppGlobals.secureRandom.nextInt(),
                    intent, PendingIntent.FLAG_IMMUTABLE)
            else
                PendingIntent.getActivity(
                    applicationContext, AppGlobals.secureRandom.nextInt(),
                    intent, PendingIntent.FLAG_ONE_SHOT)
        val lines: MutableList<CharSequence> = ArrayList()
        lines.add(body)
        val manager = ringtoneResolver.nMgr
        var notification: Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android keeps the sound, vibration and light settings of the first channel
                // created with a given id and ignores changes on later createNotificationChannel
                // calls, so new settings for an existing label will not take effect.
                val channel = NotificationChannels.createChannel(ringtoneResolver.label)
                val audio =
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                NotificationChannels.setChannelDescription(channel)
                NotificationChannels.enableLights(channel)
                NotificationChannels.setLightColor(channel)
                val soundUri = ringtoneResolver.resolveSoundUri(ringtoneResolver.label.orEmpty())
                // When no URI resolves for the label, the channel keeps the system default sound.
                if (soundUri != null) {
                    channel.setSound(soundUri, audio)
                }
                // On Android 8 and later this channel pattern applies; the builder's setVibrate
                // pattern below is ignored on those versions.
                channel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
                channel.enableVibration(true)
                manager.createNotificationChannel(channel)
            }
            // The builder's channel id must equal the label used for the channel above, or the
            // notification would target a channel that does not exist.
            val b = NotificationCompat.Builder(applicationContext,
                ringtoneResolver.label.orEmpty())
            b.setVibrate(longArrayOf(0, 100, 100, 100, 100, 100))
            b.setSmallIcon(icon, 100)
            b.setColor(ContextCompat.getColor(applicationContext,
                R.color.colorPrimary))
            b.setContentTitle(title)
            b.setAutoCancel(true)
            val style =
                NotificationCompat.BigTextStyle()
            style.bigText(body)
            b.setStyle(style)
            b.setContentIntent(pending)
            b.setContentText(body)
            notification = b.build()
        } else {
            @Suppress("DEPRECATION")
            val b = NotificationCompat.Builder(applicationContext)
            b.setTicker(title)
            b.setWhen(0)
            b.setAutoCancel(true)
            b.setContentTitle(title)
            b.setContentIntent(pending)
            b.setContentText(body)
            b.setSound(ringtoneResolver.resolveSoundUri(ringtoneResolver.label.orEmpty()))
            b.setSmallIcon(icon)
            b.setColor(ContextCompat.getColor(applicationContext,
                R.color.colorPrimary))
            val style =
                NotificationCompat.BigTextStyle()
            style.bigText(body)
            b.setStyle(style)
            notification = b.build()
        }
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        // A fresh random id makes each post a separate notification instead of updating the
        // previous one.
        manager.notify(SecureRandom().nextInt(), notification)
    }

    /**
     * Restores session tokens and the socket state needed for a call, then either opens the call
     * screen or shows an incoming-call notification, depending on the OS version and whether the
     * app is in the foreground.
     */
    fun showVideoCall(message: RemoteMessage) {
        try {
            // Tokens are copied into AppFlags only when non-empty, so an empty preference never
            // clears a value already held in memory.
            if (Logger2.getStringPref("node_token", "").isNotEmpty()) {
                AppFlags.nodeToken = Logger2.getStringPref("node_token", "")
            }
            if (Logger2.getStringPref("access_token", "").isNotEmpty()) {
                AppFlags.accessToken = Logger2.getStringPref("access_token", "")
            }
            AppUtils.runOnNewThread("")
            val socketManager = AppConstants.chatSocketManager
            // With no active call, the app is marked as being in the background with a pending
            // call before the socket connects; otherwise ActionTask(22) runs on a new thread.
            if (!AppConstants.isCallActive) {
                AppFlags.appState  = "Background"
                AppConstants.isCallPending = true
                ChatSocketManager.connectSocket()
            } else {
                Thread(ActionTask(22)).start()
            }
        } catch (exception: java.lang.Exception) {
            Logger2.logError(
                "showVideoCall error: ",
                exception,
                "MyFirebaseNotificationService"
            )
        }
        // The analytics event is recorded only when AppApplication.domainHelper is set.
        if (null != AppApplication.domainHelper) AnalyticsTracker.validateEvent("Video Call Received")
        // On Android 9 and below the ringtone plays and the screen is opened in every case; only
        // the foreground flag changes the target activity.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P) {
            ConstraintTables.playCallRingtone(applicationContext)
            redirectToVideoActivity(message,
                !ConstraintTables.isAppInBackground(applicationContext))
        } else {

            // Android 10 and later restrict starting activities from the background, so there the
            // app opens the call screen only when it is in the foreground and otherwise shows an
            // incoming-call notification.
            if (!ConstraintTables.isAppInBackground(applicationContext)
            ) {
                AppFlags.appState = "Foreground"
                ConstraintTables.playCallRingtone(applicationContext)
                redirectToVideoActivity(message, true)
            } else {
                AppFlags.appState = "Background"

                try {
                    Logger2.logDebug("MyFirebaseNotificationService",
                        "setUpIntentForAndroid10: " + message.data.keys)
                    val map = message.data
                    val jsonObject = JSONObject(map)
                    if (jsonObject.has("type")) {
                        val type = jsonObject.getString("type")
                        // Uses the same field rules as redirectToVideoActivity plus isVideoNotif.
                        // A missing roomId, participantId, token or hasVideo throws, and the catch
                        // below logs it, so no call notification appears.
                        if (type == "4") {
                            val roomId = jsonObject.getString("roomId")
                            val userIdentity = jsonObject.getString("participantId")
                            val voipToken = jsonObject.getString("token")
                            val isVideo = jsonObject.getInt("hasVideo")
                            var isVideoCall = false
                            if (isVideo != 0) {
                                isVideoCall = true
                            }
                            // Gson maps the whole data map by JSON key into NotificationData,
                            // which travels as the notif_data extra.
                            val notification: NotificationData = ChatSocketManager.getGson()
                                .fromJson(jsonObject.toString(), NotificationData::class.java)
                            val intent = Intent()
                            intent.putExtra("roomId", roomId)
                            intent.putExtra("isVideoNotif", true)
                            intent.putExtra("userIdentity", userIdentity)
                            intent.putExtra("voipToken", voipToken)
                            intent.putExtra("type", type)
                            intent.putExtra("isVideoCall", isVideoCall)
                            intent.putExtra("notif_data", notification)
                            CallNotifier(applicationContext).showIncomingCallNotification(intent.extras)
                        } else {
                            val intent = Intent(applicationContext, SplashActivity::class.java)
                        }
                    } else {
                        val intent = Intent(applicationContext, SplashActivity::class.java)
                    }
                } catch (exception: java.lang.Exception) {
                    Logger2.logError(
                        "setUpIntentForAndroid10 error: ",
                        exception,
                        "MyFirebaseNotificationService"
                    )
                    AppUtils.logException(exception)
                    val intent = Intent(applicationContext, SplashActivity::class.java)
                }
            }
            // Logs the state set by whichever branch ran.
            Logger2.logDebug("MyFirebaseNotificationService", "App State: " + AppFlags.appState)
            }
            }

    /**
     * Acts only for data with type "4"; any other type, or no type, returns without starting
     * anything.
     */
    fun redirectToVideoActivity(msgData: RemoteMessage, isForground: Boolean) {
        try {
            Logger2.logDebug("MyFirebaseNotificationService",
                "redirectToVideoActivity: " + msgData.data.keys)
            val map = msgData.data
            val jsonObject = JSONObject(map)
            if (jsonObject.has("type")) {
                val type = jsonObject.getString("type")
                if (type == "4") {
                    val roomId = jsonObject.getString("roomId")
                    val userIdentity = jsonObject.getString("participantId")
                    val voipToken = jsonObject.getString("token")
                    // Data values are strings, and org.json getInt converts "1" to 1; any non-zero
                    // value means a video call, so "0" gives an audio-only call and non-numeric
                    // text throws.
                    val isVideo = jsonObject.getInt("hasVideo")
                    var isVideoCall = false
                    if (isVideo != 0) {
                        isVideoCall = true
                    }
                    val notification: NotificationData = ChatSocketManager.getGson()
                        .fromJson(jsonObject.toString(), NotificationData::class.java)
                    val intent = Intent()
                    intent.putExtra("roomId", roomId)
                    intent.putExtra("userIdentity", userIdentity)
                    intent.putExtra("voipToken", voipToken)
                    intent.putExtra("type", type)
                    intent.putExtra("isVideoCall", isVideoCall)
                    intent.putExtra("notif_data", notification)
                    if (isForground) {
                        intent.putExtra("video_from_forground", true)
                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
                        // the service's application context, not from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.setClass(this, VideoCallActivity::class.java)
                        applicationContext.startActivity(intent)
                        // postValue delivers the call-ended and call-active values on the main
                        // thread later, so observers may see them after VideoCallActivity has
                        // started.
                        AppConstants.callEndedState.postValue(false)
                        AppConstants.callActiveState.postValue(true)
                    } else {
                        // In the background the launch goes through SplashActivity, and the
                        // isVideoNotif extra tells it the intent carries a call.
                        intent.putExtra("isVideoNotif", true)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.setClass(this, SplashActivity::class.java)
                        applicationContext.startActivity(intent)

                    }
                }
            }
        } catch (exception: java.lang.Exception) {
            Logger2.logError(
                "redirectToVideoActivity: ",
                exception,
                "MyFirebaseNotificationService"
            )
            AppUtils.logException(exception)
        }
    }

}

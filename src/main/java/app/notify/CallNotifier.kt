/*
 * Builds and posts two kinds of call notification: a missed-call notice that opens the splash
 * screen, and an incoming-call notice with reject and accept actions and a full-screen intent.
 * Both paths call recreateChannel before building, so the silent high-importance channel exists
 * before anything is posted. The incoming path first fills the shared caller, status and avatar
 * fields from the bundle through loadCallerData, then the builder reads them. The missed-call path
 * reads avatar as an earlier load left it, which is null if none has run. Errors in either path
 * are caught and logged, not thrown to the caller.
 */
package app.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import app.analytics.AnalyticsTracker
import app.common.AppUtils
import app.logging.Logger2
import app.format.UrlUtils
import com.bumptech.glide.Glide
import com.d2d.mobile.AppApplication
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.model.NotificationData
import com.d2d.mobile.screens.splash_screen.SplashActivity
import com.mdstelehealth.provider.R
import io.sentry.hints.ConstraintTables
import java.security.SecureRandom

class CallNotifier(
    val context: Context,
) {
    companion object {
        const val LEGACY_CHANNEL_ID = "D2D Voip Id"
        const val CHANNEL_ID = "CALL_NOTIFICATION"
        const val CHANNEL_NAME = "Call Notifications"
        const val CALL_GROUP = "CALL_GROUP"
    }

    /**
     * caller and status start as the app name and keep it until loadCallerData finds notif_data in
     * a bundle.
     */
    var caller = context.resources.getString(R.string.app_name)
    var status = context.resources.getString(R.string.app_name)
    var avatar: Bitmap? = null
    /**
     * Looked up once at construction and reused by every post, delete and create call below.
     */
    val notifManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Below API 26 channels do not exist, so nothing is done. Deleting the legacy channel leaves
     * only the new one in the app's settings. Creating a channel whose id already exists does not
     * change its importance, sound or vibration, so the settings below take effect only the first
     * time.
     */
    fun recreateChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        notifManager.getNotificationChannel(LEGACY_CHANNEL_ID)?.let {
            notifManager.deleteNotificationChannel(LEGACY_CHANNEL_ID)
        }
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        // The channel makes no sound or vibration of its own; the incoming call is heard only
        // through the ringtone started after posting.
        channel.setSound(null, null)
        channel.enableVibration(false)
        notifManager.createNotificationChannel(channel)
    }

    /**
     * Without notif_data, the fields keep whatever values they last had. A value that is not
     * NotificationData makes the cast throw; in the incoming path the outer catch handles it.
     */
    fun loadCallerData(extras: Bundle) {
        if (extras.containsKey("notif_data")) {
            val notificationModel = extras.get("notif_data") as NotificationData
            caller = "${notificationModel.participantTitle} ${notificationModel.participantName}"
            status = AppUtils.getLabel(context, "incoming_call")
            if (!TextUtils.isEmpty(notificationModel.participantImage)) {
                try {
                    // submit(90, 90).get() blocks the calling thread until Glide has loaded and
                    // scaled the image, or has failed.
                    avatar = Glide.with(context)
                        .asBitmap()
                        .load(UrlUtils.ensureAbsoluteUrl(notificationModel.participantImage!!))
                        .submit(90, 90)
                        .get()
                } catch (e: Exception) {
                    // Any load or decode failure falls back to the placeholder, so the
                    // notification still gets a large icon.
                    e.printStackTrace()
                    avatar = BitmapFactory.decodeResource(
                        context.getResources(),
                        R.drawable.temp_placeholder
                    )
                }
            } else {
                avatar = BitmapFactory.decodeResource(context.getResources(), R.drawable.temp_placeholder)
            }
        }
    }

    fun showMissedCallNotification(title: String?, roomInfo: String) {
        try {
            // The analytics event is sent only when domainHelper is set; the notification is
            // posted either way.
            if (AppApplication.domainHelper != null) {
                AnalyticsTracker.validateEvent("Video Call Missed")
            }
            val call1Intent = Intent(context, SplashActivity::class.java)
            call1Intent.putExtra("responseType", "2")
            call1Intent.putExtra("roomInfo", roomInfo)
            call1Intent.putExtra("customer_code", AppUtils.getCustomerCode())
            call1Intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            call1Intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
            // is used there. A random request code gives each missed call its own PendingIntent,
            // which stops an earlier one from being reused with old extras.
            val main1Pending = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.getActivity(
                    context, AppGlobals.secureRandom.nextInt(), call1Intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            else
                PendingIntent.getActivity(
                    context, AppGlobals.secureRandom.nextInt(), call1Intent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            recreateChannel()
            val builder1 = NotificationCompat.Builder(context, CHANNEL_ID)
            builder1.setContentTitle(title)
            builder1.setContentText(AppUtils.getLabel(context, "missed_call"))
            builder1.setLargeIcon(avatar)
            builder1.setSmallIcon(R.drawable.missed_call)
            builder1.setWhen(System.currentTimeMillis())
            builder1.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder1.setCategory(Notification.CATEGORY_MISSED_CALL)
            builder1.setAutoCancel(true)
            builder1.setContentIntent(main1Pending)
            // A random id posts each missed call as a separate notification instead of replacing
            // the previous one.
            notifManager.notify(SecureRandom().nextInt(), builder1.build())
        } catch (e: Exception) {
            Logger2.logError("showMissedCallNotification error: ", e, false)
        }
    }

    fun showIncomingCallNotification(callNotificationBundle: Bundle?) {
        try {
            val intentReceive = Intent(context, SplashActivity::class.java)
            intentReceive.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intentReceive.putExtra("call_response_key", "call_receive")
            // A millisecond timestamp as the action makes these intents differ from those of an
            // earlier call. PendingIntent matching compares the action and the request code, not
            // the extras.
            intentReceive.action = System.currentTimeMillis().toString()
            callNotificationBundle?.let { intentReceive.putExtras(it) }

            val intentCancel = Intent(context, SplashActivity::class.java)
            intentCancel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intentCancel.putExtra("call_response_key", "call_cancel")
            intentCancel.action = System.currentTimeMillis().toString()
            callNotificationBundle?.let { intentCancel.putExtras(it) }

            val intentOpen = Intent(context, SplashActivity::class.java)
            intentOpen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intentOpen.action = System.currentTimeMillis().toString()
            callNotificationBundle?.let { intentOpen.putExtras(it) }

            val sdk = Build.VERSION.SDK_INT
            // Fixed request codes 1200, 1201 and 1202 keep the accept, reject and open intents
            // apart. On S and above, CANCEL_CURRENT discards any matching older PendingIntent so
            // the new bundle is used; below S, UPDATE_CURRENT puts the new extras into the
            // existing one.
            val acceptPI = if (sdk >= Build.VERSION_CODES.S)
                PendingIntent.getActivity(
                    context, 1200, intentReceive,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                )
            else
                PendingIntent.getActivity(
                    context, 1200, intentReceive,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

            val cancelPI = if (sdk >= Build.VERSION_CODES.S)
                PendingIntent.getActivity(
                    context, 1201, intentCancel,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                )
            else
                PendingIntent.getActivity(
                    context, 1201, intentCancel,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

            val openPI = if (sdk >= Build.VERSION_CODES.S)
                PendingIntent.getActivity(
                    context, 1202, intentOpen,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                )
            else
                PendingIntent.getActivity(
                    context, 1202, intentOpen,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

            recreateChannel()

            var builder2: NotificationCompat.Builder? = null
            // With a null bundle, no notification is built and no ringtone plays, but the timeout
            // task below is still scheduled.
            if (callNotificationBundle != null) {
                loadCallerData(callNotificationBundle)
                builder2 = NotificationCompat.Builder(context, CHANNEL_ID)
                builder2.setContentTitle(caller)
                builder2.setContentText(status)
                builder2.setLargeIcon(avatar)
                builder2.setSmallIcon(R.drawable.missed_call)
                builder2.addAction(R.drawable.ic_end_call, AppUtils.getLabel(context, "reject"), cancelPI)
                builder2.addAction(R.drawable.ic_accept_call, AppUtils.getLabel(context, "accept"), acceptPI)
                builder2.setPriority(NotificationCompat.PRIORITY_HIGH)
                // Ongoing stops the user from swiping the notification away; auto-cancel removes
                // it when its content is tapped.
                builder2.setOngoing(true)
                builder2.setWhen(System.currentTimeMillis())
                builder2.setCategory(Notification.CATEGORY_CALL)
                builder2.setAutoCancel(true)
                builder2.setGroup(CALL_GROUP)
                // The full-screen intent opens the splash screen over the lock screen for the
                // incoming call, with high priority.
                builder2.setFullScreenIntent(openPI, true)
            }
            val callNotification: Notification? = builder2?.build()
            callNotification?.let {
                notifManager.notify(SecureRandom().nextInt(), it)
                // The ringtone starts only after a notification is actually posted.
                ConstraintTables.playCallRingtone(context)
            }
            // Reached only if every earlier step succeeded. An exception skips the scheduling and
            // goes to the catch.
            AppUtils.scheduleTimeout(CallRetryTask(callNotificationBundle, 0, this))
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e)
        }
    }
}

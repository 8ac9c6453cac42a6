/*
 * Installs itself as the process-wide uncaught exception handler as soon as it is constructed, and
 * keeps the handler it replaced. On a crash, anything other than an IllegalStateException first
 * starts a TaskThread and waits 2.5 s. The message and the details of the top stack frame are then
 * sent to Sentry at FATAL level. An IllegalStateException then opens CrashActivity, unless it is
 * already showing. Any other exception schedules a relaunch of SplashActivity and hands the crash
 * to the previous handler.
 */
package app.core4

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import background.TaskThread
import com.d2d.mobile.global.AppGlobals
import com.d2d.mobile.screens.crash.CrashActivity
import com.d2d.mobile.screens.splash_screen.SplashActivity
import io.sentry.Sentry
import io.sentry.SentryLevel

class CrashHandler(
    val context: Context
) : Thread.UncaughtExceptionHandler {
    /**
     * The property initializer runs before the init block, so this captures the handler that was
     * installed before this one; the `!!` below throws if there was none.
     */
    val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(
        thread: Thread,
        ex: Throwable
    ) {
        try {
            // IllegalStateException skips the background thread and the wait.
            if (ex !is IllegalStateException) {
                TaskThread(2, this).also { it.start() }
                // If the sleep is interrupted, the catch below swallows the InterruptedException
                // and the Sentry report is skipped.
                Thread.sleep(2500)
            }

            // An exception with a null message is not reported at all.
            ex.message?.let {
                FatalErrorReporter(
                    ex.stackTrace[0].lineNumber,
                    it, ex.stackTrace[0].methodName,
                    ex.stackTrace[0].className,
                ).let { reporter ->
                    Sentry.configureScope(reporter)
                }
                Sentry.captureMessage(it, SentryLevel.FATAL)
            }
        } catch (ignored: InterruptedException) {
        }

        if (ex is IllegalStateException) {
            val crashVisible: Boolean =
                CrashActivity.crashVisible
            // The flag stops a second CrashActivity from being stacked on one that is already
            // visible.
            if (!crashVisible) {
                val restartIntent = Intent(
                    context,
                    CrashActivity::class.java
                )
                // NEW_TASK together with CLEAR_TASK replaces every activity in the existing task
                // with CrashActivity.
                restartIntent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                context.startActivity(restartIntent)
            }
        } else {
            // This branch never calls defaultHandler.
            val restartIntent = Intent(context, SplashActivity::class.java)
            restartIntent.putExtra("crash", true)
            restartIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

            val pendingIntent: PendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // A random request code keeps this PendingIntent from matching and reusing one
                    // created with an equal code.
                    PendingIntent.getActivity(
                        context,
                        AppGlobals.secureRandom.nextInt(),
                        restartIntent, PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        context,
                        AppGlobals.secureRandom.nextInt(),
                        restartIntent,
                        PendingIntent.FLAG_ONE_SHOT
                    )
                }

            val mgr = context
                .getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // This is `AlarmManager.set` in indexer form, with an RTC wall-clock time 100 ms from
            // now.
            mgr[AlarmManager.RTC, System.currentTimeMillis() + 100] = pendingIntent

            // The alarm is registered before the previous handler runs, so the relaunch is already
            // pending.
            defaultHandler!!.uncaughtException(thread, ex)
        }
    }
}

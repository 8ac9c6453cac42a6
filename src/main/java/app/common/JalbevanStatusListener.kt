/*
 * Turns each SDK status report into a log line, a Sentry INFO message when the SDK is not ready
 * and is not downloading models, and a TaskRunner carrying the status that is posted to the UI
 * thread.
 */
package app.common

import ai.jalbevan.passiosdk.passiofood.JalbevanSDK
import android.app.Activity
import android.content.Context
import app.background.DispatchTask
import status.SdkStatus
import status.SdkStatusCode
import io.sentry.Sentry
import io.sentry.SentryLevel
import app.logging.Logger2
import app.tasks2.TaskRunner

class JalbevanStatusListener(private val context: Context) : (SdkStatus) -> Unit {
    override fun invoke(jalbevanStatus: SdkStatus) {
        val message = "Configure Message: $jalbevanStatus"
        Logger2.log(message, false)
        if (!JalbevanSDK.getInstance().isSDKReady() && jalbevanStatus.code != SdkStatusCode.IS_DOWNLOADING_MODELS) {
            Sentry.configureScope(DispatchTask(message, 2))
            Sentry.captureMessage(message, SentryLevel.INFO)
        }

        (context as Activity).runOnUiThread(
            TaskRunner(
                5,
                jalbevanStatus
            )
        )
    }

}

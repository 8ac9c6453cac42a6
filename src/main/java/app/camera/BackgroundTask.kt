/*
 * Starts the camera and handles several screen jobs as Runnables, each holding everything it needs
 * in constructor fields. The camera tasks must run only after the provider future is set up. They
 * bind a preview and a frame analyzer to the screen's lifecycle, record the resolutions CameraX
 * chose on the shared CameraController, and set up the scanner's coordinate matrices before the
 * callback runs. The other tasks build a chat message and hand it to the UI thread, show a
 * patient's time totals, or save a patient's times and refresh that row.
 */
package app.camera

import ai.jalbevan.passiosdk.core.utils.ImageUtils
import android.graphics.Matrix
import android.util.Log
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import app.common.AppUtils
import app.util.SdkLog
import chat.SendMessageRunnable
import com.d2d.mobile.AppApplication
import com.d2d.mobile.model.chat.ChatMessage
import com.d2d.mobile.model.chat.ChatMessageWithUsers
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment
import com.d2d.mobile.screens.home.ui.patient.PatientDetailFragment
import com.d2d.mobile.screens.home.ui.patient.PatientListFragment
import com.google.common.util.concurrent.ListenableFuture
import com.mdstelehealth.provider.R
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlin.jvm.internal.Ref

class BackgroundTask0(private val this0: CameraController, private val cameraProviderFuture: ListenableFuture<*>, private val screen: CameraViewProvider,
                      private val cameraSelector: CameraSelector, private val rotation: Int, private val callback: () -> Unit) : Runnable {
    override fun run() {
        // get() blocks this thread until the future is done. It sits outside the try, so an
        // exception from it leaves run() instead of being logged below.
        val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
        this0.cameraProvider = cameraProvider
        // Unbind use cases before rebinding
        cameraProvider.unbindAll()

        // Preview
        val builder = Preview.Builder()
        // Set initial aspect ratio and rotation
        builder.setTargetRotation(rotation)
        builder.setTargetAspectRatio(AspectRatio.RATIO_16_9)
        val preview = builder.build()
        // The mode is set before the surface provider is handed to the preview, so it is in place
        // when the surface is requested.
        screen.preview().implementationMode = PreviewView.ImplementationMode.PERFORMANCE
        preview.setSurfaceProvider(screen.preview().surfaceProvider)

        // Image analyzer
        val analysisBuilder = ImageAnalysis.Builder()
        analysisBuilder.setTargetRotation(rotation)
        analysisBuilder.setTargetAspectRatio(AspectRatio.RATIO_16_9)
        val imageAnalysis = analysisBuilder.build()
        val analyzer = FrameAnalyzer(this0)
        // Frames reach FrameAnalyzer on the controller's executor, not on the thread running this
        // task.
        imageAnalysis.setAnalyzer(this0.executor, analyzer)
        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            this0.camera = this0.cameraProvider!!.bindToLifecycle(screen.lifecycleOwner(), cameraSelector, preview, imageAnalysis)
            // These resolutions are only known once binding succeeds. They are null for a use case
            // that is not attached, and the `!!` reads below then throw into the catch.
            this0.frameSize = imageAnalysis.attachedSurfaceResolution
            this0.previewSize = preview.attachedSurfaceResolution
            val scanner = this0.scanner
            if (scanner != null) {
                val width = this0.frameSize!!.width
                val height = this0.frameSize!!.height
                this0.previewSize!!.width
                this0.previewSize!!.height
                // A null rotation counts as 0.
                val sensorRotation = this0.sensorRotation() ?: 0
                scanner.frameWidth = width
                scanner.frameHeight = height
                // The scanner receives the matrix for the frame's width and height, a 360 by 360
                // target and the sensor rotation. For example, a 1280 by 720 frame with rotation
                // 90 gives getTransformationMatrix(1280, 720, 360, 360, 90).
                scanner.frameToODTransform = ImageUtils.getTransformationMatrix(width, height, 360, 360, sensorRotation)
                ImageUtils.getTransformationMatrix(width, height, 260, 260, sensorRotation)
                // Inverse mapping from detector space back to frame space
                val inverse = Matrix()
                // The matrix is attached before it is filled. This works because invert() writes
                // into this same object, so the scanner ends up holding the inverse.
                scanner.odToFrameTransform = inverse
                scanner.frameToODTransform.invert(inverse)
            }
            SdkLog.log("JalbevanCameraXProxy", "Frame size: " + this0.frameSize + ", preview size: " + this0.previewSize)
            // Any binding or sizing failure is logged and skips the callback.
            callback()
        } catch (e: Exception) {
            Log.e("JalbevanCameraXProxy", "Camera binding failed", e)
        }
    }
}

/**
 * The camera start's bind step under the food SDK's name (kind 0): binds preview and analysis with the
 * camera its selector picks, once the provider future is done (BackgroundTask0).
 */
class BackgroundTask(private val state: CameraController, private val providerFuture: futures.FutureHandle, private val screen: CameraViewProvider,
                     private val selector: lens.LensSelector, private val callback: () -> Unit, private val rotation: Int, private val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 0 throws IllegalStateException, and the message names the kind.
        check(kind == 0) { "BackgroundTask kind $kind" }
        // Runs the bind step on the calling thread, after converting the lens selector to a
        // CameraSelector.
        BackgroundTask0(state, providerFuture, screen, selector.toCameraSelector(), rotation, callback).run()
    }
}

/**
 * Builds the outgoing message with the fragment's current user and room. The send itself is left
 * to SendMessageRunnable on the UI thread.
 */
class BackgroundTask1(private val localClientId: String, private val this0: ChatDetailFragment, private val msg: String, private val messageType: Int, private val encounter: String, private val encounterId: Ref.ObjectRef<String>) : Runnable {
    override fun run() {
        try {
            val chatMessageObj = ChatMessage(localClientId)
            chatMessageObj.chatMsgFromUserId = this0.currentUserId
            chatMessageObj.chatMsgText = msg
            chatMessageObj.chatMsgType = messageType
            chatMessageObj.chatMsgRoom = this0.roomId
            val messageObject = ChatMessageWithUsers()
            messageObject.chatMessage = chatMessageObj
            if (encounter.isNotEmpty()) {
                // If the room has no encounter loaded, both fields become null even though the
                // encounter argument is not empty.
                messageObject.encounter = this0.roomEncounter?.encounter
                chatMessageObj.encounter = this0.roomEncounter?.encounter
            }
            // When the fragment has no activity, nothing is posted and the message is not sent.
            this0.activity?.runOnUiThread(SendMessageRunnable(encounterId, msg, messageType, this0, localClientId, chatMessageObj, messageObject))
        } catch (e: Exception) {
            // Only exceptions that carry a message reach Sentry. Every exception is still passed
            // to AppUtils.logException.
            e.message?.let { Sentry.captureMessage("SentMessage 1 : $it", SentryLevel.ERROR) }
            AppUtils.logException(e)
        }
    }
}

class BackgroundTask2(val dailyMonitoringTime: Long?, private val dailyInteractiveTime: Long?, private val monitoringTime: Long?, private val interactiveTime: Long?, private val this0: PatientDetailFragment, private val patientId: Int) : Runnable {
    override fun run() {
        try {
            // Null times count as 0. For example, daily values of 300 and 600 give 900.
            val totalTime = (dailyMonitoringTime ?: 0L) + (dailyInteractiveTime ?: 0L)
            val monitoringTime = (monitoringTime ?: 0L) + (interactiveTime ?: 0L)
            // The fragment may have switched to another patient while this task waited. The
            // comparison is on the id as a string, and a mismatch leaves the screen unchanged.
            if (this0.patientId == "" + patientId) {
                var interactiveTime = "N/A ${AppUtils.getLabel(this0.requireActivity(), "interactive")}"
                if (totalTime > 0) interactiveTime = "${AppUtils.formatTimeSpent(this0.requireActivity(), "" + totalTime)} ${AppUtils.getLabel(this0.requireActivity(), "interactive")}"

                /* Timestamps Section */
                this0.binding?.tvTotalTime?.text = AppUtils.formatTimeSpent(this0.requireActivity(), "" + (totalTime + monitoringTime))
                this0.binding?.tvTimeBreakdown?.visibility = View.VISIBLE
                // Shows, for example, "(<180 formatted> monitoring + <900 formatted>
                // interactive)", or "N/A interactive" when the daily total is 0.
                this0.binding?.tvTimeBreakdown?.text = "(${AppUtils.formatTimeSpent(this0.requireActivity(), "" + monitoringTime)} ${AppUtils.getLabel(this0.requireActivity(), "monitoring")} + $interactiveTime)"

                /* Monitoring */
                val monitoringCheckedState = try {
                    this0.binding?.layoutMonitoring?.root?.findViewById<SwitchCompat>(R.id.swMonitoring)?.isChecked == true
                } catch (e: Exception) {true}
                if (!monitoringCheckedState) this0.showToast()
            }
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }
}

class BackgroundTask3(private val patientId: Int, val startTime: Long?, val endTime: Long?, val monitoringTime: Long?, val interactiveTime: Long?, val this0: PatientListFragment) : Runnable {
    override fun run() {
        try {
            /* Updating the patient time into room db */
            AppApplication.getAppDatabase().patientDao().updatePatientFields(patientId, "" + startTime, "" + endTime, "" + monitoringTime, "" + interactiveTime)
            /* Updating the view after checking for the latest result */
            val patientObj = AppApplication.getAppDatabase().patientDao().findById("" + patientId)
            // The UI refresh happens only if the fragment still has an activity and the row was
            // found after the update.
            if (this0.activity != null && patientObj != null) {
                this0.requireActivity().runOnUiThread {
                        /* Refresh the new row */
                        this0.onRowSelected(patientObj)
                }
            }
        } catch (e: Exception) {
            Log.e("PatientListFragment", "updatePatientTime error: " + e.message)
        }
    }
}

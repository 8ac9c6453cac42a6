/*
 * Provides two touch listeners. One turns a tap on the camera preview into a focus-and-metering
 * request on the controller's camera. The other drags a view inside the parent held in CallState,
 * storing each accepted position back in CallState.
 */
package app.camera

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.view.PreviewView
import app.logging.Logger2
import app.socket.CallState
import kotlin.jvm.internal.Ref

class TouchHandler(private val previewView: PreviewView, private val cameraController: CameraController) : View.OnTouchListener {
    /** The food SDK camera start's form (kind 0, tap to focus on the preview view it is set on). */
    constructor(view: View, kind: Int, cameraController: CameraController) : this(view as PreviewView, cameraController)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            // Taking the down event is what lets this listener receive the matching up event.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                // The factory scales touch coordinates by the preview size. A tap at (540, 960) on
                // a 1080 by 1920 view becomes the point (0.5, 0.5).
                val factory = SurfaceOrientedMeteringPointFactory(previewView.width.toFloat(), previewView.height.toFloat())
                val point = factory.createPoint(event.x, event.y)
                // Nothing happens when no camera is bound. disableAutoCancel keeps the focus point
                // until the next request.
                cameraController.camera?.cameraControl?.startFocusAndMetering(
                    FocusMeteringAction.Builder(point).disableAutoCancel().build()
                )
                return true
            }
        }
        return false
    }
}

class TouchListener(private val xDelta: Ref.IntRef, private val yDelta: Ref.IntRef) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                val lParams = view.layoutParams as FrameLayout.LayoutParams
                // Stores how far the finger is from the view's top-left margin, so the view keeps
                // that offset while it moves.
                xDelta.element = x - lParams.leftMargin
                yDelta.element = y - lParams.topMargin
            }
            MotionEvent.ACTION_UP -> Logger2.logEvent("MotionEvent.ACTION_UP", false)
            MotionEvent.ACTION_MOVE -> {
                // Move only while the view stays inside its parent
                if ((x - xDelta.element) + view.width <= CallState.parentView!!.width
                        && (x - xDelta.element) >= 0
                        && (y - yDelta.element) + view.height <= CallState.parentView!!.height
                        && (y - yDelta.element) >= 0) {
                    val layoutParams = view.layoutParams as FrameLayout.LayoutParams
                    layoutParams.leftMargin = x - xDelta.element
                    layoutParams.topMargin = y - yDelta.element
                    // Only the left and top margins place the view, so the right and bottom
                    // margins are cleared.
                    layoutParams.rightMargin = 0
                    layoutParams.bottomMargin = 0
                    view.layoutParams = layoutParams
                    CallState.layoutParams = layoutParams
                }
            }
        }
        // Every event is consumed, including actions not handled above.
        return true
    }
}

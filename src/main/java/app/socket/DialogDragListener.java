/*
 * Lets the user drag and tap the floating call window. A down event records the window's position
 * from CallState.dialogParams and the raw touch point. Each move sets the window to that start
 * position plus the finger's raw offset and pushes it to the WindowManager. An up event within 200
 * ms of the down counts as a tap. The fields carry data from one event of a gesture to the next,
 * so a single instance must see the whole gesture.
 */
package app.socket;

import socket.VideoCallController;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import java.util.ArrayList;

import app.logging.ErrorLogger;

import com.d2d.mobile.global.AppGlobals;

public final class DialogDragListener implements View.OnTouchListener {

    /**
     * Window position and raw touch point taken on ACTION_DOWN; every move is measured from these,
     * not from the previous move.
     */
    public int initialDialogX;
    public int initialDialogY;
    public float touchDownRawX;
    public float touchDownRawY;
    public long touchDownTime;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        try {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                WindowManager.LayoutParams layoutParams = CallState.dialogParams;
                this.initialDialogX = layoutParams.x;
                this.initialDialogY = layoutParams.y;
                this.touchDownRawX = event.getRawX();
                this.touchDownRawY = event.getRawY();
                event.getX();
                event.getY();
                // Down time, compared on ACTION_UP to tell a tap from a drag.
                this.touchDownTime = System.currentTimeMillis();
                return true;
            }
            if (action == MotionEvent.ACTION_UP) {
                // A short press counts as a tap.
                if (System.currentTimeMillis() - this.touchDownTime < 200) {
                    View videoIcon = CallState.videoIcon;
                    // When the video icon is visible, the tap acts as its click; otherwise the tap
                    // minimizes the call view.
                    if (videoIcon != null && videoIcon.getVisibility() == View.VISIBLE) {
                        View clickTarget = CallState.videoIcon;
                        if (clickTarget != null) {
                            clickTarget.performClick();
                        }
                    } else {
                        VideoCallController.minimizeView();
                    }
                }
                return true;
            }
            if (action == MotionEvent.ACTION_MOVE) {
                WindowManager.LayoutParams layoutParams2 = CallState.dialogParams;
                // Raw coordinates are screen-based, so the offset stays correct while the window
                // moves under the finger. For example, start x 100, touch down at raw 300, now at
                // raw 340 gives x = 140.
                layoutParams2.x = this.initialDialogX + ((int) (event.getRawX() - this.touchDownRawX));
                WindowManager.LayoutParams layoutParams3 = CallState.dialogParams;
                layoutParams3.y = this.initialDialogY + ((int) (event.getRawY() - this.touchDownRawY));
                ArrayList arrayList = AppGlobals.pendingItems;
                // The new position is also copied into AppGlobals.pageIndex and pageCount.
                AppGlobals.pageIndex = CallState.dialogParams.x;
                AppGlobals.pageCount = CallState.dialogParams.y;
                ViewManager viewManager = CallState.windowManager;
                if (viewManager != null) {
                    viewManager.updateViewLayout(AppGlobals.currentView, CallState.dialogParams);
                }
                // A move reports false, while down and up report the touch as handled.
                return false;
            }
        } catch (Exception e) {
            // Any exception, including a null dialogParams, is logged, and the touch is reported
            // as not handled.
            ErrorLogger.logError("addWindowManager error: ", e, false);
        }
        return false;
    }
}

/*
 * Drives the timed parts of a Bluetooth measurement on AddBluetoothDetailActivity, updating the
 * screen on each tick and when time runs out. The one-argument constructor makes a 30 s timer with
 * 1 s ticks and kind 0, the phase that logs and advances the measurement. The two-argument
 * constructor makes a 3 s timer with 10 ms ticks, and its kind picks which of three progress bars
 * fills. Kind 0 reads and writes the activity's measurementStep and secondsRemaining, and on
 * finish calls advanceProgress to move to the next step. Callbacks run on the looper of the thread
 * that constructed the timer, and they update views directly.
 */
package app.vitals;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity;

import app.common.AppFlags;
import app.common.AppUtils;
import app.logging.Logger2;
import app.logging.Logger2;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

public final class MeasureCountdownTimer extends CountDownTimer {
    public final int kind;
    public final AddBluetoothDetailActivity activity;

    public MeasureCountdownTimer(AddBluetoothDetailActivity addBluetoothDetailActivity, int i) {
        // 3000 ms at 10 ms intervals gives up to about 300 onTick calls, each adding 1 to a bar.
        // ProgressBar clamps setProgress at its max, so a bar with a smaller max fills and then
        // stays full.
        super(3000L, 10L);
        this.kind = i;
        this.activity = addBluetoothDetailActivity;
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                AddBluetoothDetailActivity this$0 = this.activity;
                try {
                    String byteArrayMessage = "Byte Array Measuring: " + AppFlags.byteArrayLabel;
                    boolean bluetoothEnabled = AddBluetoothDetailActivity.sIsBluetoothEnabled;
                    this$0.logMessage(byteArrayMessage);
                    this$0.logMessage("Continuous Measuring: " + this$0.continuousMeasurements);
                    this$0.logMessage("Empty Measuring: " + this$0.emptyMeasurements);
                    // The elapsed label is measurementStep times 30, so step 2 logs "60 Seconds
                    // Elapsed"; the message is sent to Sentry at INFO level.
                    Sentry.captureMessage("===========================  " + (this$0.measurementStep * 30) + " Seconds Elapsed ===========================", SentryLevel.INFO);
                    // Step 6 ends the chain, because no further advanceProgress call is made.
                    if (this$0.measurementStep != 6) {
                        AddBluetoothDetailActivity.advanceProgress(this$0);
                    }
                } catch (Exception e) {
                    Logger2.logError("timerProgress onFinish error: ", e, false);
                }
                break;
            case 1:
                // Kinds other than 0 only log on finish; they start no next step here.
                Logger2.logEvent("onFinish", false);
                break;
            case 2:
                Logger2.logEvent("onFinish", false);
                break;
            default:
                Logger2.logEvent("onFinish", false);
                break;
        }
    }

    @Override
    public final void onTick(long j) {
        int i = this.kind;
        AddBluetoothDetailActivity addBluetoothDetailActivity = this.activity;
        switch (i) {
            case 0:
                AddBluetoothDetailActivity addBluetoothDetailActivity2 = this.activity;
                // Ticks update the views only up to step 4; in later steps the timer runs without
                // touching them.
                if (addBluetoothDetailActivity2.measurementStep <= 4) {
                    addBluetoothDetailActivity2.getBinding().measurementLayout.progressBar.setProgress(addBluetoothDetailActivity2.getBinding().measurementLayout.progressBar.getProgress() + 1);
                    // The wait text shows from step 2 on and stops once secondsRemaining reaches
                    // 1. The post-decrement displays the current value and then lowers it, so 10
                    // is shown and 9 is stored for the next tick.
                    if (addBluetoothDetailActivity2.measurementStep > 1 && addBluetoothDetailActivity2.secondsRemaining > 1) {
                        TextView textView = addBluetoothDetailActivity2.getBinding().measurementLayout.waitMessage;
                        textView.setText(AppUtils.getLabel(addBluetoothDetailActivity2, "oximeter_wait_msg") + " " + addBluetoothDetailActivity2.secondsRemaining-- + " " + AppUtils.getLabel(addBluetoothDetailActivity2, "seconds"));
                    }
                    // Toggling on each tick makes the pulse icon blink, once per second with the 1
                    // s timer.
                    if (addBluetoothDetailActivity2.getBinding().measurementLayout.pulseIcon.getVisibility() == View.VISIBLE) {
                        addBluetoothDetailActivity2.getBinding().measurementLayout.pulseIcon.setVisibility(View.INVISIBLE);
                    } else {
                        addBluetoothDetailActivity2.getBinding().measurementLayout.pulseIcon.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1:
                AddBluetoothDetailActivity this$0 = addBluetoothDetailActivity;
                boolean bluetoothEnabled = AddBluetoothDetailActivity.sIsBluetoothEnabled;
                // Kind 1 fills firstProgress, kind 2 fills secondProgress and any other kind fills
                // thirdProgress, one step per tick.
                this$0.getBinding().measurementLayout.firstProgress.setProgress(this$0.getBinding().measurementLayout.firstProgress.getProgress() + 1);
                break;
            case 2:
                AddBluetoothDetailActivity this$02 = addBluetoothDetailActivity;
                boolean bluetoothEnabled2 = AddBluetoothDetailActivity.sIsBluetoothEnabled;
                this$02.getBinding().measurementLayout.secondProgress.setProgress(this$02.getBinding().measurementLayout.secondProgress.getProgress() + 1);
                break;
            default:
                AddBluetoothDetailActivity this$03 = addBluetoothDetailActivity;
                boolean bluetoothEnabled3 = AddBluetoothDetailActivity.sIsBluetoothEnabled;
                this$03.getBinding().measurementLayout.thirdProgress.setProgress(this$03.getBinding().measurementLayout.thirdProgress.getProgress() + 1);
                break;
        }
    }

    public MeasureCountdownTimer(AddBluetoothDetailActivity addBluetoothDetailActivity) {
        // 30000 ms at 1000 ms intervals gives about 30 ticks. CountDownTimer can skip a tick that
        // runs late, so counters driven by ticks are approximate.
        super(30000L, 1000L);
        this.kind = 0;
        this.activity = addBluetoothDetailActivity;
    }
}

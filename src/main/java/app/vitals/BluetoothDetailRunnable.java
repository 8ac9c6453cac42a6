/*
 * Runnable whose action id chooses one step of the Bluetooth detail screen's flow on the
 * AddBluetoothDetailActivity it holds. The steps send BLE requests and repost the activity's
 * pairingRunnable on its mainHandler. They also reset the static state in EcgState and
 * SampleBuffer before showing the measurement view, and build the EcgScreenPresenter that later
 * steps read back from measurementHelper. Others load the latest stored ECG item, report scan and
 * pairing timeouts, and move between the pairing, connected and weight-service states. Ids 3 and 6
 * only hand ids 5 and 7 to the UI thread, so those two can be started from any thread.
 */
package app.vitals;

import android.view.View;

import app.common.AppFlags;
import app.common.AppUtils;
import androidx.core.content.ContextCompat;
import app.logging.Logger2;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import com.d2d.mobile.database.AppDatabase;
import app.logging.Logger2;
import audio.EcgScreenPresenter;
import audio.EcgState;
import audio.SampleBuffer;
import kotlin.jvm.internal.Intrinsics;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.ble.BluetoothLeService;
import com.d2d.mobile.ecg.Filter;
import com.d2d.mobile.model.getEcgData.DataItem;
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity;
import com.mdstelehealth.provider.R;

import java.util.UUID;

public final class BluetoothDetailRunnable implements Runnable {
    public final int action;
    public final AddBluetoothDetailActivity activity;

    public BluetoothDetailRunnable(AddBluetoothDetailActivity addBluetoothDetailActivity, int action) {
        this.action = action;
        this.activity = addBluetoothDetailActivity;
    }

    @Override
    public final void run() {
        int action = this.action;
        EcgScreenPresenter ecgScreenPresenter = null;
        AddBluetoothDetailActivity addBluetoothDetailActivity = this.activity;
        switch (action) {
            case 0: {
                boolean bluetoothEnabled = AddBluetoothDetailActivity.sIsBluetoothEnabled;
                Intrinsics.checkNotNullParameter(addBluetoothDetailActivity, "this$0");
                BluetoothLeService bluetoothLeService = addBluetoothDetailActivity.bleService;
                // With no bound service the request is skipped, but the repost below still
                // happens.
                if (bluetoothLeService != null) {
                    int mode = EcgState.recordMode;
                    UUID serviceUuid = BluetoothLeService.SERVICE_UUID;
                    bluetoothLeService.sendRequest(3, null);
                }
                // Reposts pairingRunnable after delayMillis; id 1 removes this pending post.
                addBluetoothDetailActivity.mainHandler.postDelayed(addBluetoothDetailActivity.pairingRunnable, addBluetoothDetailActivity.delayMillis);
                return;
            }
            case 1: {
                boolean bluetoothEnabled = AddBluetoothDetailActivity.sIsBluetoothEnabled;
                Intrinsics.checkNotNullParameter(addBluetoothDetailActivity, "this$0");
                EcgScreenPresenter helper = addBluetoothDetailActivity.measurementHelper;
                // The static counters and recordMode are reset only when a presenter exists, and
                // before updateState, so it sees the cleared values.
                if (helper != null) {
                    EcgState.waveCount = 0;
                    SampleBuffer.state = 0;
                    EcgState.state = 0;
                    EcgState.recordMode = 2;
                    Filter.filter(Double.longBitsToDouble(1L), true);
                    helper.updateState();
                }
                // Showing the measurement view, cancelling the pending pairingRunnable and
                // trimming the sample buffer happen even without a presenter.
                addBluetoothDetailActivity.showMeasurementState();
                addBluetoothDetailActivity.mainHandler.removeCallbacks(addBluetoothDetailActivity.pairingRunnable);
                SampleBuffer.trimBuffer();
                addBluetoothDetailActivity.setProgressVisible(false);
                EcgScreenPresenter currentHelper = addBluetoothDetailActivity.measurementHelper;
                // Request 241 goes through the presenter's own service, so nothing is sent when
                // measurementHelper or its bleService is null.
                if (currentHelper != null) {
                    BluetoothLeService bluetoothLeService = currentHelper.bleService;
                    if (bluetoothLeService != null) {
                        int mode = EcgState.recordMode;
                        UUID serviceUuid = BluetoothLeService.SERVICE_UUID;
                        bluetoothLeService.sendRequest(241, null);
                    }
                }
                return;
            }
            case 2: {
                boolean bluetoothEnabled = AddBluetoothDetailActivity.sIsBluetoothEnabled;
                Intrinsics.checkNotNullParameter(addBluetoothDetailActivity, "this$0");
                BluetoothLeService bluetoothLeService = addBluetoothDetailActivity.bleService;
                // Without a bound bleService the local stays null, so measurementHelper is set to
                // null rather than keeping an older presenter.
                if (bluetoothLeService != null) {
                    ecgScreenPresenter = new EcgScreenPresenter(addBluetoothDetailActivity, bluetoothLeService);
                }
                addBluetoothDetailActivity.measurementHelper = ecgScreenPresenter;
                if (ecgScreenPresenter != null) {
                    // The activity becomes the presenter's listener, so the presenter's callbacks
                    // reach this screen.
                    ecgScreenPresenter.listener = addBluetoothDetailActivity;
                }
                return;
            }
            case 3: {
                boolean bluetoothEnabled = AddBluetoothDetailActivity.sIsBluetoothEnabled;
                Intrinsics.checkNotNullParameter(addBluetoothDetailActivity, "this$0");
                // runOnUiThread runs id 5 at once when already on the UI thread, and otherwise
                // posts it there.
                addBluetoothDetailActivity.runOnUiThread(new BluetoothDetailRunnable(addBluetoothDetailActivity, 5));
                return;
            }
            case 4: {
                boolean bluetoothEnabled = AddBluetoothDetailActivity.sIsBluetoothEnabled;
                Intrinsics.checkNotNullParameter(addBluetoothDetailActivity, "this$0");
                AppApplication application = AppApplication.instance;
                DataItem item = AppDatabase.getInstance().ecgDataDao().getLatest();
                // A null result leaves ecgData untouched, so observers keep the last item they
                // got.
                if (item != null) {
                    addBluetoothDetailActivity.ecgData.postValue(item);
                }
                return;
            }
            case 5: {
                boolean bluetoothEnabled = AddBluetoothDetailActivity.sIsBluetoothEnabled;
                Intrinsics.checkNotNullParameter(addBluetoothDetailActivity, "this$0");
                Logger2.writeLog("CALL ****Measurement Screen****", true);
                addBluetoothDetailActivity.showMeasurementState();
                return;
            }
            case 6: {
                boolean bluetoothEnabled = AddBluetoothDetailActivity.sIsBluetoothEnabled;
                Intrinsics.checkNotNullParameter(addBluetoothDetailActivity, "this$0");
                addBluetoothDetailActivity.runOnUiThread(new BluetoothDetailRunnable(addBluetoothDetailActivity, 7));
                return;
            }
            case 7: {
                boolean bluetoothEnabled = AddBluetoothDetailActivity.sIsBluetoothEnabled;
                Intrinsics.checkNotNullParameter(addBluetoothDetailActivity, "this$0");
                try {
                    // Timeout handling applies only while not connected; if a connection arrived
                    // in time, this only logs.
                    if (!addBluetoothDetailActivity.isConnected) {
                        addBluetoothDetailActivity.updateTimeoutText();
                        // Both timeout paths offer try again with tag "4". They differ in their
                        // log and Sentry messages, and in the hint layout, which is shown only
                        // when scanning for deviceType 6.
                        if (addBluetoothDetailActivity.isPairing) {
                            boolean initialized = AppFlags.initialized;
                            addBluetoothDetailActivity.setActionButton(AppUtils.getLabel(addBluetoothDetailActivity, "try_again"), "4");
                            addBluetoothDetailActivity.logMessage("Pairing timed out, device not found");
                            Logger2.writeLog("Pairing timed out, device not found", true);
                            Sentry.captureMessage("Pairing timed out, Device not found", SentryLevel.INFO);
                        } else {
                            boolean initialized = AppFlags.initialized;
                            addBluetoothDetailActivity.setActionButton(AppUtils.getLabel(addBluetoothDetailActivity, "try_again"), "4");
                            if (addBluetoothDetailActivity.deviceType == 6) {
                                addBluetoothDetailActivity.getBinding().hintLayout.setVisibility(View.VISIBLE);
                            } else {
                                addBluetoothDetailActivity.getBinding().hintLayout.setVisibility(View.GONE);
                            }
                            addBluetoothDetailActivity.logMessage("Scanning timed out, device not found");
                            Logger2.writeLog("Scanning timed out, device not found", true);
                            Sentry.captureMessage("Scanning timed out, Device not found", SentryLevel.INFO);
                        }
                        // Both timeout paths turn the status circle and status bar red.
                        View statusRoot = addBluetoothDetailActivity.getBinding().statusCircle.mRoot;
                        statusRoot.setBackgroundColor(ContextCompat.getColor(addBluetoothDetailActivity, R.color.circle_red_color));
                        addBluetoothDetailActivity.getBinding().statusBar.setBackgroundColor(ContextCompat.getColor(addBluetoothDetailActivity, R.color.circle_red_color));
                    } else {
                        addBluetoothDetailActivity.logMessage("Scanning timed out, device not found, connect true");
                        Logger2.writeLog("Scanning timed out, device not found, connect true", true);
                    }
                } catch (Exception e) {
                    // An exception from the views or the logging is logged under "Scan Stop:"
                    // instead of escaping the runnable.
                    Logger2.logError("Scan Stop:", e, true);
                }
                return;
            }
            case 8: {
                boolean bluetoothEnabled = AddBluetoothDetailActivity.sIsBluetoothEnabled;
                Intrinsics.checkNotNullParameter(addBluetoothDetailActivity, "this$0");
                // onDeviceConnected runs only when isPairing is false; during pairing this step
                // does nothing.
                if (!addBluetoothDetailActivity.isPairing) {
                    addBluetoothDetailActivity.onDeviceConnected();
                }
                return;
            }
            default: {
                boolean bluetoothEnabled = AddBluetoothDetailActivity.sIsBluetoothEnabled;
                Intrinsics.checkNotNullParameter(addBluetoothDetailActivity, "this$0");
                // Ids 9 and up, and negative ids, land here. Clearing isPairing before
                // startWeightService means a second run does nothing.
                if (addBluetoothDetailActivity.isPairing) {
                    addBluetoothDetailActivity.isPairing = false;
                    addBluetoothDetailActivity.startWeightService();
                }
                return;
            }
        }
    }
}

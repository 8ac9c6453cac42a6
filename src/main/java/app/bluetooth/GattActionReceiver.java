/*
 * Reacts to the actions BluetoothLeService broadcasts through GattCallback and applies each one to
 * the bound AddBluetoothDetailActivity, reading and writing its fields directly. Connection and
 * data actions go to activity methods. A disconnect either rescans while isMeasuring() holds, or
 * ends the measurement and drops the ECG worker threads. Service discovery either writes the
 * device clock or picks and subscribes the characteristic for the current measurement mode.
 * Download actions update the file progress bar, and notification.success builds a fresh EcgDao,
 * starts its receive, command, analyse and monitor threads, and sends the default command.
 */
package app.bluetooth;

import app.util.SessionCache;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.common.AppUtils;

import app.analytics.AnalyticsTracker;
import app.database.dao.EcgDao;
import app.logging.Logger2;
import app.logging.Logger2;
import app.threads.BackgroundThread;
import ble.ecg.AnalyseThread;
import ble.ecg.MonitorThread;
import ble.ecg.SendCommandThread;
import ble.stream.BluetoothReceiveThread;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.ble.BluetoothLeService;
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity;
import com.mdstelehealth.provider.R;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class GattActionReceiver extends BroadcastReceiver
{
    /**
     * Every branch casts this to AddBluetoothDetailActivity; it is the screen whose fields and
     * views the actions change.
     */
    public final AddBluetoothDetailActivity callback;

    public GattActionReceiver(AddBluetoothDetailActivity callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // Null or unknown actions are ignored, and each case ends in a break, so one intent runs
        // one branch.
        String action = intent.getAction();
        if (action == null) return;

        switch (action)
        {
            // GattCallback sends this action right after it sets connectionState to 2.
            case "com.example.bluetooth.le.ACTION_GATT_CONNECTED":
            {
                ((AddBluetoothDetailActivity) callback).onDeviceConnected();
                break;
            }
            case "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED":
            {
                AddBluetoothDetailActivity activity = (AddBluetoothDetailActivity) callback;
                if (AppApplication.instance != null)
                {
                    // The analytics event is sent only once the application instance exists.
                    AnalyticsTracker.validateEvent("Connect device status");
                }
                Logger2.log("CALL ****Gatt Disconnected****", true);
                // The address and connected flag are cleared first, so both the rescan path and
                // the teardown path see a disconnected activity.
                activity.deviceAddress = "";
                activity.isConnected = false;
                // While no reading has come yet (isMeasuring), only the UI matching the device type is reset and a
                // new scan starts; the measurement teardown and thread shutdown below are skipped
                // because of the break.
                if (activity.isMeasuring())
                {
                    activity.logMessage("Re-Connecting");
                    Logger2.log("Re-Connecting", true);
                    String deviceType = activity.progressType;
                    // progressType picks the reset. pulse-ox only traces, and ecg repaints the
                    // header white with black text and leaves readings and buttons alone. Any
                    // other type blanks both readings to "-" and shows the connecting header with
                    // a cancel button.
                    if (Objects.equals(deviceType, "pulse-ox"))
                    {
                        Logger2.trace("type", false);
                    }
                    else if (Objects.equals(deviceType, "ecg"))
                    {
                        View background = activity.getBinding().headerLayout.ecgHeader.background;
                        background.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
                        activity.applyTextColor(R.color.color_black);
                    }
                    else
                    {
                        activity.resetMeasurement();
                        activity.getBinding().measurementLayout.firstValueText.setText("-");
                        activity.getBinding().measurementLayout.secondValueText.setText("-");
                        activity.getBinding().interruptedView.setVisibility(View.GONE);
                        View statusView = activity.getBinding().headerLayout.statusView;
                        statusView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
                        activity.getBinding().headerLayout.connectingLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
                        activity.getBinding().contentView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
                        activity.getBinding().headerLayout.connectingLayout.setVisibility(View.VISIBLE);
                        activity.getBinding().resultView.setVisibility(View.GONE);
                        // Action id "2" goes with the cancel label here, as it does in the
                        // interrupted-measurement path below.
                        activity.updateActionButton(AppUtils.getLabel(activity, "cancel"), "2");
                        activity.getBinding().headerLayout.connectingText.setText(AppUtils.getLabel(activity, "connecting").concat("..."));
                    }
                    try
                    {
                        // The calling thread sleeps for 400 ms before startScan, so this broadcast
                        // is held up for that time.
                        Thread.sleep(400L);
                        activity.logMessage("Added Delay for re-scanning of 400 ms");
                    }
                    catch (Exception e)
                    {
                        Logger2.logError("onGattDisconnected error: ", e, false);
                    }
                    // An exception from the sleep is only logged, so startScan runs in every case.
                    activity.startScan();
                    break;
                }

                // Only modes 1 and 6 cancel measurementTimer and show a disconnect state; every
                // mode still reaches the worker cleanup below.
                int measurementMode = activity.measurementMode;
                if (measurementMode == 1 || measurementMode == 6)
                {
                    // A failure anywhere in this block, such as a null timer, is logged and does
                    // not stop the worker cleanup below.
                    try
                    {
                        CountDownTimer timer = activity.measurementTimer;
                        timer.cancel();
                        // State 1 resets the bar to 0 and shows the interrupted view and message;
                        // any other state calls showDisconnectedState.
                        if (activity.measurementState == 1)
                        {
                            activity.getBinding().measurementLayout.measurementProgressBar.setProgress(0);
                            activity.getBinding().interruptedView.setVisibility(View.VISIBLE);
                            activity.updateActionButton(AppUtils.getLabel(activity, "cancel"), "2");
                            activity.getBinding().measurementLayout.messageText.setText(AppUtils.getLabel(activity, "interrupted_measurement_message"));
                        }
                        else
                        {
                            activity.showDisconnectedState();
                        }
                        // Both branches leave measurementState at 6.
                        activity.measurementState = 6;
                        activity.logMessage("Peripheral Disconnected");
                        Logger2.log("Peripheral Disconnected", true);
                        // Sentry gets an INFO-level message for each disconnect handled here.
                        Sentry.captureMessage("Disconnected", SentryLevel.INFO);
                    }
                    catch (Exception e)
                    {
                        Logger2.logError("onGattDisconnected error: ", e, false);
                    }
                }

                // Stop the worker threads of the running ECG session
                EcgDao bleHelper = activity.bleHelper;
                // SessionCache.value is reset, and each non-null worker gets running set to true
                // before its slot is cleared; notification.success uses the same pattern before it
                // replaces a thread.
                if (bleHelper != null)
                {
                    SessionCache.value = "";
                    if (bleHelper.analyseThread != null)
                    {
                        bleHelper.analyseThread.running = true;
                        bleHelper.analyseThread = null;
                    }
                    if (bleHelper.sendCommandThread != null)
                    {
                        bleHelper.sendCommandThread.running = true;
                        bleHelper.sendCommandThread = null;
                    }
                    if (bleHelper.receiveThread != null)
                    {
                        bleHelper.receiveThread.running = true;
                        bleHelper.receiveThread = null;
                    }
                    if (bleHelper.monitorThread != null)
                    {
                        bleHelper.monitorThread.running = true;
                        bleHelper.monitorThread = null;
                    }
                    System.gc();
                }
                // With bleHelper null and isReceiving false, the next notification.success builds
                // a new EcgDao from scratch.
                activity.bleHelper = null;
                activity.isReceiving = false;
                break;
            }
            case "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED":
            {
                AddBluetoothDetailActivity activity = (AddBluetoothDetailActivity) callback;

                activity.logMessage("Discovering Services");
                Logger2.log("Discovering Services", true);

                // GattCallback sets maxRetries to 11 when bonding was still in progress at connect
                // and to 12 when the device was bonded; any value other than 11 takes the
                // characteristic lookup below.
                if (activity.bleService.maxRetries == 11)
                {
                    BluetoothLeService bleService = activity.bleService;
                    String setDateTimeCharacteristicId = GattAttributes.dateTimeCharacteristic;
                    // Without a live gatt nothing is written or traced.
                    BluetoothGatt bluetoothGattTemp = bleService.gatt;
                    if (bluetoothGattTemp != null)
                    {
                        Calendar instance = Calendar.getInstance();
                        // findService looks up the service on this gatt; a missing service or
                        // characteristic skips the write, but the time is still traced.
                        BluetoothGattService setDateTime = bleService.findService(bluetoothGattTemp);
                        if (setDateTime != null)
                        {
                            BluetoothGattCharacteristic setDateTimeCharts = setDateTime.getCharacteristic(UUID.fromString(setDateTimeCharacteristicId));
                            if (setDateTimeCharts != null)
                            {
                                Logger2.trace("BluetoothLeServicecalling the set date time write characteristic", true);
                                // Year (low byte first), month, day, hour, minute, second
                                byte[] timeStamp = {(byte) (instance.get(Calendar.YEAR) & 0xFF), (byte) (instance.get(Calendar.YEAR) >> 8 & 0xFF), (byte) (instance.get(Calendar.MONTH) + 1), (byte) instance.get(Calendar.DATE), (byte) instance.get(Calendar.HOUR_OF_DAY), (byte) instance.get(Calendar.MINUTE), (byte) instance.get(Calendar.SECOND)};
                                // Calendar.MONTH counts from 0, so the +1 sends months as 1 to 12;
                                // all seven bytes go out in one characteristic write.
                                setDateTimeCharts.setValue(timeStamp);
                                bluetoothGattTemp.writeCharacteristic(setDateTimeCharts);
                            }
                        }
                        Logger2.trace("BluetoothLeServiceSN setDateTimeSetting " + instance.getTime(), true);
                    }

                }
                else
                {
                    List<BluetoothGattService> servicesHead =
                            activity.bleService.gatt == null ?
                                    null : activity.bleService.gatt.getServices();

                    for (BluetoothGattService headService : servicesHead)
                    {
                        // Each service whose UUID matches this fixed value posts pairingRunnable
                        // on mainHandler after delayMillis, once per matching service.
                        if (Objects.equals(headService != null ? headService.getUuid() : null, UUID.fromString("14839ac4-7d7e-415c-9a42-167340cf2339")))
                        {
                            activity.mainHandler.postDelayed(activity.pairingRunnable, activity.delayMillis);
                        }

                        List<BluetoothGattCharacteristic> characteristics = headService != null ? headService.getCharacteristics() : null;
                        List<BluetoothGattCharacteristic> characteristicList = characteristics;
                        for (BluetoothGattCharacteristic headCharacteristic : characteristicList)
                        {
                            // Characteristic that carries the data of the current measurement mode
                            String databaseKeyTemp = "";
                            // The expected characteristic UUID depends only on measurementMode;
                            // modes without a case, such as 2, 7 or 9, use fallbackCharacteristic.
                            switch (activity.measurementMode)
                            {
                                case 0:
                                {
                                    databaseKeyTemp = GattAttributes.measurementCharacteristic;
                                    break;
                                }
                                case 1:
                                {
                                    // Modes 1, 6 and 8 use fixed UUID strings, and the others come
                                    // from GattAttributes.
                                    databaseKeyTemp = "CDEACB81-5235-4C07-8846-93A37EE6B86D";
                                    break;
                                }
                                case 3:
                                {
                                    databaseKeyTemp = GattAttributes.readingCharacteristic;
                                    break;
                                }
                                case 4:
                                {
                                    databaseKeyTemp = GattAttributes.resultCharacteristic;
                                    break;
                                }
                                case 5:
                                {
                                    databaseKeyTemp = GattAttributes.dataCharacteristic;
                                    break;
                                }
                                case 6:
                                {
                                    databaseKeyTemp = "6e400003-b5a3-f393-e0a9-e50e24dcca9e";
                                    break;
                                }
                                case 8:
                                {
                                    databaseKeyTemp = "0734594a-a8e7-4b1a-a6b1-cd5243059a57";
                                    break;
                                }
                                case 10:
                                {
                                    databaseKeyTemp = GattAttributes.streamCharacteristic;
                                    break;
                                }
                                default:
                                {
                                    databaseKeyTemp = GattAttributes.fallbackCharacteristic;
                                    break;
                                }
                            }
                            // The first match in a service ends that service's scan, but the outer
                            // loop goes on, so a match in a later service replaces an earlier one.
                            if (Objects.equals(headCharacteristic.getUuid(), UUID.fromString(databaseKeyTemp)))
                            {
                                // The match is stored on the activity, where the notification step
                                // below reads it.
                                activity.characteristic = headCharacteristic;
                                break;
                            }
                        }
                    }

                    // activity.characteristic is assigned only on a match, so without one it keeps
                    // the value it had before.
                    BluetoothGattCharacteristic characteristics = activity.characteristic;
                    if (characteristics != null)
                    {
                        activity.logMessage("Services Discovered for characteristic ID - " + characteristics.getUuid());


                        Logger2.log("Services Discovered for characteristic ID - " + (activity.characteristic != null
                                ? activity.characteristic.getUuid()
                                : null), true);
                        if (((Objects.requireNonNull(activity.characteristic).getProperties() | 0x10) > 0))
                        {
                            // If enabling writes the notification descriptor,
                            // GattCallback.onDescriptorWrite handles the result; for the
                            // characteristic chosen in mode 6, that handler broadcasts
                            // notification.success.
                            activity.bleService.enableNotification(Objects.requireNonNull(activity.characteristic));
                            activity.logMessage("Notification set for characteristic ID - " +
                                    (activity.characteristic != null ? activity.characteristic.getUuid() : null));

                            Logger2.log("Notification set for characteristic ID - " + (activity.characteristic != null ? activity.characteristic.getUuid() : null), true);
                        }
                    }
                    else
                    {
                        // Nothing is subscribed in this case, and no retry is started here.
                        activity.logMessage("Services Not Discovered");
                        Logger2.log("Services Not Discovered", true);
                    }
                }

                break;
            }
            case "com.example.bluetooth.le.ACTION_DATA_AVAILABLE":
            {
                ((AddBluetoothDetailActivity) callback).onDataReceived(Objects.requireNonNull(intent.getSerializableExtra("com.example.bluetooth.le.EXTRA_DATA")));
                break;
            }
            case "com.example.bluetooth.le.ECG_FILES_START_DOWNLOADING":
            {
                AddBluetoothDetailActivity activity = (AddBluetoothDetailActivity) callback;
                activity.logMessage("BluetoothLeService - ECG -  Download File Start");
                Logger2.log("BluetoothLeService - ECG -  Download File Start", true);

                // The bar's max is taken from fileCount only while it is still 0, so a later
                // change in fileCount does not resize it.
                if (activity.getBinding().measurementLayout.downloadProgressBar.getMax() == 0)
                {
                    activity.getBinding().measurementLayout.downloadProgressBar.setMax(Objects.requireNonNull(activity.bleService != null ? activity.bleService.fileCount : null));
                }
                // currentFileNum counts from 0. With currentFileNum 2 and fileCount 5 the text
                // reads "3/5" and the bar is set to 3. FileDownloadCallback.onError moves
                // currentFileNum ahead when it skips a file.
                activity.getBinding().measurementLayout.downloadCountText.setText(((int) Objects.requireNonNull(activity.bleService != null ? activity.bleService.currentFileNum : null) + 1) + "/" + Objects.requireNonNull(activity.bleService != null ? activity.bleService.fileCount : null));
                activity.getBinding().measurementLayout.downloadProgressBar.setProgress((int) Objects.requireNonNull(activity.bleService != null ? activity.bleService.currentFileNum : null) + 1);
                break;
            }
            case "com.example.bluetooth.le.ECG_FILES_DOWNLOADED":
            {
                AddBluetoothDetailActivity activity = (AddBluetoothDetailActivity) callback;
                activity.logMessage("BluetoothLeService - ECG -  Download File Completed");
                Logger2.log("BluetoothLeService - ECG -  Download File Completed", true);

                // After logging the completion, control passes to the activity's
                // onEcgFilesDownloaded.
                activity.onEcgFilesDownloaded();
                break;
            }
            case "com.example.bluetooth.le.notification.success":
            {
                AddBluetoothDetailActivity activity = (AddBluetoothDetailActivity) callback;
                // Any previous helper's workers get their running flags set before the reference
                // is replaced by a new EcgDao built from two QueueReaders over bleConfig.
                if (activity.bleHelper != null) stopWorkers(activity.bleHelper);
                activity.bleHelper = new EcgDao(new QueueReader(activity.bleConfig), new QueueReader(activity.bleConfig), activity);

                // SessionCache.value is reset here as in the disconnect teardown, before any new
                // worker starts.
                SessionCache.value = "";
                if (activity.bleHelper.receiveThread != null)
                {
                    activity.bleHelper.receiveThread.running = true;
                    activity.bleHelper.receiveThread = null;
                }

                // Threads start in the order receive, send-command, analyse, then monitor; the
                // monitor thread is given the whole helper.
                activity.bleHelper.receiveThread = new BluetoothReceiveThread(activity.bleHelper.dataSource, activity.bleHelper.analyser);
                activity.bleHelper.receiveThread.start();

                if (activity.bleHelper.sendCommandThread != null)
                {
                    activity.bleHelper.sendCommandThread.running = true;
                    activity.bleHelper.sendCommandThread = null;
                }

                // The send-command thread works on helper.dataChannel and the receive thread on
                // helper.dataSource; QueueReader implements both of these interfaces.
                activity.bleHelper.sendCommandThread = new SendCommandThread(activity.bleHelper.dataChannel);
                // Only the send-command and analyse threads are named; the receive and monitor
                // threads keep default names.
                activity.bleHelper.sendCommandThread.setName("sendcmd thread");
                activity.bleHelper.sendCommandThread.start();

                if (activity.bleHelper.analyseThread != null)
                {
                    activity.bleHelper.analyseThread.running = true;
                    activity.bleHelper.analyseThread = null;
                }
                // The analyse thread shares helper.analyser with the receive thread started above.
                activity.bleHelper.analyseThread = new AnalyseThread(activity.bleHelper.analyser);
                activity.bleHelper.analyseThread.setName("analyse thread");
                activity.bleHelper.analyseThread.start();

                if (activity.bleHelper.sendCommandThread != null)
                {
                    if (activity.bleHelper.monitorThread != null)
                    {
                        activity.bleHelper.monitorThread.running = true;
                        activity.bleHelper.monitorThread = null;
                    }
                    activity.bleHelper.monitorThread = new MonitorThread(activity.bleHelper);
                    activity.bleHelper.monitorThread.start();
                }

                try
                {
                    // The default command goes out through SendCommandThread's static send once
                    // the threads are running; an IOException is printed and the rest of the setup
                    // still runs.
                    SendCommandThread.send(SendCommandThread.defaultCommand);
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }

                if (activity.bleHelper.sendCommandThread != null) new BackgroundThread(1, activity.bleHelper).start();

                break;
            }
        }
    }

    /**
     * Sets running to true on each non-null worker but leaves the fields in place; the caller then
     * replaces the whole helper.
     */
    private static void stopWorkers(EcgDao helper)
    {
        if (helper.receiveThread != null) helper.receiveThread.running = true;
        if (helper.sendCommandThread != null) helper.sendCommandThread.running = true;
        if (helper.analyseThread != null) helper.analyseThread.running = true;
        if (helper.monitorThread != null) helper.monitorThread.running = true;
    }

}

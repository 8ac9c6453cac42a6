/*
 * Observes LiveData values and Kotlin callbacks for two screens, choosing the action from the kind
 * given at construction and from which constructor ran. With AddVitalDetailActivity, kind 0 parses
 * a "min,max" string into the diastolic range, kind 1 parses it into the extra range, and kinds 2
 * and above show the device layout when a device arrives. With AddBluetoothDetailActivity, every
 * value goes to invoke, which sets the device name or the ECG state, updates a unit label, or
 * posts a saved ECG record. onChanged and invoke forward to each other depending on whether
 * bluetoothActivity is set, so one of them does the work for each value.
 */
package app.vitals;

import android.view.View;

import com.d2d.mobile.database.table.AppDevices;
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity;
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;
import app.callbacks3.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VitalsObserver implements Observer, kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    /**
     * On the add-vital screen: 0 for the diastolic range, 1 for the extra range, 2 and above for
     * the device layout. On the measuring screen, the table on bluetoothActivity applies.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Null when the instance was built for the measuring screen.
     */
    public final /* synthetic */ AddVitalDetailActivity this$0;

    public /* synthetic */ VitalsObserver(AddVitalDetailActivity addVitalDetailActivity, int i) {
        this.$r8$classId = i;
        this.this$0 = addVitalDetailActivity;
    }

    /**
     * Both branches act the same way: any non-null device makes deviceLayout visible, and a null
     * device throws before the view changes.
     */
    public final void showDeviceList(AppDevices appDevices) {
        int i = this.$r8$classId;
        AddVitalDetailActivity addVitalDetailActivity = this.this$0;
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(appDevices, "it");
                int i2 = AddVitalDetailActivity.DEFAULT_VALUE;
                addVitalDetailActivity.getBinding().deviceLayout.setVisibility(View.VISIBLE);
                return;
            default:
                Intrinsics.checkNotNullParameter(appDevices, "it");
                int i3 = AddVitalDetailActivity.DEFAULT_VALUE;
                addVitalDetailActivity.getBinding().deviceLayout.setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * For "60,90", kind 0 sets diastolicMin 60.0 and diastolicMax 90.0, while other kinds write
     * extraMin and extraMax instead. An empty string or a single value such as "60" leaves the
     * range unchanged, and parts after the second are ignored. Both of the first two parts must
     * parse as floats.
     */
    public final void showRemoveDeviceTitleListener(String str) {
        int i = this.$r8$classId;
        AddVitalDetailActivity addVitalDetailActivity = this.this$0;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() > 0) {
                    List listSplit$default = StringUtils.split(str, new String[]{","});
                    if (!((Collection) listSplit$default).isEmpty() && listSplit$default.size() > 1) {
                        addVitalDetailActivity.diastolicMin = Float.parseFloat((String) listSplit$default.get(0));
                        addVitalDetailActivity.diastolicMax = Float.parseFloat((String) listSplit$default.get(1));
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() > 0) {
                    List listSplit$default = StringUtils.split(str, new String[]{","});
                    if (!((Collection) listSplit$default).isEmpty() && listSplit$default.size() > 1) {
                        addVitalDetailActivity.extraMin = Float.parseFloat((String) listSplit$default.get(0));
                        addVitalDetailActivity.extraMax = Float.parseFloat((String) listSplit$default.get(1));
                    }
                }
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // A set bluetoothActivity means the measuring-screen constructor ran, so invoke handles
        // the value instead of the switch below.
        if (this.bluetoothActivity != null) {
            invoke(obj);
            return;
        }
        switch (this.$r8$classId) {
            case 0:
                showRemoveDeviceTitleListener((String) obj);
                return;
            case 1:
                showRemoveDeviceTitleListener((String) obj);
                return;
            case 2:
                showDeviceList((AppDevices) obj);
                return;
            default:
                showDeviceList((AppDevices) obj);
                return;
        }
    }

    /**
     * The measuring screen's observers (AddBluetoothDetailActivity), by kind: 0 the device picked
     * for the session, 1 an ECG recorder state change, 2 to 5 the stored unit of the reading just
     * shown (temperature, weight, weight in kg steps, blood sugar), 6 an ECG record saved on the phone.
     */
    public AddBluetoothDetailActivity bluetoothActivity;

    /**
     * The kind follows the table on bluetoothActivity. this$0 stays null, so the add-vital
     * branches never run for this instance.
     */
    public VitalsObserver(AddBluetoothDetailActivity activity, int kind) {
        this.$r8$classId = kind;
        this.this$0 = null;
        this.bluetoothActivity = activity;
    }

    @Override
    public kotlin.Unit invoke(Object value) {
        AddBluetoothDetailActivity activity = this.bluetoothActivity;
        // With no measuring screen, invoke behaves like onChanged, so the same object can serve as
        // an Observer or as a Function1 for either screen.
        if (activity == null) {
            onChanged(value);
            return kotlin.Unit.INSTANCE;
        }
        switch (this.$r8$classId) {
            case 0: {
                if (value instanceof AppDevices) {
                    String title = ((AppDevices) value).getTitle();
                    // A device from the database gives its title, or an empty string when the
                    // title is null. A Bluetooth device gives the name BluetoothLeService reports,
                    // and any other non-null value gives its toString. A null value keeps the
                    // previous name, which is still written to the guidance text.
                    activity.setDeviceName(title == null ? "" : title);
                } else if (value instanceof android.bluetooth.BluetoothDevice) {
                    activity.setDeviceName(com.d2d.mobile.ble.BluetoothLeService.getDeviceName((android.bluetooth.BluetoothDevice) value));
                } else if (value != null) {
                    activity.setDeviceName(value.toString());
                }
                activity.getBinding().viewGuidance.tvDeviceName.setText(activity.getDeviceName());
                break;
            }
            case 1: {
                if (value instanceof Integer) {
                    // EcgState.state is static, so every reader of that class sees the latest
                    // state. A non-integer value leaves it as it was, but the helper is still
                    // asked to update.
                    audio.EcgState.state = (Integer) value;
                }
                // The state update is skipped while the measuring screen has no measurementHelper.
                if (activity.measurementHelper != null) {
                    activity.measurementHelper.updateState();
                }
                break;
            }
            case 2:
            case 3:
            case 4: {
                // Empty or non-string values leave the current unit label in place instead of
                // blanking it.
                if (value instanceof String && !((String) value).isEmpty()) {
                    activity.getBinding().vitalsLayout.valueUnitLabel.setText((String) value);
                }
                break;
            }
            case 5: {
                if (value instanceof String && !((String) value).isEmpty()) {
                    activity.getBinding().vitalsLayout.sugarUnitLabel.setText((String) value);
                }
                break;
            }
            default: {
                // Only the id, file name and recording time are copied into the DataItem.
                // postValue allows this to run off the main thread, and observers are notified
                // later on the main thread.
                if (value instanceof com.d2d.mobile.model.ecg.Record) {
                    com.d2d.mobile.model.ecg.Record record = (com.d2d.mobile.model.ecg.Record) value;
                    com.d2d.mobile.model.getEcgData.DataItem item = new com.d2d.mobile.model.getEcgData.DataItem();
                    item.setId(record.getId());
                    item.setRecordName(record.getFileName());
                    item.setRecordingDuration(record.getRecordingTime());
                    activity.getEcgLiveData().postValue(item);
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Turns peripheral callbacks into posts on the session's own ThreadHandler and builds the option
 * map a session starts with. Each overridden callback only wraps its argument in a runnable tagged
 * with a fixed int code and posts it to eventBus. None of them touches userState or sessionKey
 * directly, so all handling happens wherever eventBus runs its posts. The constructor needs
 * ChatMessageQueryParams.instance to exist first. userState and eventBus are created fresh for
 * each session.
 */
package app.device;

import app.common.ActivityUiRunnable;
import app.blecontrol.ChatActions;
import app.blecontrol.ChatMessageQueryParams;
import app.blecontrol.ChatSearchActions;
import app.blecontrol.PeripheralEventListener;

import app.dispatch.DispatchTask;
import app.dispatch2.DispatchRunnable;
import app.tasks2.TaskRunner;

import app.blesession.DataType;
import app.blesession.MeasurementEvent;
import app.blesession.ScanStopReason;
import app.blesession.SessionOptionKey;
import app.blesession.UserControlResponse;

import app.threading.ThreadHandler;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.ohq.androidcorebluetooth.AndroidPeripheral;

public final class DeviceSession implements ChatActions, PeripheralEventListener, ChatSearchActions {
    public final DeviceSessionListener listener;
    public final ChatMessageQueryParams glideDevice;
    public final DeviceState userState = new DeviceState();
    public final ThreadHandler eventBus = new ThreadHandler();
    /**
     * Nothing in this class assigns it, so it stays null until set from outside.
     */
    public String sessionKey;

    public DeviceSession(DeviceSessionListener listener) {
        this.listener = listener;
        ChatMessageQueryParams manager = ChatMessageQueryParams.instance;
        if (manager == null) {
            throw new IllegalStateException("Instance has not been created.");
        } else {
            this.glideDevice = manager;
        }
    }

    // Builds the session options; a registered user resumes reading after the given sequence number.
    public static HashMap createConfigMap(Boolean registered, UserSettings settings, int lastSequenceNumber) {
        HashMap options = new HashMap();
        // Unboxes registered, so a null Boolean throws NullPointerException here. False adds the
        // new-user flag; true never does.
        if (!registered.booleanValue()) {
            options.put(SessionOptionKey.RegisterNewUserKey, Boolean.TRUE);
        }

        options.put(SessionOptionKey.UserDataUpdateFlagKey, Boolean.TRUE);
        options.put(SessionOptionKey.AllowAccessToOmronExtendedMeasurementRecordsKey, Boolean.TRUE);
        options.put(SessionOptionKey.AllowControlOfReadingPositionToMeasurementRecordsKey, Boolean.TRUE);
        options.put(SessionOptionKey.ReadMeasurementRecordsKey, Boolean.TRUE);
        options.put(SessionOptionKey.UserIndexKey, 1);
        // With settings null the increment key is left out entirely. With settings present but no
        // increment, 0L is stored, so whenever the key is present its value is a Long.
        if (settings != null) {
            Long increment = settings.databaseChangeIncrement;
            if (increment != null) {
                options.put(SessionOptionKey.DatabaseChangeIncrementValueKey, increment);
            } else {
                options.put(SessionOptionKey.DatabaseChangeIncrementValueKey, 0L);
            }
        }

        if (registered.booleanValue()) {
            // Example: lastSequenceNumber 41 stores Integer 42, and Integer.MAX_VALUE wraps to
            // Integer.MIN_VALUE. An unregistered user gets no start key, whatever number is
            // passed.
            options.put(SessionOptionKey.SequenceNumberOfFirstRecordToReadKey, lastSequenceNumber + 1);
        }

        // Stored as a Long, unlike UserIndexKey's Integer 1, so readers of the map must cast each
        // value to its own type.
        options.put(SessionOptionKey.ConnectionWaitTimeKey, 60000L);
        return options;
    }

    @Override
    public final void onBondStateChanged(AndroidPeripheral.BondState state) {
        // The int codes on the DispatchRunnable posts all differ (3 to 8). onDisconnected's
        // TaskRunner also uses 3 but is a different runnable class.
        this.eventBus.post(new DispatchRunnable(this, 5, state));
    }

    @Override
    public final void onDisconnected() {
        this.eventBus.post(new TaskRunner(3, this));
    }

    @Override
    public final void onMeasurementReceived(MeasurementEvent event) {
        this.eventBus.post(new DispatchRunnable(this, 7, event));
    }

    @Override
    public final void onGattStateChanged(AndroidPeripheral.GattConnectionState state) {
        this.eventBus.post(new DispatchRunnable(this, 8, state));
    }

    @Override
    public final void onAclStateChanged(AndroidPeripheral.AclConnectionState state) {
        this.eventBus.post(new DispatchRunnable(this, 3, state));
    }

    @Override
    public final void onCharacteristicValue(DataType dataType, Serializable value) {
        // The only callback with two values; DispatchTask takes the code first and the session
        // second, the reverse of DispatchRunnable's order.
        this.eventBus.post(new DispatchTask(13, this, dataType, value));
    }

    @Override
    public final void onUserControlResponse(UserControlResponse response) {
        this.eventBus.post(new DispatchRunnable(this, 6, response));
    }

    @Override
    public final void onErrorReceived(ScanStopReason reason) {
        this.eventBus.post(new DispatchRunnable(this, 4, reason));
    }
}

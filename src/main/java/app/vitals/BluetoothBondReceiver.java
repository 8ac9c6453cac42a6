/*
 * Broadcast receiver tied to an AddBluetoothDetailActivity; its stored action id chooses one of
 * two behaviours. With id 0 it follows bond-state broadcasts. Bonding and bonded are each recorded
 * as a saved flag, and a bond that completes while the activity is pairing saves the bond state,
 * reports the device as disconnected, shows a success alert and refreshes the guidance texts. Any
 * other id reads a resultCode extra. That result either relabels the action button and starts
 * scanning, or offers try again.
 */
package app.vitals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.common.AppFlags;
import app.common.AppUtils;
import app.dialogs.AppHelper;
import app.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

import com.d2d.mobile.global.DialogActionListener;
import com.d2d.mobile.screens.todays_health_detail.AddBluetoothDetailActivity;

public final class BluetoothBondReceiver extends BroadcastReceiver {
    public static final int STATE_DEFAULT = 0;
    public final int action;
    public final AddBluetoothDetailActivity activity;

    public BluetoothBondReceiver(AddBluetoothDetailActivity addBluetoothDetailActivity, int action) {
        this.action = action;
        this.activity = addBluetoothDetailActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int action = this.action;
        AddBluetoothDetailActivity addBluetoothDetailActivity = this.activity;
        switch (action) {
            case 0:
                // Throws when the intent is null, because branch 0 needs its action string.
                Intrinsics.checkNotNull(intent);
                if (Intrinsics.areEqual("android.bluetooth.device.action.BOND_STATE_CHANGED", intent.getAction())) {
                    // 10 is BluetoothDevice.BOND_NONE, used when the extra is missing, so that
                    // case falls to the final else and does nothing.
                    int bondState = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", 10);
                    // 11 is BOND_BONDING: only the flag is saved, and the screen keeps waiting for
                    // the bonded broadcast.
                    if (bondState == 11) {
                        Logger2.saveFlag("btbonding", true);
                        return;
                    } else if (bondState == 12) {
                        Logger2.saveFlag("btbonded", true);
                        // 12 is BOND_BONDED; when isPairing is false only the flag is saved.
                        if (addBluetoothDetailActivity.isPairing) {
                            addBluetoothDetailActivity.saveBondState(true);
                            addBluetoothDetailActivity.onDeviceDisconnected("Pairing Successfully Done");
                            boolean initialized = AppFlags.initialized;
                            AppHelper.showAlertDialog(addBluetoothDetailActivity, null, AppUtils.getLabel(addBluetoothDetailActivity, "device_pairing_success"), AppUtils.getLabel(addBluetoothDetailActivity, "ok"), new DialogActionListener(13, addBluetoothDetailActivity));
                            // For deviceType 7, isPairing stays true after the bond, so another
                            // bonded broadcast runs this block again; all other types leave
                            // pairing mode here.
                            if (addBluetoothDetailActivity.deviceType != 7) {
                                addBluetoothDetailActivity.isPairing = false;
                            }
                            addBluetoothDetailActivity.setGuidanceTexts();
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                // A null intent, or one without resultCode, changes nothing.
                if (intent != null && intent.hasExtra("resultCode")) {
                    // Only -1, Activity.RESULT_OK, leads to scanning. Any other code, such as 0
                    // for RESULT_CANCELED, falls through to the try-again button.
                    if (intent.getIntExtra("resultCode", 1) == -1) {
                        boolean initialized = AppFlags.initialized;
                        Context applicationContext = addBluetoothDetailActivity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                        // The label is resolved from the application context and set before
                        // startScan runs.
                        addBluetoothDetailActivity.setActionButton(AppUtils.getLabel(applicationContext, "cancel"), "2");
                        addBluetoothDetailActivity.startScan();
                        return;
                    }
                    boolean initialized = AppFlags.initialized;
                    Context applicationContext = addBluetoothDetailActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    addBluetoothDetailActivity.setActionButton(AppUtils.getLabel(applicationContext, "try_again"), "4");
                    return;
                }
                return;
        }
    }
}

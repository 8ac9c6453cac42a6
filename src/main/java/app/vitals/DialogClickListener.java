/*
 * Performs one of five dialog button actions chosen by kind. Every action first dismisses the
 * dialog. The actions are: ask for the Bluetooth scan and connect permissions through the
 * activity's launcher, open this app's system settings page, or request fine location with an
 * explanatory message. The last two run one of two VitalDetailRunnable variants after a 500 ms
 * delay on the main thread. The button index passed to onClick is not used.
 */
package app.vitals;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.util.PermissionHelper;

import app.common.AppFlags;
import app.common.AppUtils;

import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;
import com.mdstelehealth.provider.R;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which of the dialog button actions this listener performs.
    public final int kind;
    public final AddVitalDetailActivity activity;

    public DialogClickListener(AddVitalDetailActivity addVitalDetailActivity, int i) {
        this.kind = i;
        this.activity = addVitalDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                AddVitalDetailActivity addVitalDetailActivity = this.activity;
                int i2 = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addVitalDetailActivity, "this$0");
                dialogInterface.dismiss();
                // Both permission names go into one request; the null second argument supplies no
                // launch options.
                addVitalDetailActivity.bluetoothPermissionLauncher.launch(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}, null);
                return;
            case 1:
                AddVitalDetailActivity addVitalDetailActivity2 = this.activity;
                int i3 = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addVitalDetailActivity2, "this$0");
                dialogInterface.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a package: URI from the running app's own package name, so the settings
                // screen opens for this app.
                Uri fromParts = Uri.fromParts("package", addVitalDetailActivity2.getPackageName(), null);
                Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(\"package\", packageName, null)");
                intent.setData(fromParts);
                // The settings screen's return is reported to onActivityResult with request code
                // 102.
                addVitalDetailActivity2.startActivityForResult(intent, 102);
                return;
            case 2:
                AddVitalDetailActivity addVitalDetailActivity3 = this.activity;
                int i4 = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addVitalDetailActivity3, "this$0");
                dialogInterface.dismiss();
                // Message and button label are looked up before the request; the activity is
                // passed both as the context and again as the fifth argument, with request code
                // 102.
                String string = addVitalDetailActivity3.getString(R.string.location_permission);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.location_permission)");
                boolean z = AppFlags.enabled;
                String label = AppUtils.getLabel(addVitalDetailActivity3, "ok");
                PermissionHelper.requestPermission(addVitalDetailActivity3, "android.permission.ACCESS_FINE_LOCATION", string, label, addVitalDetailActivity3, 102);
                return;
            case 3:
                AddVitalDetailActivity addVitalDetailActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(addVitalDetailActivity4, "this$0");
                dialogInterface.dismiss();
                // The runnable runs at least 500 ms later on the main thread, after dismiss has
                // already been called.
                new Handler(Looper.getMainLooper()).postDelayed(new VitalDetailRunnable(addVitalDetailActivity4, 4), 500L);
                return;
            default:
                AddVitalDetailActivity addVitalDetailActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(addVitalDetailActivity5, "this$0");
                dialogInterface.dismiss();
                // Same delayed path as kind 3, with VitalDetailRunnable variant 5.
                new Handler(Looper.getMainLooper()).postDelayed(new VitalDetailRunnable(addVitalDetailActivity5, 5), 500L);
                return;
        }
    }
}

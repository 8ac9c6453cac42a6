/*
 * Handles two kinds of results for the add-vital screen, chosen by the kind passed at
 * construction: kind 0 receives the result of a launched measurement activity, and any other kind
 * receives the map of runtime permission grants. A successful measurement sets the screen's
 * pending-sync flag, preselects the glucose reading radio when a reading type is reported, and
 * hands the reading to the screen's handleVitalResult. A permission result either moves on to the
 * location permission check or explains the denial through a dialog or a snackbar.
 */
package app.vitals;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;
import com.mdstelehealth.provider.R;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import app.common.AppFlags;
import app.common.AppUtils;
import app.dialogs.AppHelper;
import app.logging.Logger2;
import app.callbacks3.StringUtils;
import food.ui.DismissDialogListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.Snackbar;

public final class ActivityCallbackHandler implements ActivityResultCallback {
    /**
     * Selects which branch onActivityResult runs: 0 for an activity result, anything else for a
     * permission map.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The screen whose fields, views and methods both branches read and change.
     */
    public final /* synthetic */ AddVitalDetailActivity f$0;

    public /* synthetic */ ActivityCallbackHandler(AddVitalDetailActivity addVitalDetailActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = addVitalDetailActivity;
    }

    /**
     * The argument's type depends on the kind: an ActivityResult for kind 0, otherwise a Map from
     * permission name to Boolean. A kind that does not match the registered contract fails with
     * ClassCastException at the cast.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.$r8$classId;
        AddVitalDetailActivity addVitalDetailActivity = this.f$0;
        switch (i) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is Activity.RESULT_OK. Any other code, such as a cancel, leaves the screen
                // open, unless it was opened from quick connect; then it closes with
                // RESULT_CANCELED (0), so the caller sees the cancel as well.
                if (activityResult.getResultCode() != -1) {
                    if (addVitalDetailActivity.isFromQuickConnect) {
                        addVitalDetailActivity.setResult(0);
                        addVitalDetailActivity.finish();
                        return;
                    }
                    return;
                }
                Intent data = activityResult.getData();
                // A successful result must carry an Intent; a null one throws here instead of
                // being skipped.
                Intrinsics.checkNotNull(data);
                if (data.hasExtra("result_data")) {
                    // The delayed success step reads this flag. It shows the "data recorded"
                    // snackbar and closes the screen only while the flag is set.
                    addVitalDetailActivity.hasPendingSync = true;
                    String stringExtra = data.getStringExtra("type");
                    try {
                        if (StringUtils.startsWith(stringExtra, "gluco", false) && data.hasExtra("reading_type")) {
                            String stringExtra2 = data.getStringExtra("reading_type");
                            Intrinsics.checkNotNull(stringExtra2);
                            // The string switch compares hash codes first and then confirms with
                            // equals. "fasting" checks fastingRadio, "postprandial" checks
                            // postprandialRadio and "random" checks randomRadio; any other value
                            // leaves all three as they were.
                            int iHashCode = stringExtra2.hashCode();
                            if (iHashCode != -2052114881) {
                                if (iHashCode != -1077112314) {
                                    if (iHashCode == -938285885 && stringExtra2.equals("random")) {
                                        addVitalDetailActivity.getBinding().randomRadio.setChecked(true);
                                    }
                                } else if (stringExtra2.equals("fasting")) {
                                    addVitalDetailActivity.getBinding().fastingRadio.setChecked(true);
                                }
                            } else if (stringExtra2.equals("postprandial")) {
                                addVitalDetailActivity.getBinding().postprandialRadio.setChecked(true);
                            }
                        }
                    } catch (Exception e) {
                        // A failure while preselecting the radio is only logged, and the reading
                        // below is still delivered.
                        Logger2.logError("andesfitResult error: ", e, false);
                    }
                    // Temperature and weight readings arrive as a String extra; every other type
                    // arrives as a Serializable. In both paths, a missing value or a missing type
                    // ends the callback without calling handleVitalResult, while hasPendingSync
                    // stays set.
                    if (StringUtils.startsWith(stringExtra, "temperature", false) || StringUtils.startsWith(stringExtra, "weight", false)) {
                        String stringExtra3 = data.getStringExtra("result_data");
                        if (stringExtra3 != null && stringExtra != null) {
                            addVitalDetailActivity.handleVitalResult(stringExtra3, stringExtra);
                            return;
                        }
                        return;
                    }
                    Serializable serializableExtra = data.getSerializableExtra("result_data");
                    if (serializableExtra == null || stringExtra == null) {
                        return;
                    }
                    addVitalDetailActivity.handleVitalResult(serializableExtra, stringExtra);
                    return;
                }
                return;
            default:
                Map map = (Map) obj;
                Intrinsics.checkNotNullExpressionValue(map, "permissions");
                Iterator it = map.entrySet().iterator();
                boolean allGranted = false;
                String str;
                // Stops at the first denied permission; an empty map counts as not granted
                while (true) {
                    if (!it.hasNext()) {
                        str = "";
                        break;
                    }
                    // Each value is cast to Boolean. str ends as the name of the first denied
                    // permission, and the rationale check below uses that name.
                    Map.Entry entry = (Map.Entry) it.next();
                    if (!((Boolean) entry.getValue()).booleanValue()) {
                        str = (String) entry.getKey();
                        allGranted = false;
                        break;
                    }
                    allGranted = true;
                }
                int i3 = AddVitalDetailActivity.DEFAULT_VALUE;
                // When every permission is granted, the flow continues to the location permission
                // check.
                if (allGranted) {
                    addVitalDetailActivity.checkLocationPermission();
                    return;
                }
                // When the system says a rationale should be shown, a dialog explains the
                // Bluetooth need. "allow" is handled by DialogClickListener kind 0, and "deny" by
                // a dismiss listener.
                if (addVitalDetailActivity.shouldShowRequestPermissionRationale(str)) {
                    String string = addVitalDetailActivity.getString(R.string.app_name);
                    boolean z = AppFlags.enabled;
                    AppHelper.showTwoButtonDialog(addVitalDetailActivity, string, AppUtils.getLabel(addVitalDetailActivity, "bluetooth_permission"), AppUtils.getLabel(addVitalDetailActivity, "allow"), AppUtils.getLabel(addVitalDetailActivity, "deny"), new DialogClickListener(addVitalDetailActivity, 0), new DismissDialogListener(6));
                    return;
                }
                // Otherwise, for instance after a permanent denial, the message goes into a
                // snackbar instead of a dialog.
                String string2 = addVitalDetailActivity.getString(R.string.bluetooth_permission);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.bluetooth_permission)");
                boolean z2 = AppFlags.enabled;
                String label = AppUtils.getLabel(addVitalDetailActivity, "ok");
                int i2 = 2;
                VitalDetailClickListener vitalDetailClickListener = new VitalDetailClickListener(addVitalDetailActivity, i2);
                // -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until its OK action,
                // VitalDetailClickListener kind 2, is tapped.
                Snackbar snackbar = Snackbar.make(addVitalDetailActivity.findViewById(android.R.id.content), string2, -2);
                snackbar.setAction(label, vitalDetailClickListener);
                snackbar.show();
                return;
        }
    }
}

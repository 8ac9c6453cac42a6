/*
 * Runs the delayed UI steps that follow saving a vital on the add-vital screen, with the step
 * chosen by the kind passed at construction. Kind 1 hides the progress indicator and picks the
 * follow-up. When hasPendingSync is set, it shows a "data recorded" snackbar and posts kind 2
 * after 2.5 seconds. Otherwise it posts a UnitMeasurementTask or, when portrait_only is false,
 * kind 3's success dialog after half a second. Kinds 2 and 4, and any kind without its own case,
 * close the screen with RESULT_OK, while kind 0 only hides progress. Steps posted from here go
 * through a main-looper Handler, so they touch views on the UI thread.
 */
package app.vitals;

import android.os.Handler;
import android.os.Looper;

import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;
import com.mdstelehealth.provider.R;

import java.util.Arrays;

import app.common.AppFlags;
import app.common.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedActionRunnable implements Runnable {
    /**
     * Kind of step; see the switch in run.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ AddVitalDetailActivity f$0;

    public /* synthetic */ DelayedActionRunnable(AddVitalDetailActivity addVitalDetailActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = addVitalDetailActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AddVitalDetailActivity addVitalDetailActivity = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(addVitalDetailActivity, "this$0");
                String str = addVitalDetailActivity.TAG;
                Intrinsics.checkNotNullExpressionValue(str, "tag");
                addVitalDetailActivity.hideProgress();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(addVitalDetailActivity, "this$0");
                try {
                    addVitalDetailActivity.hideProgress();
                    String str2 = addVitalDetailActivity.vitalType;
                    String vitalName;
                    // The vital name shown to the user comes from a localized label for hba1c and
                    // respiration, and from the title already on screen for every other type.
                    if (Intrinsics.areEqual(str2, "hba1c")) {
                        boolean z = AppFlags.enabled;
                        vitalName = AppUtils.getLabel(addVitalDetailActivity, "hba1c");
                    } else if (Intrinsics.areEqual(str2, "respiration")) {
                        boolean z2 = AppFlags.enabled;
                        vitalName = AppUtils.getLabel(addVitalDetailActivity, "respiration_rate");
                    } else {
                        vitalName = addVitalDetailActivity.getBinding().vitalTitleText.getText().toString();
                    }
                    // A successful measurement result sets this flag. While it is set, the save is
                    // announced with a snackbar instead of the success dialog.
                    if (addVitalDetailActivity.hasPendingSync) {
                        boolean z3 = AppFlags.enabled;
                        String string = addVitalDetailActivity.getString(R.string.data_recorded_format);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.data_recorded_format)");
                        // The format resource receives two arguments in this order: the localized
                        // "data recorded" label, then the vital name. Its placeholders must keep
                        // that order.
                        String str3 = String.format(string, Arrays.copyOf(new Object[]{AppUtils.getLabel(addVitalDetailActivity, "data_recorded"), "" + vitalName}, 2));
                        Intrinsics.checkNotNullExpressionValue(str3, "format(format, *args)");
                        AppUtils.showSuccessSnackbar(addVitalDetailActivity, str3);
                        // The 2500 ms delay keeps the snackbar visible before kind 2 clears the
                        // flag and closes the screen.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedActionRunnable(addVitalDetailActivity, 2), 2500L);
                    } else if (addVitalDetailActivity.getResources().getBoolean(R.bool.portrait_only)) {
                        if (com.bumptech.glide.d_2.m(addVitalDetailActivity)) {
                            new Handler(Looper.getMainLooper()).postDelayed(new UnitMeasurementTask(addVitalDetailActivity, vitalName), 500L);
                        }
                    } else {
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedActionRunnable(addVitalDetailActivity, 3), 500L);
                    }
                    break;
                } catch (Exception e) {
                    // A failure while choosing or showing the follow-up is printed and logged, and
                    // the screen stays open.
                    e.printStackTrace();
                    boolean z4 = AppFlags.enabled;
                    AppUtils.logException(e);
                    break;
                }
            case 2:
                Intrinsics.checkNotNullParameter(addVitalDetailActivity, "this$0");
                // Resets the pending-sync flag, then returns RESULT_OK (-1) to the caller and
                // closes the screen.
                addVitalDetailActivity.hasPendingSync = false;
                addVitalDetailActivity.setResult(-1);
                addVitalDetailActivity.finish();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(addVitalDetailActivity, "this$0");
                try {
                    boolean z5 = AppFlags.enabled;
                    // The alert's OK button is handled by DialogClickListener kind 4.
                    app.dialogs.AppHelper.showAlertDialog(addVitalDetailActivity, AppUtils.getLabel(addVitalDetailActivity, "success"), AppUtils.getLabel(addVitalDetailActivity, "vital_success"), AppUtils.getLabel(addVitalDetailActivity, "ok"), new DialogClickListener(addVitalDetailActivity, 4));
                    break;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    boolean z6 = AppFlags.enabled;
                    AppUtils.logException(e2);
                    break;
                }
            case 4:
                Intrinsics.checkNotNullParameter(addVitalDetailActivity, "this$0");
                // Closes the same way as kind 2 but leaves hasPendingSync untouched.
                addVitalDetailActivity.setResult(-1);
                addVitalDetailActivity.finish();
                break;
            default:
                Intrinsics.checkNotNullParameter(addVitalDetailActivity, "this$0");
                addVitalDetailActivity.setResult(-1);
                addVitalDetailActivity.finish();
                break;
        }
    }
}

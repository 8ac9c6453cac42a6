/*
 * Reacts to the result of an activity started from HealthProgressDetailActivity by refreshing that
 * screen. Kind 0 reloads the history list and shows the progress fragment, and any other kind asks
 * the activity's VitalsViewModel to reload the current progress type. onActivityResult casts the
 * delivered object to ActivityResult and passes it to handleResult, so this callback must be
 * registered for a contract that delivers an ActivityResult.
 */
package app.vitals;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.d2d.mobile.screens.todays_health_detail.HealthProgressDetailActivity;

import java.util.List;

import login.VitalsViewModel;

public final class HealthResultCallback implements ActivityResultCallback {
    public final int kind;
    public final HealthProgressDetailActivity activity;

    public HealthResultCallback(HealthProgressDetailActivity healthProgressDetailActivity, int i) {
        this.kind = i;
        this.activity = healthProgressDetailActivity;
    }

    public final void handleResult(ActivityResult activityResult) {
        int i = this.kind;
        HealthProgressDetailActivity healthProgressDetailActivity = this.activity;
        switch (i) {
            case 0:
                // -1 is Activity.RESULT_OK; progressType 13 refreshes even when the started
                // activity was cancelled or returned another code.
                if (activityResult.getResultCode() == -1 || healthProgressDetailActivity.progressType == 13) {
                    int i2 = HealthProgressDetailActivity.DEFAULT_PROGRESS_TYPE;
                    healthProgressDetailActivity.loadHistoryScreen();
                    healthProgressDetailActivity.showProgressFragment();
                    break;
                }
                break;
            default:
                // Only RESULT_OK triggers the reload here; a cancelled result leaves the screen as
                // it was.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if ((intent != null ? intent.getExtras() : null) != null) {
                        Bundle extras = intent.getExtras();
                        if (extras != null ? extras.containsKey("intent_result_weights") : false) {
                            Bundle extras2 = intent.getExtras();
                            List list = (List) extras2.get("intent_result_weights");
                            int i3 = HealthProgressDetailActivity.DEFAULT_PROGRESS_TYPE;
                        }
                    }
                    VitalsViewModel viewModel = healthProgressDetailActivity.viewModel;
                    // A null viewModel skips the reload without error.
                    if (viewModel != null) {
                        int i5 = healthProgressDetailActivity.progressType;
                        // The sub-type is "weight" only for progressType 3; for example, type 5
                        // reloads with an empty sub-type.
                        viewModel.loadSubType(i5, i5 == 3 ? "weight" : "");
                    }
                }
                break;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                handleResult((ActivityResult) obj);
                break;
            default:
                handleResult((ActivityResult) obj);
                break;
        }
    }
}

/*
 * Receives activity results for ProgressFragment and chooses the follow-up by mode. Mode 0 opens
 * the device flow only on RESULT_OK. Mode 1 reloads the header state and stores health progress
 * for the current patient, whatever the result. Any other mode checks the GPS provider and either
 * requests Bluetooth access or asks for location.
 */
package health.progress;

import android.location.LocationManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.health2.HealthDataViewModel;

import com.d2d.mobile.screens.progress.ProgressFragment;

public final class ProgressResultCallback implements ActivityResultCallback {
    public final int mode;
    public final ProgressFragment fragment;

    public final void handleResult(ActivityResult result) {
        int mode = this.mode;
        ProgressFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // -1 is Activity.RESULT_OK, so a cancelled result does nothing.
                if (result.getResultCode() == -1) {
                    fragment.openTaidocDevice();
                }
                return;
            case 1:
                {
                    // Each view model is null-checked and updated on its own, so a missing one
                    // does not stop the other.
                    HomeHeaderState viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        viewModel.reload();
                    }
                    HealthDataViewModel patientViewModel = fragment.patientViewModel;
                    if (patientViewModel != null) {
                        patientViewModel.storeHealthProgressForCurrentPatient();
                    }
                    return;
                }
            default:
                {
                    LocationManager locationManager = fragment.locationManager;
                    int enabled;
                    if (locationManager != null) {
                        // "gps" is LocationManager.GPS_PROVIDER; a missing location manager counts
                        // as disabled, which leads to the location dialog.
                        enabled = locationManager.isProviderEnabled("gps") ? 1 : 0;
                    } else {
                        enabled = 0;
                    }
                    if (enabled != 0) {
                        ProgressFragment.requestBluetoothAccess(fragment);
                    } else {
                        ProgressFragment.showLocationRequiredDialog(fragment);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Every mode forwards to handleResult, which does the actual choice. The payload must be
        // an ActivityResult, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                handleResult((ActivityResult) obj);
                return;
            case 1:
                handleResult((ActivityResult) obj);
                return;
            default:
                handleResult((ActivityResult) obj);
                return;
        }
    }

    public ProgressResultCallback(ProgressFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }
}

package com.d2d.mobile.screens.todays_health_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.vitals.HealthProgressDetailFragment;
import app.vitals.HealthProgressFragment;
import app.analytics.AnalyticsTracker;
import app.socket.AppConstants;
import com.mdstelehealth.provider.R;
import java.util.ArrayList;
import java.util.HashMap;
import login.VitalsViewModel;

/**
 * The progress screen of one vital category of a patient (extras "patient_id" and
 * "progress_type"): the glucose (CGM) category shows HealthProgressFragment's day view, every
 * other category its HealthProgressDetailFragment. HealthResultCallback kind 0 and the melvotra
 * DispatchRunnable kind 22 reload it after a reading was added or synced (loadHistoryScreen, then
 * showProgressFragment); ObserverAdapter mode 9 stores the paired device's manufacturer.
 */
public class HealthProgressDetailActivity extends AppCompatActivity {

    public static final int DEFAULT_PROGRESS_TYPE = 0;
    /** ProgressFragment's category id of continuous glucose ("gluco_cgm"). */
    public static final int CGM_PROGRESS_TYPE = 22;

    public int progressType = DEFAULT_PROGRESS_TYPE;
    public String patientId = "";
    /** Manufacturer id of the paired Bluetooth device of this category; -1 when none. */
    public int bleDeviceType = -1;
    public VitalsViewModel viewModel;
    public ProgressDetailBinding binding;

    /** The included header's views: switchView is the category's sync toggle (HealthDetailCallback kind 1 turns it off on an error). */
    public static final class IncludedLayout {
        public final CompoundButton switchView;

        IncludedLayout(View root) {
            switchView = root.findViewById(R.id.vitalSyncSwitch);
        }
    }

    public static final class ProgressDetailBinding {
        public final View root;
        public final IncludedLayout includedLayout;

        ProgressDetailBinding(View root) {
            this.root = root;
            this.includedLayout = new IncludedLayout(root);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vital_progress_detail);
        binding = new ProgressDetailBinding(findViewById(R.id.vitalProgressRoot));
        String id = getIntent().getStringExtra("patient_id");
        patientId = id != null ? id : "";
        progressType = getIntent().getIntExtra("progress_type", DEFAULT_PROGRESS_TYPE);
        viewModel = new ViewModelProvider(this).get(VitalsViewModel.class);
        if (savedInstanceState == null) {
            loadHistoryScreen();
            showProgressFragment();
        }
    }

    /** Reloads the category's stored records (weight carries its sub-type). */
    public void loadHistoryScreen() {
        if (viewModel != null) {
            viewModel.loadSubType(progressType, progressType == 3 ? "weight" : "");
        }
    }

    /** Places a fresh fragment of the category in healthProgressContainer. */
    public void showProgressFragment() {
        Fragment fragment = progressType == CGM_PROGRESS_TYPE
                ? HealthProgressFragment.newInstance(progressType, patientId)
                : HealthProgressDetailFragment.newInstance(progressType, patientId);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.healthProgressContainer, fragment)
                .commitAllowingStateLoss();
    }

    /** Sends the screen's gathered review events (AppConstants.trackedEvents) for the patient, once each. */
    public void flushPendingEvents(String patientId) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("patient_id", patientId);
        for (String event : new ArrayList<>(AppConstants.trackedEvents)) {
            AnalyticsTracker.pushEvent(event, properties);
        }
        AppConstants.trackedEvents.clear();
    }

    public void hideProgress() {
        View bar = findViewById(R.id.vitalSyncProgress);
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }
    }
}

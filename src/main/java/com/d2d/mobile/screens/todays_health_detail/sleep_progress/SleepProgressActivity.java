/*
 * Hosts the sleep history screen for one patient. It sets the toolbar title from the "sleep"
 * label, hides the sync and add-vitals controls, and places a SleepProgressFragment carrying the
 * patient id into sleepProgressContainer. onCreate subscribes SleepProgressCallback instances to
 * the shared refreshEvent and errorEvent LiveData, and loadData pushes a new patient id to the
 * monitoring bar and asks the fragment to reload its nights.
 */
package com.d2d.mobile.screens.todays_health_detail.sleep_progress;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;

import kotlin.LazyKt;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.global.AppGlobals;
import com.mdstelehealth.provider.R;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.util.Checks;

import java.util.ArrayList;

import app.databinding.ContainerBinding;

import app.chat2.LambdaObserver;

import app.vitals.ViewBindingFactory;

import app.sleep.SleepProgressCallback;
import app.sleep.SleepProgressFragment;

import app.analytics.AnalyticsTracker;

import login.VitalsViewModel;

import androidx.lifecycle.ViewModelProvider;

import app.socket.AppConstants;

import app.factory.ViewModelFactory;

public final class SleepProgressActivity extends ProviderBaseActivity {
    public static final int DEFAULT_VALUE;

    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewBindingFactory(this, 3));
    /**
     * Stays "" when the intent carries no patient_id, and that empty id is then passed on to the
     * fragment and the monitoring bar.
     */
    public String patientId = "";

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen-viewed analytics event is sent only when AppApplication.domainHelper is set.
        if (AppApplication.domainHelper != null) {
            AnalyticsTracker.validateEvent("Sleep History Screen Viewed");
        }

        Lazy binding = this.binding;
        this.setContentView(((ContainerBinding) binding.getValue()).root);
        if (this.getIntent().getExtras() != null && this.getIntent().hasExtra("patient_id")) {
            String stringExtra = this.getIntent().getStringExtra("patient_id");
            Checks.checkNotNull(stringExtra);
            this.patientId = stringExtra;
        }

        this.setToolbar();
        this.displayBack();
        boolean live = AppFlags.live;
        this.setTitleText(0, AppUtils.getLabel(this, "sleep"));
        ((ContainerBinding) binding.getValue()).contentBinding.indicatorView.setVisibility(View.VISIBLE);
        VitalsViewModel viewModel = (VitalsViewModel) new ViewModelProvider(this, new ViewModelFactory(this, null, null, 6)).get(VitalsViewModel.class);
        ((ImageView) this.findViewById(R.id.ivSyncVitals)).setVisibility(View.GONE);
        this.hideAddVitals();
        String patientId = this.patientId;
        Fragment fragment = new SleepProgressFragment();
        Bundle arguments = new Bundle();
        arguments.putString(SleepProgressFragment.KEY_PATIENT_ID, patientId);
        fragment.setArguments(arguments);
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        // After a configuration change the fragment manager restores the existing fragment itself,
        // so adding it only when savedInstanceState is null avoids stacking a second copy in the
        // container.
        if (supportFragmentManager != null && savedInstanceState == null) {
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.sleepProgressContainer, fragment, null);
            transaction.commit();
        }

        MutableLiveData refreshEvent = AppConstants.refreshEvent;
        SleepProgressCallback refreshCallback = new SleepProgressCallback(this, 0);
        // The observers are bound to this activity's lifecycle and stop receiving events once it
        // is destroyed.
        refreshEvent.observe(this, new LambdaObserver(refreshCallback, 8));
        MutableLiveData errorEvent = AppConstants.errorEvent;
        SleepProgressCallback errorCallback = new SleepProgressCallback(this, 1);
        errorEvent.observe(this, new LambdaObserver(errorCallback, 8));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds the monitoring bar on every resume with the current patientId, which loadData
        // may have replaced.
        this.setMonitoringView(this.patientId);
        ArrayList pendingItems = AppGlobals.pendingItems;
        Object value = AppGlobals.flagLiveData.getValue();
        Checks.checkNotNull(value);
        // Casts the global flag to Boolean; a non-Boolean value would throw here.
        this.setMonitoringEnabled((Boolean) value);
    }

    /**
     * Reloads the screen for the patient once a review was saved (SleepProgressCallback): the
     * monitoring bar and the sleep tab's nights.
     */
    public final void loadData(String patientId) {
        // Stored so later onResume calls use the new patient.
        this.patientId = patientId;
        this.setMonitoringView(patientId);
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.sleepProgressContainer);
        // findFragmentById returns null if nothing is attached yet, and instanceof is false for
        // null, so no reload is attempted then.
        if (fragment instanceof SleepProgressFragment) {
            ((SleepProgressFragment) fragment).loadSleep();
        }
    }
}

/*
 * Shows a patient's progress and vitals. The intent extras supply the patient id and name, a
 * ProgressFragment in the vitalsProgressFragment container receives the same extras, and a
 * HealthDataViewModel built for that patient id loads the data. The toolbar title combines the
 * name with the "progress" label, swipe-to-refresh is handled by a ScreenActionHandler, and the
 * PIN setting adds a toolbar action. While the screen is resumed, a receiver listens for the app's
 * broadcast action and monitoring follows the global state.
 */
package com.d2d.mobile.screens.home.ui.patient;

import com.d2d.mobile.screens.progress.ProgressFragment;
import com.mdstelehealth.provider.R;
import kotlin.jvm.internal.Intrinsics;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ScreenBroadcastReceivers;


import bindings.BindingInitializer;


import com.d2d.mobile.global.AppGlobals;

import app.common.ActivityUiRunnable;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;

import app.factory.ViewModelFactory;

import app.encounter3.ScreenActionHandler;

import app.health2.HealthDataViewModel;

import kotlin.LazyKt;

import layouts.ActivityVitalsBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import navhost.NavHostLookup;

import navigation.ScreenNavigator;

import app.format.ObserverCallback;
import app.patients.PatientVitalsCallback;

import app.melvotra.DispatchRunnable;

import app.screen.SharedHelpers;

import app.socket.AppConstants;

import app.dispatch.ActionTask;

import androidx.lifecycle.ViewModelProvider;

public final class PatientVitalsActivity extends ProviderBaseActivity {
    /** The screen's default flag (no special page), read by its reset action. */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Created in onCreate by a factory that takes patientId, so the extras must be read before
     * this model is built.
     */
    public HealthDataViewModel viewModel;
    /** The progress page the screen shows (its add-vitals sheet opens from the toolbar action, ActivityUiRunnable 18). */
    public androidx.fragment.app.Fragment adapter;
    /**
     * Inflated on the first getBinding call. LazyThreadSafetyMode.NONE means there is no locking,
     * so it must only be used from one thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this, 14));
    public String patientId = "";
    public String patientName = "";
    public ScreenNavigator toolbarHelper;

    public final ActivityVitalsBinding getBinding() {
        return (ActivityVitalsBinding) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // When extras exist, both patient_id and patient_name are required, and checkNotNull
        // throws if either is missing. Without extras, both fields stay empty strings.
        if (getIntent().getExtras() != null) {
            String patientIdExtra = getIntent().getStringExtra("patient_id");
            Intrinsics.checkNotNull(patientIdExtra);
            this.patientId = patientIdExtra;
            String patientNameExtra = getIntent().getStringExtra("patient_name");
            Intrinsics.checkNotNull(patientNameExtra);
            this.patientName = patientNameExtra;
        }
        // The progress page gets the screen's extras (patient_id, patient_name) as its arguments.
        if (savedInstanceState == null) {
            ProgressFragment page = new ProgressFragment();
            page.setArguments(getIntent().getExtras());
            // Adding the page only when there is no saved state avoids a second copy after
            // recreation, since the fragment manager restores the first. commitNow makes the page
            // findable on the next line.
            getSupportFragmentManager().beginTransaction().replace(R.id.vitalsProgressFragment, page).commitNow();
        }
        this.adapter = getSupportFragmentManager().findFragmentById(R.id.vitalsProgressFragment);
        setToolbar();
        String name = this.patientName;
        boolean flagsEnabled = AppFlags.enabled;
        setTitleText(0, name + " " + AppUtils.getLabel(this, "progress"));
        displayBack();
        this.toolbarHelper = NavHostLookup.findNavigator(this);
        getBinding().swipeRefresh.setOnRefreshListener(new ScreenActionHandler(11, this));
        if (AppGlobals.isPinEnabled) {
            changeAddImage();
            displayLogout(new ActivityUiRunnable(18, this));
        }
        this.viewModel = (HealthDataViewModel) new ViewModelProvider(this, new ViewModelFactory(this, this.patientId)).get(HealthDataViewModel.class);
        // The loading view is shown before the background ActionTask thread and loadData start.
        getBinding().loadingView.setVisibility(View.VISIBLE);
        if (this.viewModel != null) {
            new Thread(new ActionTask(18)).start();
        }
        HealthDataViewModel healthDataViewModel = this.viewModel;
        if (healthDataViewModel != null) {
            healthDataViewModel.loadData();
        }
        // These observers use the activity itself as owner, so they stay active until the activity
        // is destroyed.
        AppConstants.primaryStatus.observe(this, new ObserverCallback(new PatientVitalsCallback(this, 0), 5));
        AppConstants.secondaryStatus.observe(this, new ObserverCallback(new PatientVitalsCallback(this, 1), 5));
    }

    @Override
    public final void onBackPressed() {
        // Back handling is left entirely to the runnable posted on the UI thread; the default back
        // behavior is not invoked here.
        runOnUiThread(new DispatchRunnable(7, this));
    }

    public final ScreenBroadcastReceivers vitalsReceiver = new ScreenBroadcastReceivers(4, this);

    @Override
    public final void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("com.d2d.mobile.android.action.broadcast");
        // From API 26 the receiver is registered with flag 4, which is RECEIVER_NOT_EXPORTED. The
        // receiver is registered in onResume and unregistered in onPause, so each registration is
        // paired with one unregistration.
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(this.vitalsReceiver, intentFilter, 4);
        } else {
            registerReceiver(this.vitalsReceiver, intentFilter);
        }
        Object value = AppGlobals.monitoringState.getValue();
        Intrinsics.checkNotNull(value);
        // monitoringState must hold a value on every resume, and checkNotNull throws otherwise.
        // The monitoring view is then bound to this patient's id.
        setMonitoringEnabled((Boolean) value);
        setMonitoringView(this.patientId);
    }

    @Override
    public final void onPause() {
        super.onPause();
        unregisterReceiver(this.vitalsReceiver);
    }
}

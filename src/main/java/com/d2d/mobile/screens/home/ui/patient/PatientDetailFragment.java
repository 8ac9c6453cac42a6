/*
 * Shows one patient's details. The view is inflated into a data binding, the patient id comes from
 * the fragment arguments, and a fragment-scoped PatientListViewModel loads the details and exposes
 * LiveData that the layout and several observers follow. onViewCreated sets the labels, click
 * listeners, options list, an event-stream subscription and a remote configuration check. It also
 * decides whether the monitoring layout is shown and started, from limited mode, the alert flags
 * and activeSession. onResume reloads the details and re-applies monitoring, and onDestroyView
 * turns monitoring off unless the screen left for alerts, then disposes the subscription and drops
 * the binding.
 */
package com.d2d.mobile.screens.home.ui.patient;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.AppHelper;

import app.provider.CallbackWrapper;
import com.d2d.mobile.global.AppGlobals;
import com.d2d.mobile.screens.chat.ChatListActivity;
import com.mdstelehealth.provider.R;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.MonitoringFragment;
import common.RecyclerTouchListener;

import app.format.DateFormats;


import app.logging.Logger2;

import app.background.DispatchTask;

import app.home.ViewModelCallback;

import app.factory.ViewModelFactory;

import app.core.FeatureFlags;

import java.util.ArrayList;

import app.databinding.FragmentDetailBinding;

import app.logging.ErrorLogger;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.format.ObserverCallback;
import app.patients.PatientDetailCallback;
import app.patients.PatientDetailClickListener;
import patients.PatientDetailObserver;
import app.patients.PatientDetailTask;
import app.patients.PatientListViewModel;
import app.patients.PatientViewModel;

import shared.IdListState;
import app.screen.SharedHelpers;

import app.socket.AppConstants;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;


import app.camera.BackgroundTask2;


import androidx.lifecycle.ViewModelProvider;

@SuppressLint({"CheckResult", "SetTextI18n"})
public final class PatientDetailFragment extends MonitoringFragment {
    /** The flag the detail screen's click and task callbacks read (no special entry). */
    public static final int DEFAULT_FLAG = 0;

    // Set in onCreateView and set to null again in onDestroyView, so nearly every use checks it
    // for null first; outside the view's lifetime those layout steps are skipped.
    public FragmentDetailBinding binding12;
    // Empty until onViewCreated reads "patient_id" from the arguments; it is then copied into the
    // view model, passed to setPatientMonitoring and sent with the alerts bundle and the chat
    // intent.
    public String patientId = "";
    public String patientName = "";
    public final String TAG = "PatientDetailFragment";
    // Replaced in onViewCreated by the options list from the shared IdListState and handed, as is,
    // to the RecyclerView adapter.
    public ArrayList items = new ArrayList();
    // True when the arguments contain "isFromAlerts", or once navigateToAlerts has run; while
    // true, onDestroyView leaves monitoring alone and onViewCreated does not start it.
    public boolean isFromAlerts;
    // True when the arguments contain "isAlertNotification"; it drives the delayed alert tasks in
    // onViewCreated, the monitoring conditions in onResume, and is forwarded to the alerts screen.
    public boolean isAlertNotification;
    public PatientListViewModel viewModel;
    // Holds the AppConstants.eventStream subscription made in onViewCreated; it is null whenever
    // no view exists.
    private Disposable eventSubscription;

    // Runs a BackgroundTask2 on the UI thread with the four times, this fragment and the row
    // index. The task receives the times in the order time1, time3, time2, time4, not in parameter
    // order. The isAdded check skips detached fragments, where requireActivity would throw, and
    // any exception is logged under TAG instead of propagating.
    public static final void updatePatientTime(int index, PatientDetailFragment fragment, Long time1, Long time2, Long time3, Long time4) {
        try {
            if (fragment.isAdded()) {
                fragment.requireActivity().runOnUiThread(new BackgroundTask2(time1, time3, time2, time4, fragment, index));
            }
        } catch (Exception e10) {
            String tag = fragment.TAG;
            ErrorLogger.logException(tag, "tag", "updatePatientTime error: ", e10, tag);
        }
    }

    // Builds the alerts destination's arguments: patient id and name, plus isAlertNotification
    // only when it is set. isFromAlerts is set before navigating, so the onDestroyView that
    // follows the navigation does not switch monitoring off. Without a binding or root view, only
    // the flag is set and no navigation happens.
    public final void navigateToAlerts() {
        Bundle bundle = new Bundle();
        if (isAlertNotification) bundle.putBoolean("isAlertNotification", true);
        bundle.putString("patient_id", patientId);
        bundle.putString("patient_name", patientName);
        isFromAlerts = true;
        ViewDataBinding fragmentDetailBinding = binding12;
        if (fragmentDetailBinding != null) {
            View root = fragmentDetailBinding.getRoot();
            if (root != null) {
                NavController navigator = Navigation.findNavController(root);
                boolean flagsEnabled = AppFlags.enabled;
                navigator.navigate(R.id.navigation_alerts, bundle, AppUtils.navOptions());
            }
        }
    }

    // Opens ChatListActivity with this patient's id and name. A missing view model, patient view
    // model or LiveData counts the same as an absent value.
    public final void openChat() {
        Intent intent = new Intent(requireActivity(), ChatListActivity.class);
        intent.putExtra("patient_id", patientId);
        intent.putExtra("patient_name", patientName);
        PatientListViewModel patientListViewModel = viewModel;
        String contact = null;
        PatientViewModel patientViewModel;
        LiveData phoneNumber;
        String value;
        if (patientListViewModel != null && (patientViewModel = patientListViewModel.patientViewModel) != null && (phoneNumber = patientViewModel.phoneNumber) != null) {
            value = (String) phoneNumber.getValue();
        } else {
            value = null;
        }
        // The alternate contact is read only when there is no phone number. "hide_contact_patient"
        // is added only when both values are missing; a phone number alone is enough to leave it
        // out.
        if (value == null) {
            PatientListViewModel patientListViewModel2 = viewModel;
            if (patientListViewModel2 != null) {
                PatientViewModel patientViewModel2 = patientListViewModel2.patientViewModel;
                if (patientViewModel2 != null) {
                    LiveData alternateContact = patientViewModel2.alternateContact;
                    if (alternateContact != null) {
                        contact = (String) alternateContact.getValue();
                    }
                }
            }
            if (contact == null) {
                intent.putExtra("hide_contact_patient", true);
            }
        }
        startActivity(intent);
    }

    // Shows the "rpm_time_updated_message" label as a long toast. getView can return null, and
    // then the background tint and text color are skipped but the toast is still shown. Any
    // exception is logged and not thrown.
    public final void showToast() {
        TextView textView;
        Drawable background;
        try {
            FragmentActivity activity = requireActivity();
            boolean flagsEnabled = AppFlags.enabled;
            FragmentActivity labelContext = requireActivity();
            Toast makeText = Toast.makeText(activity, AppUtils.getLabel(labelContext, "rpm_time_updated_message"), Toast.LENGTH_LONG);
            View view = makeText.getView();
            if (view != null && (background = view.getBackground()) != null) {
                background.setColorFilter(-12303292, PorterDuff.Mode.SRC_IN);
            }
            if (view != null) {
                textView = (TextView) view.findViewById(android.R.id.message);
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setTextColor(-1);
            }
            makeText.show();
        } catch (Exception e10) {
            ErrorLogger.logError("setToastMessage error: ", e10, false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = FragmentDetailBinding.defaultValue;
        // Inflates fragment_patient_detail without attaching it to the container, because the
        // fragment manager attaches the returned root itself.
        this.binding12 = (FragmentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_patient_detail, container, false, null);
        FragmentDetailBinding fragmentDetailBinding = this.binding12;
        if (fragmentDetailBinding != null) {
            return fragmentDetailBinding.getRoot();
        }
        return null;
    }

    @Override
    public final void onDestroyView() {
        ViewDataBinding monitoringLayout;
        try {
            if (!isFromAlerts) {
                FragmentDetailBinding fragmentDetailBinding = binding12;
                MonitoringFragment.enableDisableMonitoring((fragmentDetailBinding == null || (monitoringLayout = fragmentDetailBinding.monitoringLayout) == null) ? null : monitoringLayout.getRoot(), false);
            }
        } catch (Exception e10) {
            String tag = this.TAG;
            ErrorLogger.logException(tag, "tag", "onDestroyView error: ", e10, tag);
        }
        super.onDestroyView();
        if (eventSubscription != null) {
            eventSubscription.dispose();
            eventSubscription = null;
        }
        binding12 = null;
    }

    @Override
    public final void onResume() {
        ViewDataBinding monitoringLayout;
        super.onResume();
        boolean flagsEnabled = AppFlags.enabled;
        if (!AppUtils.isLimitedMode() && (!isAlertNotification || (viewModel != null && !viewModel.alertShown))) {
            FragmentDetailBinding fragmentDetailBinding = binding12;
            View monitoringView = (fragmentDetailBinding == null || (monitoringLayout = fragmentDetailBinding.monitoringLayout) == null) ? null : monitoringLayout.getRoot();
            Object value = AppGlobals.monitoringState.getValue();
            // The global monitoring state must hold a value by now; checkNotNull throws if it is
            // null.
            Intrinsics.checkNotNull(value);
            MonitoringFragment.enableDisableMonitoring(monitoringView, (Boolean) value);
            FragmentDetailBinding fragmentDetailBinding2 = binding12;
            View monitoringView2 = (fragmentDetailBinding2 == null || (monitoringLayout = fragmentDetailBinding2.monitoringLayout) == null) ? null : monitoringLayout.getRoot();
            setPatientMonitoring(monitoringView2, patientId);
        }
        PatientListViewModel patientListViewModel = viewModel;
        if (patientListViewModel != null) {
            patientListViewModel.loadPatientDetails();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ViewDataBinding monitoringLayout;
        // Only on portrait-only configurations does the fragment set its own toolbar title and
        // call showMonitoringInActivity(null).
        if (getResources().getBoolean(R.bool.portrait_only)) {
            boolean flagsEnabled = AppFlags.enabled;
            FragmentActivity requireActivity = requireActivity();
            MonitoringFragment.setToolbarTitle$default(this, AppUtils.getLabel(requireActivity, "patient_details"), null, 0, 6);
            showMonitoringInActivity(null);
        }
        IdListState idListState = SharedHelpers.idListState;
        // The shared id list is emptied and then rebuilt from collectIds, so ids from an earlier
        // screen do not carry over into the options read from the same state below.
        idListState.ids = new int[0];
        idListState.ids = idListState.collectIds();
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("patient_id")) {
                // The key is checked first, so an existing patientId is kept when the key is
                // absent. getString with a default returns "" when the key maps to null.
                String string = arguments.getString("patient_id", "");
                patientId = string;
            }
            // Both flags test key presence only, so a false value stored under either key still
            // counts as set.
            isFromAlerts = arguments.containsKey("isFromAlerts");
            isAlertNotification = arguments.containsKey("isAlertNotification");
        }
        FragmentDetailBinding fragmentDetailBinding = binding12;
        if (fragmentDetailBinding != null) {
            // Both action views follow one feature flag, so they are always shown or hidden
            // together.
            if (FeatureFlags.isEnabled()) {
                fragmentDetailBinding.primaryActionView.setVisibility(View.VISIBLE);
                fragmentDetailBinding.secondaryActionView.setVisibility(View.VISIBLE);
            } else {
                fragmentDetailBinding.primaryActionView.setVisibility(View.GONE);
                fragmentDetailBinding.secondaryActionView.setVisibility(View.GONE);
            }
            boolean flagsEnabled2 = AppFlags.enabled;
            FragmentActivity requireActivity2 = requireActivity();
            String str2 = AppUtils.getLabel(requireActivity2, "created").concat(": ");
            fragmentDetailBinding.txtCreated.setText(str2);
            FragmentActivity requireActivity3 = requireActivity();
            String totalLabel = AppUtils.getLabel(requireActivity3, "total");
            DateFormats dateFormats = DateFormats.INSTANCE;
            String i = totalLabel + " - " + DateFormats.formatNow("MMM");
            fragmentDetailBinding.txtTotal.setText(i);
            FragmentActivity requireActivity4 = requireActivity();
            String label = AppUtils.getLabel(requireActivity4, "more_features_coming_soon");
            AppCompatTextView txtMoreFeatures = fragmentDetailBinding.txtMoreFeatures;
            txtMoreFeatures.setText(label);
            // The "more features coming soon" note is shown only in limited mode, the reverse of
            // the monitoring layout further down.
            if (AppUtils.isLimitedMode()) {
                fragmentDetailBinding.moreFeaturesContainer.setVisibility(View.VISIBLE);
                txtMoreFeatures.setVisibility(View.VISIBLE);
            } else {
                fragmentDetailBinding.moreFeaturesContainer.setVisibility(View.GONE);
                txtMoreFeatures.setVisibility(View.GONE);
            }
            FragmentActivity requireActivity5 = requireActivity();
            String str3 = AppUtils.getLabel(requireActivity5, "practice").concat(": ");
            fragmentDetailBinding.txtPracticeName.setText(str3);
        }
        FragmentActivity requireActivity6 = requireActivity();
        ViewModelFactory viewModelFactory = new ViewModelFactory(requireActivity6);
        // The model is scoped to this fragment, so it survives configuration changes and keeps
        // alertShown across them. Its patientId is assigned immediately, before loadPatientDetails
        // runs.
        PatientListViewModel patientListViewModel = this.viewModel = (PatientListViewModel) new ViewModelProvider(this, viewModelFactory).get(PatientListViewModel.class);
        patientListViewModel.patientId = this.patientId;
        PatientListViewModel patientListViewModel2 = this.viewModel;
        if (patientListViewModel2 != null) {
            patientListViewModel2.loadPatientDetails();
        }
        PatientListViewModel patientListViewModel3 = this.viewModel;
        if (patientListViewModel3 != null) {
            LiveData patientDetail = patientListViewModel3.patientDetail;
            if (patientDetail != null) {
                // Each PatientDetailObserver is wrapped in an ObserverCallback and gets this
                // fragment plus a distinct number. The detail, time and monitoring observers are
                // separate objects on separate LiveData.
                patientDetail.observe(getViewLifecycleOwner(), new ObserverCallback(new PatientDetailObserver(this, 3), 3));
            }
        }
        PatientListViewModel patientListViewModel4 = this.viewModel;
        if (patientListViewModel4 != null) {
            LiveData patientTime = patientListViewModel4.patientTime;
            if (patientTime != null) {
                patientTime.observe(getViewLifecycleOwner(), new ObserverCallback(new PatientDetailObserver(this, 4), 3));
            }
        }
        PatientListViewModel patientListViewModel5 = this.viewModel;
        if (patientListViewModel5 != null) {
            LiveData patientMonitoring = patientListViewModel5.patientMonitoring;
            if (patientMonitoring != null) {
                patientMonitoring.observe(getViewLifecycleOwner(), new ObserverCallback(new PatientDetailObserver(this, 5), 3));
            }
        }
        FragmentDetailBinding fragmentDetailBinding2 = binding12;
        if (fragmentDetailBinding2 != null) {
            fragmentDetailBinding2.setViewModel(this.viewModel);
            // the layout's patient fields are LiveData: they follow the loads while the view lives
            fragmentDetailBinding2.setLifecycleOwner(getViewLifecycleOwner());
        }
        // This subscription is disposed in onDestroyView, like the LiveData observers above it.
        eventSubscription = AppConstants.eventStream.subscribe(new CallbackWrapper(new PatientDetailObserver(this, 6), 14));
        FragmentDetailBinding fragmentDetailBinding3 = binding12;
        if (fragmentDetailBinding3 != null) {
            View primaryActionView = fragmentDetailBinding3.primaryActionView;
            if (primaryActionView != null) {
                // All five click listeners are PatientDetailClickListener instances that differ
                // only in the number passed with the fragment. A view missing from the binding
                // simply gets no listener.
                primaryActionView.setOnClickListener(new PatientDetailClickListener(this, 0));
            }
        }
        FragmentDetailBinding fragmentDetailBinding4 = binding12;
        if (fragmentDetailBinding4 != null) {
            View secondaryActionView = fragmentDetailBinding4.secondaryActionView;
            if (secondaryActionView != null) {
                secondaryActionView.setOnClickListener(new PatientDetailClickListener(this, 1));
            }
        }
        FragmentDetailBinding fragmentDetailBinding5 = binding12;
        if (fragmentDetailBinding5 != null) {
            View firstOptionView = fragmentDetailBinding5.firstOptionView;
            if (firstOptionView != null) {
                firstOptionView.setOnClickListener(new PatientDetailClickListener(this, 2));
            }
        }
        FragmentDetailBinding fragmentDetailBinding6 = binding12;
        if (fragmentDetailBinding6 != null) {
            View secondOptionView = fragmentDetailBinding6.secondOptionView;
            if (secondOptionView != null) {
                secondOptionView.setOnClickListener(new PatientDetailClickListener(this, 3));
            }
        }
        FragmentDetailBinding fragmentDetailBinding7 = binding12;
        if (fragmentDetailBinding7 != null) {
            View thirdOptionView = fragmentDetailBinding7.thirdOptionView;
            if (thirdOptionView != null) {
                thirdOptionView.setOnClickListener(new PatientDetailClickListener(this, 4));
            }
        }
        // These global status LiveData outlive the fragment, so they are observed with the view
        // lifecycle owner so that the observers are removed with the view.
        AppConstants.primaryStatus.observe(getViewLifecycleOwner(), new ObserverCallback(new PatientDetailObserver(this, 1), 3));
        AppConstants.secondaryStatus.observe(getViewLifecycleOwner(), new ObserverCallback(new PatientDetailObserver(this, 2), 3));
        FragmentDetailBinding fragmentDetailBinding8 = binding12;
        if (fragmentDetailBinding8 != null) {
            RecyclerView recyclerView = fragmentDetailBinding8.recyclerView;
            if (recyclerView != null) {
                FragmentActivity requireActivity7 = requireActivity();
                FragmentDetailBinding fragmentDetailBinding9 = binding12;
                RecyclerView touchTarget = fragmentDetailBinding9 != null ? fragmentDetailBinding9.recyclerView : null;
                // The touch listener receives the same RecyclerView it is added to. The binding
                // was checked just above, so checkNotNull does not throw here.
                Intrinsics.checkNotNull(touchTarget);
                recyclerView.addOnItemTouchListener(new RecyclerTouchListener(requireActivity7, touchTarget, new PatientDetailCallback(this, 0)));
                // The options list: one row per option the flags and access levels allow (collected above).
                items = idListState.options();
                recyclerView.setAdapter(new app.patients.PatientOptionsAdapter(requireActivity7, items));
            }
        }
        // Skipped when AppHelper reports a restricted state. Otherwise an Observable for the
        // "is_patient_details_check_in_check_out_enabled" setting is subscribed with one callback
        // for results and ViewModelCallback.configurationFailed for errors. A failure while
        // setting this up is reported and logged, not thrown.
        if (!AppHelper.isRestricted(null)) {
            try {
                if (viewModel != null) {
                    Observable.create(new DispatchTask("is_patient_details_check_in_check_out_enabled", 4)).subscribe(new CallbackWrapper(new PatientDetailObserver(this, 0), 12), new CallbackWrapper(ViewModelCallback.configurationFailed, 13));
                }
            } catch (Exception e11) {
                boolean flagsEnabled3 = AppFlags.enabled;
                AppUtils.reportException(e11);
                Logger2.log("getConfiguration error: " + e11, false);
            }
        }
        // Trace for an alert-notification entry: the first pass finds alertShown false, sets it
        // true and posts PatientDetailTask 0 after 300 ms. A later pass finds it true and resets
        // it to false, which lets the monitoring start and the 1000 ms PatientDetailTask 1 below
        // run. Any entry without a notification also resets alertShown to false.
        if (isAlertNotification && viewModel != null && !viewModel.alertShown) {
            viewModel.alertShown = true;
            new Handler(Looper.getMainLooper()).postDelayed(new PatientDetailTask(this, 0), 300L);
        } else {
            PatientListViewModel patientListViewModel6 = viewModel;
            if (patientListViewModel6 != null) {
                patientListViewModel6.alertShown = false;
            }
        }
        boolean flagsEnabled4 = AppFlags.enabled;
        // In limited mode, monitoring is disabled and its layout hidden. Otherwise the layout is
        // shown and monitoring starts only when the screen did not come from alerts, no
        // activeSession exists, and no alert notification is pending.
        if (AppUtils.isLimitedMode()) {
            FragmentDetailBinding fragmentDetailBinding10 = binding12;
            MonitoringFragment.enableDisableMonitoring((fragmentDetailBinding10 == null || (monitoringLayout = fragmentDetailBinding10.monitoringLayout) == null) ? null : monitoringLayout.getRoot(), false);
            FragmentDetailBinding fragmentDetailBinding11 = binding12;
            View view2 = (fragmentDetailBinding11 == null || (monitoringLayout = fragmentDetailBinding11.monitoringLayout) == null) ? null : monitoringLayout.getRoot();
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
        } else {
            FragmentDetailBinding fragmentDetailBinding12 = binding12;
            View view3 = (fragmentDetailBinding12 == null || (monitoringLayout = fragmentDetailBinding12.monitoringLayout) == null) ? null : monitoringLayout.getRoot();
            if (view3 != null) {
                view3.setVisibility(View.VISIBLE);
            }
            // After the block above, an alert-notification entry reaches this point with
            // alertShown true on its first pass, so monitoring is started here only on the pass
            // that reset alertShown to false.
            if (!isFromAlerts && activeSession == null && (!isAlertNotification || (viewModel != null && !viewModel.alertShown))) {
                FragmentDetailBinding fragmentDetailBinding13 = binding12;
                setPatientMonitoring((fragmentDetailBinding13 == null || (monitoringLayout = fragmentDetailBinding13.monitoringLayout) == null) ? null : monitoringLayout.getRoot(), patientId);
                FragmentDetailBinding fragmentDetailBinding14 = binding12;
                MonitoringFragment.enableDisableMonitoring((fragmentDetailBinding14 == null || (monitoringLayout = fragmentDetailBinding14.monitoringLayout) == null) ? null : monitoringLayout.getRoot(), true);
            }
            if (isAlertNotification) {
                PatientListViewModel patientListViewModel7 = viewModel;
                Boolean alertShown = patientListViewModel7 != null ? patientListViewModel7.alertShown : null;
                // checkNotNull throws if no view model exists, which is the only case in which the
                // boxed value is null.
                Intrinsics.checkNotNull(alertShown);
                if (!alertShown) {
                    // This is reached only on the pass that reset alertShown to false.
                    // PatientDetailTask 1 then runs on the main thread after 1000 ms.
                    new Handler(Looper.getMainLooper()).postDelayed(new PatientDetailTask(this, 1), 1000L);
                }
            }
        }
    }
}

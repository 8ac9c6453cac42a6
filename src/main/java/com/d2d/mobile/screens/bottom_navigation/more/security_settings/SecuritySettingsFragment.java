/*
 * Runs a security settings screen with passcode rows, an auto-lock idle value and email/SMS
 * two-factor switches. The constructor registers three passcode activity launchers that share one
 * result callback class, told apart by the index 0, 1 or 2. onCreateView inflates the binding and
 * attaches a view model scoped to the host activity. onViewCreated fills labels and shows the
 * passcode rows only when a passcode is stored; when opened with "is_from_more" true, it also
 * loads the two-factor settings. Subscriptions from that load and from submitTwoFaSettings are
 * collected in one CompositeDisposable, which onDestroyView clears.
 */
package com.d2d.mobile.screens.bottom_navigation.more.security_settings;

import app.util.IdConverter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;

import app.logging.ErrorLogger;

import app.common.AppFlags;
import app.common.AppUtils;
import common.ChatMessageQueryParams;
import app.common.DialogAction;
import app.common.MonitoringFragment;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.databinding.AbstractSwitchSettingsBinding;
import app.databinding.SecuritySettingsBinding;

import app.ui.appointments.FunctionConsumer;
import app.format.ObserverCallback;
import app.analytics.AnalyticsTracker;
import app.socket.AppConstants;
import app.dialogs.AppHelper;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import androidx.lifecycle.ViewModelProvider;
import app.logging.Logger2;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.SecuritySettings;
import com.d2d.mobile.model.twofa.Set2FAEmailRequest;
import com.d2d.mobile.model.twofa.Set2FASMSRequest;
import com.d2d.mobile.screens.passcode.PasscodeActivity;
import com.mdstelehealth.provider.R;


import security.settings.handlers.SecuritySettingsClickListener;
import security.settings.handlers.SecuritySettingsObserver;
import security.settings.handlers.SecuritySettingsRequestCallback;
import security.settings.handlers.SecuritySettingsResultCallback;
import security.settings.handlers.SecuritySettingsViewModel;
import security.settings.handlers.ApiRequestSubscriber;

import androidx.activity.result.contract.ActivityResultContracts;

import io.reactivex.rxjava3.core.Observable;

public final class SecuritySettingsFragment extends MonitoringFragment {
    /**
     * Every use below checks this binding and the view it names for null, so a missing view is
     * skipped and not dereferenced.
     */
    public AbstractSwitchSettingsBinding binding5;
    public SecuritySettingsViewModel viewModel;

    public int initialSmsSetting = -1;
    public int initialEmailSetting = -1;
    public boolean isLoading = false;

    /**
     * Shared by onViewCreated and submitTwoFaSettings; clearing it in onDestroyView disposes any
     * pending request, so its callbacks stop once the view is gone.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * AndroidX requires launchers to be registered before the fragment reaches STARTED, which is
     * why all three are created in the constructor and held as final fields.
     */
    public final ActivityResultLauncher<Intent> setPasscodeLauncher;
    public final ActivityResultLauncher<Intent> verifyPasscodeLauncher;
    public final ActivityResultLauncher<Intent> changePasscodeLauncher;


    public SecuritySettingsFragment() {
        // Builds a stepped 1..15 list whose result is not kept
        CollectionsKt.toList(RangesKt.step(new IntRange(1, 15), 1));
        // Each launcher gets its own SecuritySettingsResultCallback index, so a returning
        // PasscodeActivity result is routed by which launcher started it: 0 for set, 1 for verify,
        // 2 for change.
        setPasscodeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new SecuritySettingsResultCallback(this, 0)
        );
        verifyPasscodeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new SecuritySettingsResultCallback(this, 1)
        );

        changePasscodeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new SecuritySettingsResultCallback(this, 2)
        );
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The analytics event is sent only when the application's domainHelper is already set;
        // otherwise creation proceeds silently.
        if (AppApplication.domainHelper != null)
            AnalyticsTracker.validateEvent("Security Setup Screen Viewed");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding5 = (AbstractSwitchSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_security_settings, container, false, null);
        // Scoping to requireActivity() gives every fragment of the same activity the same view
        // model instance, and it outlives this fragment's view.
        viewModel = new ViewModelProvider(requireActivity())
                .get(SecuritySettingsViewModel.class);
        if (this.binding5 != null) {
            // Generated view-model setter of the binding, applied directly
            SecuritySettingsBinding bindingImpl = (SecuritySettingsBinding) this.binding5;
            // The view model is stored first, then the dirty bit is set under the binding's own
            // lock and a rebind is requested, so the next binding pass re-evaluates expressions
            // with the new view model.
            bindingImpl.mViewModel = viewModel;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 2L;
            }
            bindingImpl.notifyPropertyChanged(38);
            bindingImpl.requestRebind();
        }

        ViewDataBinding dataBinding = this.binding5;
        if (dataBinding != null) {
            // Using the view's lifecycle owner lets LiveData bound in the layout update only while
            // this view exists.
            dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        }

        // Returns null instead of throwing when inflation produced no binding.
        return binding5 != null ? binding5.getRoot() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // When the portrait_only resource flag is true, monitoring is shown in the activity and
        // the activity is refreshed before the rest of the setup.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            showMonitoringInActivity(null);
            refreshActivity();
        }

        setActivityTitle(AppUtils.getLabel(requireActivity(), "security"), null, 0);

        if (binding5 != null && binding5.thirdSwitchSettings != null) binding5.thirdSwitchSettings.setOnClickListener(new SecuritySettingsClickListener(SecuritySettingsFragment.this,0));
        // Observing with the view lifecycle owner removes this observer automatically when the
        // view is destroyed.
        AppConstants.socketStatus.observe(getViewLifecycleOwner(), new ObserverCallback(new SecuritySettingsObserver(this, 0), 9));

        // All visible texts come from AppUtils.getLabel keys rather than string resources.
        if (this.binding5 != null && this.binding5.tvAppSettingsHeading != null) {
            this.binding5.tvAppSettingsHeading.setText(AppUtils.getLabel(requireActivity(), "two_fa"));
        }


        if (this.binding5 != null && this.binding5.tvAppSettingsSDesc != null) {
            this.binding5.tvAppSettingsSDesc.setText(AppUtils.getLabel(requireActivity(), "two_fa_email"));
        }


        if (this.binding5 != null && this.binding5.tvAppSettingsTitle != null) {
            this.binding5.tvAppSettingsTitle.setText(AppUtils.getLabel(requireActivity(), "two_fa_sms"));
        }

        if (this.binding5 != null && this.binding5.sgSettingsSDesc != null) {
            this.binding5.sgSettingsSDesc.setText(AppUtils.getLabel(requireActivity(), "security_passcode_info"));
        }

        if (this.binding5 != null && this.binding5.sgSettingsTitle != null) {
            this.binding5.sgSettingsTitle.setText(AppUtils.getLabel(requireActivity(), "passcode"));
        }


        if (this.binding5 != null && this.binding5.sgSettingsHeading != null) {
            this.binding5.sgSettingsHeading.setText(AppUtils.getLabel(requireActivity(), "autolock_after"));
        }


        if (this.binding5 != null && this.binding5.fkAppSettingsTitle != null) {
            this.binding5.fkAppSettingsTitle.setText(AppUtils.getLabel(requireActivity(), "min"));
        }

        if (this.binding5 != null && this.binding5.fkAppSettingsHeading != null) {
            this.binding5.fkAppSettingsHeading.setText(AppUtils.getLabel(requireActivity(), "change_passcode"));
        }

        // A non-empty stored "passcode" shows the second row and its divider; an empty one sets
        // them GONE, so they take no layout space.
        if (!Logger2.getString("passcode", "").isEmpty()) {
            if (binding5 != null && binding5.secondRowSettings != null) binding5.secondRowSettings.setVisibility(View.VISIBLE);
            if (binding5 != null && binding5.divider != null) binding5.divider.setVisibility(View.VISIBLE);
        } else {
            if (binding5 != null && binding5.secondRowSettings != null) binding5.secondRowSettings.setVisibility(View.GONE);
            if (binding5 != null && binding5.divider != null) binding5.divider.setVisibility(View.GONE);
        }

        if (binding5 != null && binding5.fkAppSettingsHeading != null) binding5.fkAppSettingsHeading.setOnClickListener(new SecuritySettingsClickListener(this,1));
        // The "pass_idle" integer is shown as plain text through String.valueOf.
        if (binding5 != null && binding5.fkAppSettingsSDesc != null) binding5.fkAppSettingsSDesc.setText(String.valueOf(Logger2.getInt(Integer.valueOf(5), "pass_idle")));
        if (binding5 != null && binding5.thirdRowSettings != null) binding5.thirdRowSettings.setOnClickListener(new SecuritySettingsClickListener(this,2));

        Disposable disposable = null;
        // The two-factor row and its load happen only when the argument is present and true; a
        // missing or false value leaves the first row as the layout defines it.
        if (getArguments() != null && getArguments().containsKey("is_from_more")) {
            if (getArguments() != null && getArguments().getBoolean("is_from_more", false)) {
                if (binding5 != null && binding5.firstRowSettings != null) binding5.firstRowSettings.setVisibility(View.VISIBLE);

                // Switches are set from stored preferences before the network load, so the screen
                // shows the last saved state at once.
                setupTwoFaSwitches();
                try {
                    // The progress overlay, disabled row and 0.6 alpha are reversed by
                    // restoreButtonState; the catch below calls it when building the request
                    // throws.
                    if (binding5 != null && binding5.progressBar != null) binding5.progressBar.setVisibility(View.VISIBLE); // Show overlay
                    if (binding5 != null && binding5.firstRowSettings != null) binding5.firstRowSettings.setEnabled(false); // Disable button
                    if (binding5 != null && binding5.firstRowSettings != null) binding5.firstRowSettings.setAlpha(0.6f);

                    if (viewModel != null) {
                        // The success path goes to SecuritySettingsObserver index 1 and the error
                        // path to index 2.
                        Observable observable = Observable.create(
                                viewModel.twoFaSettingsRequest()
                        );
                        disposable = observable.subscribe(new FunctionConsumer(new SecuritySettingsObserver(this, 1), 5),
                                new FunctionConsumer(new SecuritySettingsObserver(this, 2), 6));
                    }
                    if (disposable != null)
                        disposables.add(disposable);
                } catch (Exception e) {
                    restoreButtonState();
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // clear() disposes pending subscriptions but keeps the container usable for the next view,
        // and the progress dialog from submitTwoFaSettings is hidden in case a request was still
        // running.
        disposables.clear();
        hideProgressDialog();
        super.onDestroyView();
    }

    /**
     * Checked states come from the "pref_twofa_email" and "pref_twofa_sms" booleans, passing
     * Boolean.FALSE as the fallback, and clicks go to listener indexes 3 (email) and 4 (SMS); any
     * exception is logged and not rethrown.
     */
    public void setupTwoFaSwitches() {
        try {
            if (binding5 != null && binding5.firstSwitchSettings != null)
                binding5.firstSwitchSettings.setChecked(Logger2.getBoolean("pref_twofa_email", Boolean.FALSE));
            if (binding5 != null && binding5.secondSwitchSettings != null)
                binding5.secondSwitchSettings.setChecked(Logger2.getBoolean("pref_twofa_sms", Boolean.FALSE));

            if (binding5 != null && binding5.firstSwitchSettings != null)
                binding5.firstSwitchSettings.setOnClickListener(new SecuritySettingsClickListener(this, 3));

            if (binding5 != null && binding5.secondSwitchSettings != null)
                binding5.secondSwitchSettings.setOnClickListener(new SecuritySettingsClickListener(this, 4));
        } catch (Exception e) {
            ErrorLogger.log("set2FASwitch error: ", e.getMessage(), false);
        }
    }

    /**
     * The caller picks the launcher, and with it the result callback index; isFromChangePasscode
     * travels as the "is_from_security_passcode" extra.
     */
    public void launchPasscodeScreen(boolean isSetPasscode, boolean isFromChangePasscode,
                              ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(requireActivity(), PasscodeActivity.class);
        intent.putExtra("is_set_passcode", isSetPasscode);
        intent.putExtra("is_from_security_passcode", isFromChangePasscode);
        launcher.launch(intent, null);
    }

    /**
     * Builds an SMS and an email request from the current switch states and the converted
     * AppFlags.userId, both tagged "android", and sends them through ApiRequestSubscriber with the
     * view model. When the binding or a switch is missing, null is passed in place of that checked
     * state. Success goes to SecuritySettingsRequestCallback index 0 and errors to index 1, both
     * carrying isFrom2Fa.
     */
    public void submitTwoFaSettings(boolean isFrom2Fa) {
        try {
            showProgressDialog();
            Disposable disposable = null;
            if (viewModel != null)
                disposable = Observable.create(
                        new ApiRequestSubscriber(
                                new Set2FASMSRequest(IdConverter.toInteger(AppFlags.userId), binding5 != null && binding5.secondSwitchSettings != null ? binding5.secondSwitchSettings.isChecked() : null,
                                        "android"),
                                new Set2FAEmailRequest(IdConverter.toInteger(AppFlags.userId), binding5 != null && binding5.firstSwitchSettings != null ? binding5.firstSwitchSettings.isChecked() : null,
                                        "android"),
                                viewModel,
                                isFrom2Fa, 0)
                ).subscribe(new FunctionConsumer(new SecuritySettingsRequestCallback(this, isFrom2Fa, 0), 3),
                        new FunctionConsumer(new SecuritySettingsRequestCallback(this, isFrom2Fa, 1), 4));

            // Nothing is tracked when viewModel is null, because no request was built.
            if (disposable != null)
                disposables.add(disposable);
        } catch (Exception e) {
            // Only the progress dialog is undone here; switch states are left as the user set
            // them.
            hideProgressDialog();
            e.printStackTrace();
        }
    }


    /**
     * Undoes the loading state set in onViewCreated: hides the overlay, re-enables the first row
     * and restores full opacity.
     */
    public void restoreButtonState() {
        if (binding5 != null && binding5.progressBar != null) binding5.progressBar.setVisibility(View.GONE);
        if (binding5 != null && binding5.firstRowSettings != null) binding5.firstRowSettings.setEnabled(true);
        if (binding5 != null && binding5.firstRowSettings != null) binding5.firstRowSettings.setAlpha(1.0f); // Full opacity
    }

    /**
     * Shows a two-button dialog titled with the app name and labelled "verify" and "cancel"; the
     * fragment and isChecked are handed to ChatMessageQueryParams, passed with DialogAction(6) as
     * the dialog's actions, and a failure to show it is only logged.
     */
    public void showConfirmDialog(String message, boolean isChecked) {
        try {
            AppHelper.showTwoButtonDialog(requireActivity(),
                    getString(R.string.app_name), message,
                    AppUtils.getLabel(requireActivity(), "verify"), AppUtils.getLabel(requireActivity(), "cancel"),
                    new ChatMessageQueryParams(this, isChecked), new DialogAction(6));
        } catch (Exception e) {
            ErrorLogger.log("alertMessage error: ", e.getMessage(), false);
        }
    }

    /**
     * Builds SecuritySettings(1, isFrom2Fa) and saves it through the static saveSettings only
     * while the fragment is attached and has a view model; otherwise nothing is saved.
     */
    public static void persistSettings(SecuritySettingsFragment fragment, boolean isFrom2Fa) {
        SecuritySettings securitySettings = new SecuritySettings(1, isFrom2Fa);

        if (fragment.getActivity() != null && fragment.viewModel != null) {
            SecuritySettingsViewModel.saveSettings(securitySettings);
        }
    }
}

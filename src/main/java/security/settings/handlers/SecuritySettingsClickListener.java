/*
 * Handles taps on the security settings screen, branching on kind: the passcode switch, the
 * set-passcode row, the idle-time picker, and the email and SMS 2FA switches. Passcode taps set
 * the fragment's isLoading flag, which SecuritySettingsResultCallback reads to decide whether a
 * cancelled passcode screen reverts the switch. A 2FA tap submits through the fragment's
 * submitTwoFaSettings, where true means SMS. If that setting is not yet verified, the tap is
 * undone and a confirmation is shown instead.
 */
package security.settings.handlers;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsTracker;
import app.databinding.AbstractSwitchSettingsBinding;
import app.dialogs.AppHelper;
import app.logging.Logger2;
import com.d2d.mobile.AppApplication;
import com.d2d.mobile.global.DialogClickListener;
import com.d2d.mobile.model.SecuritySettings;
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsFragment;
import labels.DialogCancelListener;
import app.common.AppUtils;

/**
 *
 * View.OnClickListener implementations for security settings UI elements
 *
 */
public final class SecuritySettingsClickListener implements View.OnClickListener {
    public final SecuritySettingsFragment fragment;

    public SecuritySettingsClickListener(SecuritySettingsFragment fragment, int kind) {
        this.fragment = fragment; this.kind = kind;
    }

    // 0: passcode switch, 1: set passcode, 2: idle time picker, 3: email 2FA switch, otherwise SMS 2FA switch
    public final int kind;

    @Override
    public final void onClick(View v) {
        int kindRes = kind;
        SecuritySettingsFragment fragment2 = this.fragment;

        if (kindRes == 0) {
            // Cleared here and set by kind 1, so a cancelled passcode screen reached from the
            // switch reverts it, while one reached from the set-passcode row does not.
            fragment2.isLoading = false;
            AbstractSwitchSettingsBinding binding5 = fragment2.binding5;
            CompoundButton compoundButton;
            // isChecked already reflects the tap, so this branch handles the switch being turned
            // on; a missing binding or switch falls into the turn-off branch.
            if (binding5 != null && (compoundButton = binding5.passcodeSwitch) != null && compoundButton.isChecked()) {
                if (AppApplication.instance != null) {
                    AnalyticsTracker.recordScreen("Passcode Toggle Pressed");
                }

                // With no stored "passcode" value, the passcode screen is opened through
                // verifyPasscodeLauncher instead of saving.
                if (Logger2.getStringValue("passcode", "").length() == 0) {
                    fragment2.launchPasscodeScreen(false, false, fragment2.verifyPasscodeLauncher);
                } else {
                    // The switch is read again for the saved value; on this path it is checked, so
                    // true is stored.
                    boolean checked = false;
                    AbstractSwitchSettingsBinding binding = fragment2.binding5;
                    if (binding != null) {
                        CompoundButton passcodeSwitch = binding.passcodeSwitch;
                        if (passcodeSwitch != null && passcodeSwitch.isChecked()) {
                            checked = true;
                        }
                    }
                    SecuritySettings settings = new SecuritySettings(1, checked);
                    // Saving is skipped while the fragment is detached or has no view model;
                    // saveSettings starts a TaskRunner on a new thread, so this returns before the
                    // save finishes.
                    if (fragment2.getActivity() != null && fragment2.viewModel != null) {
                        SecuritySettingsViewModel.saveSettings(settings);
                    }
                }
            } else {
                if (AppApplication.instance != null) {
                    AnalyticsTracker.recordScreen("Passcode Toggle Pressed");
                }

                FragmentActivity context2 = fragment2.requireActivity();
                String title = AppUtils.getLabel(fragment2.requireActivity(), "warning");
                String message = AppUtils.getLabel(fragment2.requireActivity(), "faceId_warning_message");
                String positiveText = AppUtils.getLabel(fragment2.requireActivity(), "yes");

                AppHelper.showTwoButtonDialog(context2, title, message, positiveText,
                        AppUtils.getLabel(fragment2.requireActivity(), "cancel"),
                        new SecuritySettingsDialogListener(fragment2, 0),
                        new SecuritySettingsDialogListener(fragment2, 1));
            }
        } else if (kindRes == 1) {
            // isLoading is set after the launch call; launching returns before any result, so the
            // callback already sees true when the screen comes back.
            fragment2.launchPasscodeScreen(false, true, fragment2.setPasscodeLauncher);
            fragment2.isLoading = true;
        } else if (kindRes == 2) {
            FragmentActivity context7 = fragment2.getActivity();
            NumberPicker numberPicker = new NumberPicker(context7);
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
            numberPicker.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));

            // Idle times run from 1 to 15, and scrolling past 15 wraps back to 1.
            numberPicker.setMaxValue(15);
            numberPicker.setMinValue(1);
            numberPicker.setWrapSelectorWheel(true);

            int n = Logger2.getIntValue(5, "pass_idle");

            numberPicker.setValue(n);
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment2.requireActivity());
            builder.setTitle(AppUtils.getLabel(fragment2.requireActivity(), "min"));
            builder.setView(numberPicker);

            String okText = AppUtils.getLabel(fragment2.requireActivity(), "ok");
            builder.setPositiveButton(okText, new DialogClickListener(numberPicker, 1, fragment2));

            String cancelText = AppUtils.getLabel(fragment2.requireActivity(), "cancel");
            builder.setNegativeButton(cancelText, new DialogCancelListener(5));
            builder.create().show();
        } else if (kindRes == 3) {
            AbstractSwitchSettingsBinding binding6 = fragment2.binding5;
            boolean z2 = false;
            if (binding6 != null) {
                CompoundButton compoundButton1 = binding6.emailSwitch;
                if (compoundButton1 != null) {
                    z2 = compoundButton1.isChecked();
                }
            }

            // Both branches log the same event, so the tap is recorded whether the switch ended on
            // or off, but only while AppApplication.instance is set.
            if (z2) {
                if (AppApplication.instance != null) {
                    AnalyticsTracker.recordScreen("2FA Email Toggle Pressed");
                }
            } else if (AppApplication.instance != null) {
                AnalyticsTracker.recordScreen("2FA Email Toggle Pressed");
            }

            // 0 means email 2FA is not yet verified; SecuritySettingsResultCallback sets it to 1
            // after a successful verify result, after which taps submit directly.
            if (fragment2.initialEmailSetting == 0) {
                // Undo the toggle until the email address is verified
                AbstractSwitchSettingsBinding binding7 = fragment2.binding5;
                if ((binding7 == null ? null : binding7.emailSwitch) != null) {
                    SwitchCompat switchCompat = binding7 == null ? null : binding7.emailSwitch;
                    Boolean b1 = binding7 == null ? null : binding7.emailSwitch.isChecked();
                    switchCompat.setChecked(!b1);
                }

                // false marks the email case, matching submitTwoFaSettings(false) below and the
                // true used for SMS.
                fragment2.showConfirmDialog(AppUtils.getLabel(fragment2.requireActivity(), "verify_email_message"), false);
            } else {
                fragment2.submitTwoFaSettings(false);
            }
        } else {
            AbstractSwitchSettingsBinding binding8 = fragment2.binding5;
            boolean z4 = false;
            if (binding8 != null) {
                CompoundButton compoundButton2 = binding8.smsSwitch;
                if (compoundButton2 != null && compoundButton2.isChecked()) {
                    z4 = true;
                }
            }

            if (z4) {
                if (AppApplication.instance != null) {
                    AnalyticsTracker.recordScreen("2FA SMS Toggle Pressed");
                }
            } else if (AppApplication.instance != null) {
                AnalyticsTracker.recordScreen("2FA SMS Toggle Pressed");
            }

            // Mirrors the email branch, using the SMS switch, initialSmsSetting and true as the
            // SMS marker.
            if (fragment2.initialSmsSetting == 0) {
                // Undo the toggle until the phone number is verified
                AbstractSwitchSettingsBinding binding9 = fragment2.binding5;
                if ((binding9 == null ? null : binding9.smsSwitch) != null) {
                    SwitchCompat switchCompat0 = binding9 == null ? null : binding9.smsSwitch;
                    Boolean b3 = binding9 == null ? null : binding9.smsSwitch.isChecked();
                    switchCompat0.setChecked(!b3);
                }

                fragment2.showConfirmDialog(AppUtils.getLabel(fragment2.requireActivity(), "verify_sms_message"), true);
            } else {
                fragment2.submitTwoFaSettings(true);
            }
        }
    }
}

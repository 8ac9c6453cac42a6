/*
 * Receives results from the screens the security settings fragment opens and updates switches and
 * stored settings from them, branching on kind. Result code -1 is Activity.RESULT_OK and 0 is
 * RESULT_CANCELED. Kinds 0 and 1 handle passcode screens: on success they save the passcode switch
 * state, except that kind 0 re-opens the screen for verification while isLoading is set, and kind
 * 1 may go home. On a cancel with isLoading false, every kind posts the opposite passcode switch
 * state and persists it. The other kind re-applies a verified 2FA toggle and submits it.
 */
package security.settings.handlers;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.MutableLiveData;

import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsFragment;
import com.d2d.mobile.screens.home.ProviderHomeActivity;

import app.databinding.AbstractSwitchSettingsBinding;

public final class SecuritySettingsResultCallback implements ActivityResultCallback {
    /**
     * Fragment whose binding, view model, flags and launchers every branch reads or updates.
     */
    public final SecuritySettingsFragment fragment;

    public SecuritySettingsResultCallback(SecuritySettingsFragment fragment, int kind) {
        this.fragment = fragment; this.kind = kind;
    }

    /**
     * 0 and 1 for passcode screens, any other value for the 2FA verification screen; acted on in
     * handleResult.
     */
    public final int kind;

    @Override
    public final void onActivityResult(Object r) {
        int kindRes = kind;
        // All three cases make the same call, so the real branching on kind happens inside
        // handleResult.
        switch (kindRes) {
            case 0:
                handleResult((ActivityResult) r);
                break;
            case 1:
                handleResult((ActivityResult) r);
                break;
            default:
                handleResult((ActivityResult) r);
                break;
        }
    }

    public final void handleResult(ActivityResult r) {
        SecuritySettingsFragment securitySettingsFragment0 = this.fragment;
        int kindRes = kind;

        switch (kindRes) {
            case 0:
                int i = r.getResultCode();
                if (i == -1) {
                    // isLoading is true after the set-passcode row was tapped, so the new passcode
                    // goes to the verify screen, opened with true as its first argument, instead
                    // of being saved now.
                    if (securitySettingsFragment0.isLoading) {
                        securitySettingsFragment0.launchPasscodeScreen(true, false, securitySettingsFragment0.verifyPasscodeLauncher);
                    } else {
                        AbstractSwitchSettingsBinding binding0 = securitySettingsFragment0.binding5;
                        Boolean z = null;
                        if (binding0 != null) {
                            CompoundButton compoundButton0 = binding0.passcodeSwitch;
                            if (compoundButton0 != null) {
                                z = compoundButton0.isChecked();
                            }
                        }
                        // Saves the passcode switch state as it reads now; z stays null without a
                        // binding or switch.
                        SecuritySettingsFragment.persistSettings(securitySettingsFragment0, z);
                    }
                } else if (i == 0 && !securitySettingsFragment0.isLoading) {
                    SecuritySettingsViewModel viewModel0 = securitySettingsFragment0.viewModel;
                    if (viewModel0 != null) {
                        MutableLiveData mutableLiveData0 = viewModel0.toggleState;
                        if (mutableLiveData0 != null) {
                            AbstractSwitchSettingsBinding binding3 = securitySettingsFragment0.binding5;
                            CompoundButton compoundButton1 = binding3 == null ? null : binding3.passcodeSwitch;
                            Boolean b0 = compoundButton1 == null ? null : compoundButton1.isChecked();
                            // Requests the revert; postValue delivers later, so the switch read
                            // below has not been changed by this post.
                            mutableLiveData0.postValue(!((boolean)b0));
                        }
                    }
                    AbstractSwitchSettingsBinding binding5 = securitySettingsFragment0.binding5;
                    Boolean z = null;
                    if (binding5 != null) {
                        CompoundButton compoundButton2 = binding5.passcodeSwitch;
                        if (compoundButton2 != null) {
                            z = compoundButton2.isChecked();
                        }
                    }

                    // Negating the tapped state stores the reverted value: a switch turned on and
                    // then cancelled saves false.
                    SecuritySettingsFragment.persistSettings(securitySettingsFragment0, !z);
                }

                return;
            case 1:
                int i1 = r.getResultCode();
                if (i1 == -1) {
                    AbstractSwitchSettingsBinding binding1 = securitySettingsFragment0.binding5;
                    Boolean z = null;
                    if (binding1 != null) {
                        CompoundButton compoundButton1 = binding1.passcodeSwitch;
                        if (compoundButton1 != null) {
                            z = compoundButton1.isChecked();
                        }
                    }

                    SecuritySettingsFragment.persistSettings(securitySettingsFragment0, z);
                    // getArguments is checked first because requireArguments throws when the
                    // fragment has no arguments; with "is_from_otp" present, ProviderHomeActivity
                    // is started and this activity is finished.
                    if (securitySettingsFragment0.getArguments() != null && securitySettingsFragment0.requireArguments().containsKey("is_from_otp")) {
                        securitySettingsFragment0.startActivity(new Intent(securitySettingsFragment0.requireActivity(), ProviderHomeActivity.class));
                        securitySettingsFragment0.requireActivity().finish();
                    }
                } else if (i1 == 0 && !securitySettingsFragment0.isLoading) {
                    SecuritySettingsViewModel viewModel1 = securitySettingsFragment0.viewModel;
                    if (viewModel1 != null) {
                        MutableLiveData mutableLiveData1 = viewModel1.toggleState;
                        if (mutableLiveData1 != null) {
                            AbstractSwitchSettingsBinding binding6 = securitySettingsFragment0.binding5;
                            CompoundButton compoundButton3 = binding6 == null ? null : binding6.passcodeSwitch;
                            Boolean b2 = compoundButton3 == null ? null : compoundButton3.isChecked();
                            mutableLiveData1.postValue(!((boolean)b2));
                        }
                    }

                    AbstractSwitchSettingsBinding binding4 = securitySettingsFragment0.binding5;
                    Boolean z = null;
                    if (binding4 != null) {
                        CompoundButton compoundButton0 = binding4.passcodeSwitch;
                        if (compoundButton0 != null) {
                            z = compoundButton0.isChecked();
                        }
                    }

                    // Same revert and save as the cancel branch of kind 0.
                    SecuritySettingsFragment.persistSettings(securitySettingsFragment0, !z);
                }

                return;
            default:
                int i2 = r.getResultCode();
                if (i2 == -1) {
                    Intent intent = r.getData();
                    // A success without the "isFromVerify" extra does nothing.
                    if (intent != null && intent.hasExtra("isFromVerify")) {
                        int is_from_verify = intent.getIntExtra("isFromVerify", 0);
                        boolean isSms = false;
                        // 0 selects SMS and any other value selects email; for example, 0 flips
                        // the SMS switch, sets initialSmsSetting to 1 and calls
                        // submitTwoFaSettings(true).
                        if (is_from_verify == 0) {
                            isSms = true;
                        }
                        if (isSms) {
                            AbstractSwitchSettingsBinding binding7 = securitySettingsFragment0.binding5;
                            if ((binding7 == null ? null : binding7.smsSwitch) != null) {
                                SwitchCompat switchCompat0 = binding7 == null ? null : binding7.smsSwitch;
                                Boolean isChecked0 = binding7 == null ? null : binding7.smsSwitch.isChecked();
                                // Re-applies the toggle that SecuritySettingsClickListener undid
                                // before sending the user to verify.
                                switchCompat0.setChecked(!isChecked0);
                            }

                            // Marks SMS as verified, so later SMS taps submit without asking
                            // again.
                            securitySettingsFragment0.initialSmsSetting = 1;
                        } else {
                            AbstractSwitchSettingsBinding binding8 = securitySettingsFragment0.binding5;
                            if ((binding8 == null ? null : binding8.emailSwitch) != null) {
                                SwitchCompat switchCompat1 = binding8 == null ? null : binding8.emailSwitch;
                                Boolean isChecked1 = binding8 == null ? null : binding8.emailSwitch.isChecked();
                                switchCompat1.setChecked(!isChecked1);
                            }

                            // Marks email as verified, so later email taps submit without asking
                            // again.
                            securitySettingsFragment0.initialEmailSetting = 1;
                        }

                        // Submits the 2FA change that was just re-applied, with true for SMS and
                        // false for email.
                        securitySettingsFragment0.submitTwoFaSettings(isSms);
                    }
                } else if (i2 == 0 && !securitySettingsFragment0.isLoading) {
                    SecuritySettingsViewModel viewModel2 = securitySettingsFragment0.viewModel;
                    if (viewModel2 != null) {
                        MutableLiveData mutableLiveData2 = viewModel2.toggleState;
                        if (mutableLiveData2 != null) {
                            AbstractSwitchSettingsBinding binding9 = securitySettingsFragment0.binding5;
                            CompoundButton compoundButton4 = binding9 == null ? null : binding9.passcodeSwitch;
                            Boolean b3 = compoundButton4 == null ? null : compoundButton4.isChecked();
                            mutableLiveData2.postValue(!((boolean)b3));
                        }
                    }

                    AbstractSwitchSettingsBinding binding10 = securitySettingsFragment0.binding5;
                    Boolean z = null;
                    if (binding10 != null) {
                        CompoundButton compoundButton5 = binding10.passcodeSwitch;
                        if (compoundButton5 != null) {
                            z = compoundButton5.isChecked();
                        }
                    }

                    // Stores the negated passcode state read before the posted revert applies.
                    SecuritySettingsFragment.persistSettings(securitySettingsFragment0, !z);
                }
        }
    }
}

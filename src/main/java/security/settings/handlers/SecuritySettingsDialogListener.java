/*
 * Handles the two buttons of the warning dialog shown when the passcode switch is turned off. Each
 * button first dismisses the dialog. The positive button opens the passcode screen through
 * setPasscodeLauncher. The other posts the opposite of the switch's current state to the view
 * model's toggleState.
 */
package security.settings.handlers;

import android.content.DialogInterface;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsFragment;

import app.databinding.AbstractSwitchSettingsBinding;

/**
 * DialogInterface.OnClickListener implementations
 *
 */
public final class SecuritySettingsDialogListener implements DialogInterface.OnClickListener {
    public final SecuritySettingsFragment fragment;

    public SecuritySettingsDialogListener(SecuritySettingsFragment fragment2, int kind) {
        this.fragment = fragment2;
        this.kind = kind;
    }

    // 0: open the passcode screen, otherwise revert the passcode switch
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kindRes = kind;
        SecuritySettingsFragment fragment2 = fragment;
        if (kindRes == 0) {
            dialog.dismiss();
            fragment2.launchPasscodeScreen(false, false, fragment2.setPasscodeLauncher);
        } else {
            // postValue hands the value to toggleState observers later on the main thread, so the
            // switch still shows the tapped state when read here; nothing is posted without a view
            // model or LiveData.
            dialog.dismiss();
            SecuritySettingsViewModel viewModel3 = fragment2.viewModel;
            if (viewModel3 != null) {
                MutableLiveData mutableLiveData2 = viewModel3.toggleState;
                if (mutableLiveData2 != null) {
                    AbstractSwitchSettingsBinding binding2 = fragment2.binding5;
                    Boolean b1 = null;
                    if (binding2 != null) {
                        CompoundButton compoundButton = binding2.passcodeSwitch;
                        if (compoundButton != null) {
                            b1 = compoundButton.isChecked();
                        }
                    }

                    mutableLiveData2.postValue(!((boolean)b1));
                }
            }
        }
    }
}

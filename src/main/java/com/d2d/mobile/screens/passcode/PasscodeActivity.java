/*
 * Shows a passcode pad that either creates a new passcode or checks entry against the stored one.
 * onCreate reads intent flags and falls back to creation mode when nothing is stored. In check
 * mode it loads the stored digits into the view, then sets localized tips and chooses which of
 * Back or Logout to show. Entry events go to a PasscodeChangeListener. Back presses are swallowed
 * when the no_back extra was set.
 */
package com.d2d.mobile.screens.passcode;

import android.os.Bundle;
import android.view.View;

import app.common.ActivityUiRunnable;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;

import app.call.listeners.CallControlClickListener;
import listeners.PasscodeChangeListener;

import bindings.BindingInitializer;

import app.logging.Logger2;

import com.hanks.passcodeview.PasscodeView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.databinding.ActivityPasscodeBinding;

public final class PasscodeActivity extends ProviderBaseActivity {

    /**
     * Inflated on first getBinding call without locking, so it must be read on the main thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this, 19));
    public boolean isSetPasscode;
    public boolean isFromSecurityPasscode;
    /**
     * When true, onBackPressed returns without closing the screen.
     */
    public boolean noBack;

    public static final int DEFAULT_FLAGS = 0;
    /** Stability marker the shared action task reads for this screen (always 0). */
    public static final int mode = 0;

    @Override
    public final void onBackPressed() {
        if (this.noBack) {
            return;
        }
        super.onBackPressed();
        // Result code 0 is Activity.RESULT_CANCELED.
        setResult(DEFAULT_FLAGS);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        // Any failure while reading extras or the stored passcode is logged, and the screen goes
        // on with whatever mode was set up to that point.
        try {
            if (getIntent().getExtras() != null) {
                if (getIntent().hasExtra("is_set_passcode")) {
                    this.isSetPasscode = getIntent().getBooleanExtra("is_set_passcode", false);
                }
                if (getIntent().hasExtra("no_back")) {
                    this.noBack = getIntent().getBooleanExtra("no_back", true);
                }
                if (getIntent().hasExtra("is_from_security_passcode")) {
                    this.isFromSecurityPasscode = getIntent().getBooleanExtra("is_from_security_passcode", false);
                }
            }
            // The fallback "" has length 0, so a missing or empty stored passcode forces creation
            // mode.
            if (!this.isSetPasscode && Logger2.getString("passcode", "").length() == 0) {
                this.isSetPasscode = true;
            }
            if (this.isSetPasscode) {
                // Type 0 is creation mode; type 1 is check mode, where localPasscode is also
                // supplied.
                getBinding().passcodeView.passcodeType = DEFAULT_FLAGS;
            } else {
                getBinding().passcodeView.passcodeType = 1;
                PasscodeView passcodeView = getBinding().passcodeView;
                String string = Logger2.getString("passcode", "");
                // Every character must be 0–9. For example, "12a4" throws at 'a', the catch logs
                // it, and localPasscode stays unset while the type remains 1.
                for (int i = DEFAULT_FLAGS; i < string.length(); i++) {
                    char charAt = string.charAt(i);
                    if (charAt < '0' || charAt > '9') {
                        throw new RuntimeException("must be number digit");
                    }
                }
                passcodeView.localPasscode = string;
                passcodeView.passcodeType = 1;
            }
        } catch (Exception e) {
            boolean flag = AppFlags.enabled;


            AppUtils.logException(e);
        }
        boolean flag = AppFlags.enabled;
        getBinding().logoutButton.setText(AppUtils.getLabel(this, "logout"));
        String firstInputTip = AppUtils.getLabel(this, "passcode_first_input");
        getBinding().passcodeView.firstInputTip = firstInputTip;
        getBinding().passcodeView.tv_input_tip.setText(firstInputTip);
        // Creation mode replaces the first tip on both the view's field and its visible text.
        if (this.isSetPasscode) {
            String newFirstInputTip = AppUtils.getLabel(this, "passcode_new_first_input");
            getBinding().passcodeView.firstInputTip = newFirstInputTip;
            getBinding().passcodeView.tv_input_tip.setText(newFirstInputTip);
        }
        getBinding().passcodeView.secondInputTip = AppUtils.getLabel(this, "passcode_second_input");
        getBinding().passcodeView.wrongLengthTip = AppUtils.getLabel(this, "wrong_length_input");
        getBinding().passcodeView.wrongInputTip = AppUtils.getLabel(this, "wrong_input");
        getBinding().passcodeView.correctInputTip = AppUtils.getLabel(this, "correct_input");
        getBinding().logoutButton.setOnClickListener(new CallControlClickListener(0));
        getBinding().backButton.setOnClickListener(new ActivityUiRunnable(
                26,
                this
        )
        );
        // Back is offered when setting a passcode or when
        // coming from security settings. Otherwise Back is hidden and logout is shown only for a
        // logged-in user.
        if (this.isSetPasscode || this.isFromSecurityPasscode) {
            getBinding().backButton.setVisibility(View.VISIBLE);
            getBinding().logoutButton.setVisibility(View.GONE);
        } else {
            getBinding().backButton.setVisibility(View.GONE);
            // Logout is only made visible here; when is_login is false its visibility stays as
            // inflated.
            if (Logger2.getBoolean(
                    "is_login",
                    Boolean.FALSE
            )) {
                getBinding().logoutButton.setVisibility(View.VISIBLE);
            }
        }
        // Attached last, after the type and all tips are in place.
        getBinding().passcodeView.listener = new PasscodeChangeListener(this);
    }

    public final ActivityPasscodeBinding getBinding() {
        return (ActivityPasscodeBinding) this.binding.getValue();
    }
}

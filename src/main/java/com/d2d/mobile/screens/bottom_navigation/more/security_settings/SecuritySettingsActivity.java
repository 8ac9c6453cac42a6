/*
 * Hosts the security settings navigation graph and passes the intent extras as the graph's
 * arguments. When the intent carries is_from_otp, back presses are swallowed and the toolbar shows
 * a right-hand "skip" item instead of a back button. This activity is that item's click listener,
 * and a tap opens a two-button warning dialog offering skip or cancel.
 */
package com.d2d.mobile.screens.bottom_navigation.more.security_settings;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.DialogAction;
import app.common.ProviderBaseActivity;
import app.dialogs.AppHelper;
import app.logging.Logger2;
import app.databinding.adapters.BindingAdapters;
import androidx.lifecycle.ViewModelProvider;
import security.settings.handlers.SecuritySettingsViewModel;

import com.d2d.mobile.global.DialogActionListener;
import com.mdstelehealth.provider.R;

public final class SecuritySettingsActivity extends ProviderBaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // Back navigation is disabled when reached from the OTP flow; the press is always logged.
    @Override
    public final void onBackPressed() {
        Logger2.log("onBackPressed", false);
        // hasExtra tests only whether the key is present, so is_from_otp set to false still blocks
        // back navigation.
        if (!getIntent().hasExtra("is_from_otp")) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        boolean flag = AppFlags.enabled;
        // The dialog uses localized warning, message, skip and cancel labels. The two action
        // objects passed last handle the button choices.
        AppHelper.showTwoButtonDialog(this,
                AppUtils.getLabel(this, "warning"),
                AppUtils.getLabel(this, "faceId_warning_message"),
                AppUtils.getLabel(this, "skip"),
                AppUtils.getLabel(this, "cancel"),
                new DialogActionListener(1, this),
                new DialogAction(4));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_settings);
        setToolbar();
        boolean flag = AppFlags.enabled;
        setTitleText(2, AppUtils.getLabel(this, "security"));
        // Added before setGraph so that is_from_act is included in the extras handed to the graph
        // as start arguments.
        getIntent().putExtra("is_from_act", true);
        androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment).setGraph(R.xml.security_settings_navigation, getIntent().getExtras());
        // Obtained with this activity as owner, so fragments that request the activity-scoped
        // SecuritySettingsViewModel share this instance.
        SecuritySettingsViewModel securitySettingsViewModel = new ViewModelProvider(this).get(SecuritySettingsViewModel.class);

        Bundle extras = getIntent().getExtras();
        // putExtra above guarantees the intent has extras, so this branch is the one normally
        // taken.
        if (extras != null) {
            Intent intent = getIntent();
            BaseBundle intentExtras;
            // Like hasExtra, containsKey checks only presence; a false value for is_from_otp still
            // shows the skip item.
            Boolean valueOf = intent != null && (intentExtras = intent.getExtras()) != null ? intentExtras.containsKey("is_from_otp") : null;
            Intrinsics.checkNotNull(valueOf);
            if (valueOf) {
                String label = AppUtils.getLabel(this, "skip");

                // The skip item uses this activity as its listener, so tapping it runs onClick.
                ProviderBaseActivity.displayMenuRight(this, label, this);
                setRightMenuEnabled(true);
            } else {
                displayBack();
            }
        } else {
            displayBack();
        }
    }
}

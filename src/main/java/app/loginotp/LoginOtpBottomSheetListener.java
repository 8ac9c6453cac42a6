/*
 * Handles two click actions on the login screen, picked by the action code given at construction.
 * Code 0 opens a bottom sheet that lists languages, and any other code opens the provider sign-up
 * screen. The sheet is built fresh on each click from its layout. Its row-tap listener and its
 * cancel listener both hold the same dialog, and the list is filled from the activity's domains
 * before the dialog is shown.
 */
package app.loginotp;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.language.LanguageAdapter;
import app.provider.DismissBottomSheetListener;
import app.provider.LanguageSelectionListener;
import app.recycler.RecyclerItemTouchListener;
import chat.BottomSheetExpandListener;

import com.d2d.mobile.screens.login_otp.LoginOtpActivity;
import com.d2d.mobile.screens.signup.ProviderSignUpActivity;
import com.mdstelehealth.provider.R;

public final class LoginOtpBottomSheetListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 shows the language sheet, and every other value starts
     * sign-up.
     */
    public final int action;
    public final LoginOtpActivity activity;

    public LoginOtpBottomSheetListener(LoginOtpActivity loginOtpActivity, int i) {
        this.action = i;
        this.activity = loginOtpActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = LoginOtpActivity.DEFAULT_FLAG;
                AppUtils.hideKeyboard(this.activity);
                LayoutInflater layoutInflater = this.activity.getLayoutInflater();
                View view_v = layoutInflater.inflate(R.layout.language_bottomsheet_design, null);
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.activity);
                // Each lookup is guarded against a null root and null children, so a layout
                // without rvLanguage or tvCancel skips that wiring instead of throwing.
                RecyclerView rvLanguage = view_v != null ? (RecyclerView) view_v.findViewById(R.id.rvLanguage) : null;
                TextView tvCancel = view_v != null ? (TextView) view_v.findViewById(R.id.tvCancel) : null;
                if (tvCancel != null) {
                    LoginOtpActivity loginOtpActivity = this.activity;
                    tvCancel.setText(AppUtils.getLabel(loginOtpActivity, "cancel"));
                }
                // Set before show() so the listener is in place when the sheet first appears.
                bottomSheetDialog.setOnShowListener(new BottomSheetExpandListener(10));
                if (rvLanguage != null) {
                    // Row taps go to a LanguageSelectionListener that holds this same dialog,
                    // built with action code 1.
                    rvLanguage.addOnItemTouchListener(new RecyclerItemTouchListener(this.activity, rvLanguage, new LanguageSelectionListener(this.activity, bottomSheetDialog, 1)));
                }
                if (tvCancel != null) {
                    tvCancel.setOnClickListener(new DismissBottomSheetListener(bottomSheetDialog, 2));
                }
                if (rvLanguage != null) {
                    // A vertical list.
                    rvLanguage.setLayoutManager(new LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false));
                }
                // The adapter is built even when the list view is missing; only the attach below
                // is skipped.
                LanguageAdapter adapter = new LanguageAdapter(this.activity.domains);
                if (rvLanguage != null) {
                    rvLanguage.setAdapter(adapter);
                }
                bottomSheetDialog.setContentView(view_v);
                bottomSheetDialog.show();
                return;
            default:
                int i2 = LoginOtpActivity.DEFAULT_FLAG;
                // Reached for any action other than 0; it opens ProviderSignUpActivity on top of
                // the login screen.
                this.activity.startActivity(new Intent(this.activity, ProviderSignUpActivity.class));
                return;
        }
    }
}

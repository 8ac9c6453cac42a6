/*
 * Handles login-screen clicks, using the int code given at construction to pick the action: 0
 * triggers back navigation, 1 builds and may show a language-picker bottom sheet, and any other
 * value opens ProviderSignUpActivity.
 */
package app.login;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.language.LanguageAdapter;

import chat.BottomSheetExpandListener;

import com.d2d.mobile.screens.login_screen.LoginActivity;
import com.d2d.mobile.screens.signup.ProviderSignUpActivity;
import com.mdstelehealth.provider.R;

import app.common.AppUtils;
import app.provider.DismissBottomSheetListener;
import app.provider.LanguageSelectionListener;

import app.recycler.RecyclerItemTouchListener;

import java.util.Objects;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; every value other than 0 and 1 opens the sign-up screen.
     */
    public final int action;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.action = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0:
                loginActivity.onBackPressed();
                return;
            case 1:
                {
                    // languageData is read right after fetchLanguageData returns, so the sheet
                    // opens only if the list is non-empty at that moment.
                    loginActivity.fetchLanguageData();
                    LayoutInflater layoutInflater = loginActivity.getLayoutInflater();
                    // Inflated with a null parent because the dialog receives the view through
                    // setContentView further down.
                    View inflate = layoutInflater.inflate(R.layout.language_bottomsheet_design, null);
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(loginActivity);
                    // Each view lookup is null-guarded, so a layout missing one of these views
                    // skips that part of the setup rather than throwing.
                    RecyclerView recyclerView = inflate != null ? (RecyclerView) inflate.findViewById(R.id.rvLanguage) : null;
                    TextView textView = inflate != null ? (TextView) inflate.findViewById(R.id.tvCancel) : null;
                    if (textView != null) {
                        textView.setText(AppUtils.getLabel(loginActivity, "cancel"));
                    }
                    bottomSheetDialog.setOnShowListener(new BottomSheetExpandListener(11));
                    if (recyclerView != null) {
                        // Row taps go through RecyclerItemTouchListener to a
                        // LanguageSelectionListener that holds this dialog.
                        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(loginActivity, recyclerView, new LanguageSelectionListener(loginActivity, bottomSheetDialog, 2)));
                    }
                    if (textView != null) {
                        // The cancel text dismisses the sheet through the same dialog instance.
                        textView.setOnClickListener(new DismissBottomSheetListener(bottomSheetDialog, 3));
                    }
                    if (recyclerView != null) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(loginActivity, RecyclerView.VERTICAL, false));
                    }
                    // The sheet is only shown when languages are loaded
                    if (!loginActivity.languageData.isEmpty()) {
                        // The adapter is built over the activity's own languageData list.
                        LanguageAdapter languageAdapter = new LanguageAdapter(loginActivity.languageData);
                        if (recyclerView != null) {
                            recyclerView.setAdapter(languageAdapter);
                        }
                        // Reached only with a non-empty list, so a null inflated view throws here
                        // instead of showing an empty sheet.
                        Objects.requireNonNull(inflate);
                        bottomSheetDialog.setContentView(inflate);
                        bottomSheetDialog.show();
                    }
                    return;
                }
            default:
                // Any other code starts ProviderSignUpActivity without finishing the login screen.
                loginActivity.startActivity(new Intent(loginActivity, ProviderSignUpActivity.class));
                return;
        }
    }
}

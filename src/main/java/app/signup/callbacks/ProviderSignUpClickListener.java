/*
 * Serves four click actions on the provider signup screen from one listener class, chosen by the
 * action code given at construction. Code 0 closes the screen, 1 opens a language bottom sheet, 2
 * starts country-code selection for a result, and any other code shows a help dialog for the
 * signup code. Every action works on the activity held in the instance, and none of them looks at
 * which view was clicked.
 */
package app.signup.callbacks;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppFlags;
import app.common.AppUtils;
import app.dialogs.AppHelper;
import app.provider.DismissBottomSheetListener;
import app.provider.LanguageSelectionListener;
import app.recycler.RecyclerItemTouchListener;
import chat.BottomSheetExpandListener;

import com.d2d.mobile.screens.signup.CountryCodeActivity;
import com.d2d.mobile.screens.signup.ProviderSignUpActivity;
import com.mdstelehealth.provider.R;

import app.language.LanguageAdapter;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderSignUpClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. Every value other than 0, 1 and 2 falls through to the help dialog.
     */
    public final int action;
    public final ProviderSignUpActivity activity;

    public ProviderSignUpClickListener(ProviderSignUpActivity providerSignUpActivity, int i) {
        action = i;
        activity = providerSignUpActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            case 1:
                int i2 = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                ProviderSignUpActivity signUpActivity = this.activity;
                Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                // Inflated with no parent, so the layout stays detached until it is handed to the
                // dialog further down.
                View inflate = signUpActivity.getLayoutInflater().inflate(R.layout.language_bottomsheet_design, null);
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(signUpActivity);
                // Both lookups tolerate a null inflate result, and each later use of these two
                // views is guarded against null in the same way.
                RecyclerView recyclerView = inflate != null ? (RecyclerView) inflate.findViewById(R.id.rvLanguage) : null;
                TextView textView3 = inflate != null ? (TextView) inflate.findViewById(R.id.tvCancel) : null;
                if (textView3 != null) {
                    boolean enabled = AppFlags.enabled;
                    textView3.setText(AppUtils.getLabel(signUpActivity, "cancel"));
                }
                bottomSheetDialog.setOnShowListener(new BottomSheetExpandListener(14));
                if (recyclerView != null) {
                    // Row touches go to a language selection handler that receives both the
                    // activity and this dialog.
                    recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(signUpActivity, recyclerView, new LanguageSelectionListener(signUpActivity, bottomSheetDialog, 3)));
                }
                if (textView3 != null) {
                    textView3.setOnClickListener(new DismissBottomSheetListener(bottomSheetDialog, 4));
                }
                if (recyclerView != null) {
                    // Uses the activity field directly, which is the same object as
                    // signUpActivity.
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                }
                // The sheet appears only when the activity already holds language entries. With a
                // null or empty list, the dialog is built and wired but never shown, so the click
                // has no visible effect.
                Collection selectedItems = signUpActivity.selectedItems;
                if (selectedItems != null && !selectedItems.isEmpty()) {
                    ArrayList arrayList = signUpActivity.selectedItems;
                    Intrinsics.checkNotNull(arrayList);
                    LanguageAdapter languageAdapter = new LanguageAdapter(arrayList);
                    if (recyclerView != null) {
                        recyclerView.setAdapter(languageAdapter);
                    }
                    // Throws if inflation returned null, even though the steps above tolerated
                    // that case.
                    Intrinsics.checkNotNull(inflate);
                    bottomSheetDialog.setContentView(inflate);
                    bottomSheetDialog.show();
                }
                return;
            case 2:
                int i3 = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intent intent = new Intent(this.activity, (Class<?>) CountryCodeActivity.class);
                // The chosen country does not come back through this listener; it arrives in the
                // callback registered for resultLauncher.
                this.activity.resultLauncher.launch(intent, null);
                return;
            default:
                int i4 = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                ProviderSignUpActivity currentActivity = this.activity;
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                boolean enabled = AppFlags.enabled;
                // The dialog has an empty title; its text is the localized label for the
                // signup-code help key.
                AppHelper.showMessageDialog(currentActivity, "", AppUtils.getLabel(currentActivity, "signup_code_info_message"));
                return;
        }
    }
}

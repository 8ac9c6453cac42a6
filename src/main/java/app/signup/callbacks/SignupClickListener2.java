/*
 * Serves the click actions of the signup screen from one listener class, chosen by the action code
 * passed in. The actions are: pick a country code, go back, open a language bottom sheet, reload
 * labels or go back, open the app's settings, and show a date picker for the clicked view. Each
 * action works on the activity kept in the instance, and only the date-picker action looks at
 * which view was clicked. Several steps are wrapped so that their failures are logged or printed
 * instead of escaping the click handler.
 */
package app.signup.callbacks;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.signup.SignupCallback;
import app.common.AppFlags;
import app.common.AppUtils;
import app.logging.Logger2;
import app.logging.ErrorLogger;
import app.health.rx.HealthViewModel;
import app.health.rx.LazyValueProvider;
import mappers.ObservableMapper;
import app.provider.DismissBottomSheetListener;
import app.provider.LanguageSelectionListener;
import app.recycler.RecyclerItemTouchListener;
import chat.BottomSheetExpandListener;
import app.callbacks2.DispatchLambda;
import app.util.IdConverter;

import com.d2d.mobile.screens.signup.CountryCodeActivity;
import com.d2d.mobile.screens.signup.SignupActivity;
import com.mdstelehealth.provider.R;

import app.language.LanguageAdapter;
import app.language.LanguageRepository;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

// Обработчик кликов на экране Signup
public final class SignupClickListener2 implements View.OnClickListener {
    /**
     * Codes 0 to 4 have a case each; any other code opens the date picker.
     */
    public final int action;
    public final SignupActivity activity;

    public SignupClickListener2(SignupActivity signupActivity, int i) {
        this.action = i;
        this.activity = signupActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int i = SignupActivity.$stable;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intent intent = new Intent(this.activity, (Class<?>) CountryCodeActivity.class);
                // The selected country comes back to the callback the activity registered for
                // resultDispatchLauncher, not to this listener.
                this.activity.resultDispatchLauncher.launch(intent, null);
                return;
            }
            case 1: {
                int i2 = SignupActivity.$stable;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onBackPressed();
                return;
            }
            case 2: {
                int i3 = SignupActivity.$stable;
                SignupActivity signupActivity = this.activity;
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                try {
                    // Starts the language-data request before building the sheet. Nothing here
                    // waits for its result, so the sheet is filled from languageItems as they
                    // stand when the code below runs.
                    Observable languages = ((LanguageRepository) signupActivity.dateFormatsLazy.getValue()).getLanguageData();
                    SignupActivityCallback signupActivityCallback = new SignupActivityCallback(signupActivity, 3);
                    ErrorConsumer resultConsumer = new ErrorConsumer(signupActivityCallback, 15);
                    SignupCallback signupLanguageDataError = SignupCallback.SIGNUP_LANGUAGE_DATA_ERROR;
                    languages.subscribe(resultConsumer, new ErrorConsumer(signupLanguageDataError, 16));
                } catch (Exception e) {
                    // A failure to start the request is only logged, and the sheet is still built
                    // from the data already present.
                    Logger2.logError("getLanguageData error: ", e, "SignupActivity");
                }
                // Inflated with no parent; later steps guard against a null result and a missing
                // child view.
                View inflate = signupActivity.getLayoutInflater().inflate(R.layout.language_bottomsheet_design, null);
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(signupActivity);
                RecyclerView recyclerView = inflate != null ? (RecyclerView) inflate.findViewById(R.id.rvLanguage) : null;
                TextView textView = inflate != null ? (TextView) inflate.findViewById(R.id.tvCancel) : null;
                if (textView != null) {
                    boolean enabled = AppFlags.enabled;
                    textView.setText(AppUtils.getLabel(signupActivity, "cancel"));
                }
                bottomSheetDialog.setOnShowListener(new BottomSheetExpandListener(15));
                if (recyclerView != null) {
                    recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(signupActivity, recyclerView, new LanguageSelectionListener(signupActivity, bottomSheetDialog, 4)));
                }
                if (textView != null) {
                    textView.setOnClickListener(new DismissBottomSheetListener(bottomSheetDialog, 5));
                }
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                }
                Collection languageItems = signupActivity.languageItems;
                // With a null or empty languageItems the sheet is never shown, so nothing visible
                // happens beyond the request above.
                if (languageItems != null && !languageItems.isEmpty()) {
                    ArrayList arrayList = signupActivity.languageItems;
                    Intrinsics.checkNotNull(arrayList);
                    LanguageAdapter languageAdapter = new LanguageAdapter(arrayList);
                    if (recyclerView != null) {
                        recyclerView.setAdapter(languageAdapter);
                    }
                    // Throws if inflation returned null, although earlier steps tolerated that
                    // case.
                    Intrinsics.checkNotNull(inflate);
                    bottomSheetDialog.setContentView(inflate);
                    bottomSheetDialog.show();
                }
                return;
            }
            case 3: {
                int i4 = SignupActivity.$stable;
                SignupActivity signupActivity = this.activity;
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                // One branch reloads labels into the view model's live data; the other simply goes
                // back.
                if (!IdConverter.isBlank("")) {
                    HealthViewModel a2 = (HealthViewModel) signupActivity.healthViewModelLazy.getValue();
                    a2.getClass();
                    try {
                        // postValue may be called from any thread and delivers on the main thread.
                        // Stream errors are only printed.
                        ObservableMapper.toObservable(a2).subscribe(a2.labelsLiveData::postValue, Throwable::printStackTrace);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else {
                    signupActivity.onBackPressed();
                }
                return;
            }
            case 4: {
                int i5 = SignupActivity.$stable;
                SignupActivity signupActivity = this.activity;
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                try {
                    boolean enabled = AppFlags.enabled;
                    // Opens the system settings page for this app. A failure is reported under the
                    // screen's name instead of propagating from the click.
                    AppUtils.openAppSettings(signupActivity);
                } catch (Exception e3) {
                    boolean enabled = AppFlags.enabled;
                    ErrorLogger.report(e3, "showManualSettingsMsg error: ", e3, "SignupActivity");
                }
                return;
            }
            default: {
                SignupActivity signupActivity = this.activity;
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                // The clicked view's id tells the picker which field it serves; a null view skips
                // the picker entirely.
                Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
                if (valueOf != null) {
                    int intValue = valueOf.intValue();
                    int i6 = SignupActivity.$stable;
                    signupActivity.showDatePicker(intValue);
                }
                return;
            }
        }
    }
}

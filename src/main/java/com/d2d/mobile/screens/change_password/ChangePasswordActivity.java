/*
 * Runs the change-password screen. onCreate goes fullscreen, fills every label and hint, and wires
 * the two visibility toggles, the back button, the send button and the keyboard action on the
 * confirm field. It then subscribes to the view model's store through a ChangePasswordCallback,
 * and that subscription is held in compositeDisposable until onDestroy disposes it. The
 * consent-count handlers pick the exit route: a launch of ConsentFormsActivity through
 * activityResultLauncher, whose result goes to a ResultDispatcher, or navigateToSecuritySettings.
 */
package com.d2d.mobile.screens.change_password;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.analytics.AnalyticsTracker;
import app.callbacks3.ResultDispatcher;
import app.changepassword.ChangePasswordCallback;
import app.changepassword.ChangePasswordViewModelProvider;
import app.changepassword.DisposingViewModel;
import app.changepassword.EditorActionListener;
import app.changepassword.PasswordClickListener;
import app.common.ActivityUiRunnable;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;
import app.databinding.ChangePasswordBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.logging.Logger2;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import bindings.BindingInitializer;
import app.ui.appointments.FunctionConsumer;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.screens.bottom_navigation.more.security_settings.SecuritySettingsActivity;

public final class ChangePasswordActivity extends ProviderBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built without locking on the first getBinding call; onCreate makes that call before any view
     * is touched.
     */
    public final Lazy binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this, 4));
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final ActivityResultLauncher activityResultLauncher;
    public final Lazy secondaryViewModel$delegate = LazyKt.lazy(new ChangePasswordViewModelProvider(this, 0));
    /**
     * Resolved lazily by the provider with index 1; getViewModel casts the result to
     * DisposingViewModel.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ChangePasswordViewModelProvider(this, 1));

    public ChangePasswordActivity() {
        // Registered in the constructor because the Activity Result API throws if registration
        // happens after the activity reaches STARTED.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ResultDispatcher(3, this));
        this.activityResultLauncher = registerForActivityResult;
    }

    public final void navigateToSecuritySettings() {
        // Stores is_login as true before leaving, on every route that ends here, including the
        // error path.
        Logger2.saveBoolean("is_login", (Boolean) true);
        Intent intent = new Intent(this, SecuritySettingsActivity.class);
        // REORDER_TO_FRONT brings an existing SecuritySettingsActivity in the task forward instead
        // of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("is_from_otp", true);
        startActivity(intent);
    }

    public final ChangePasswordBinding getBinding() {
        return (ChangePasswordBinding) this.binding$delegate.getValue();
    }

    public final DisposingViewModel getViewModel() {
        return (DisposingViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The analytics event is sent only when AppApplication.domainHelper has been set.
        if (AppApplication.domainHelper != null) {
            AnalyticsTracker.validateEvent("Change Password Screen Viewed");
        }
        // requestWindowFeature must come before setContentView, or the framework throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getBinding().root);
        boolean enabled = AppFlags.enabled;
        LinearLayoutCompat root = getBinding().root;
        AppUtils.hideKeyboardForView(root);
        LinearLayoutCompat root2 = getBinding().root;
        // Taps anywhere on the root dismiss the keyboard.
        AppUtils.setTouchToHideKeyboard(root2);
        AppUtils.loadCustomerLogo(this, getBinding().logoImage);
        getBinding().titleText.setText(AppUtils.getLabel(this, "change_password"));
        getBinding().newPasswordLabel.setText(AppUtils.getLabel(this, "new_password"));
        getBinding().passwordLengthInfo.setText(AppUtils.getLabel(this, "password_length_info"));
        getBinding().confirmPasswordLabel.setText(AppUtils.getLabel(this, "confirm_password"));
        getBinding().newPasswordInput.setHint(AppUtils.getLabel(this, "password_place"));
        TextView textView = getBinding().confirmInput;
        textView.setHint(AppUtils.getLabel(this, "password_place"));
        // Action id 4 is EditorInfo.IME_ACTION_SEND, labelled with the localized "save" text.
        textView.setImeActionLabel(AppUtils.getLabel(this, "save"), 4);
        getBinding().btnSend.setText(AppUtils.getLabel(this, "reset_password"));
        // The two toggles share one listener class, with index 0 for the new-password field and 1
        // for the confirm field.
        getBinding().newToggle.setOnClickListener(new PasswordClickListener(getBinding(), this, 0));
        getBinding().confirmToggle.setOnClickListener(new PasswordClickListener(getBinding(), this, 1));
        getBinding().backButton.setOnClickListener(new ActivityUiRunnable(5, this));
        // The send button uses a different PasswordClickListener constructor, taking the activity
        // first and the binding second.
        getBinding().btnSend.setOnClickListener(new PasswordClickListener(this, getBinding()));
        getBinding().confirmInput.setOnEditorActionListener(new EditorActionListener(0, getBinding()));
        ChangePasswordBinding binding = getBinding();
        // Store updates reach this activity through a ChangePasswordCallback with index 4.
        Disposable subscribe = getViewModel().store.subscribe(new FunctionConsumer(new ChangePasswordCallback(this, 4), 16));
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        // Keeping the subscription here lets onDestroy cut it off, so no callbacks reach the
        // activity after it is destroyed.
        compositeDisposable.add(subscribe);
    }

    @Override
    public final void onDestroy() {
        // Disposed before super.onDestroy so no store callback runs against a torn-down activity.
        this.compositeDisposable.dispose();
        super.onDestroy();
    }

    /** The send button shows its progress while a follow-up request (the consent count) runs. */
    public final void setLoading(boolean loading) {
        if (loading) {
            AppUtils.startButtonProgress(this, getBinding().btnSend);
        } else {
            AppUtils.stopButtonProgress(this, getBinding().btnSend);
        }
    }

    /** Pending consents open the consent forms first (their OK result goes on to security settings); none goes there now. */
    public final void onConsentCountLoaded(Object count) {
        if (count instanceof Integer && (Integer) count > 0) {
            Intent intent = new Intent(this, com.d2d.mobile.screens.consent_form.ConsentFormsActivity.class);
            intent.putExtra("isFromLogin", true);
            this.activityResultLauncher.launch(intent);
        } else {
            navigateToSecuritySettings();
        }
    }

    /** A failed consent count is logged and does not hold the user on this screen. */
    public final void onConsentCountError(Object error) {
        Logger2.logError("ChangePasswordActivity", "getConsentCount error: " + error);
        navigateToSecuritySettings();
    }
}

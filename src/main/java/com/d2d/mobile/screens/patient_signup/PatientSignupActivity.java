/*
 * Sets up a patient-creation form: localized labels with required marks on first name, last name
 * and date of birth, plus handlers on the create button and the date field. It also observes the
 * selected customer from the app database. Two Rx subscriptions live as long as the screen. One is
 * ConfigManager's event bus, kept in compositeDisposable. The other is a combineLatest over the
 * three required fields that drives the create button, kept in validationSubscription. onDestroy
 * disposes both before the base class tears down.
 */
package com.d2d.mobile.screens.patient_signup;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ActivityUiRunnable;
import app.common.AppUtils;
import app.common.AppFlags;
import app.common.ProviderBaseActivity;
import app.form.FormCompleteCombiner;
import app.validation.FieldValidator;
import com.jakewharton.rxbinding4.widget.RxTextView;
import app.changepassword.EditorActionListener;
import app.background.ClickDispatcher;
import app.chat.ChatSocketManager;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.signup.PatientSignupCallback;
import app.signup.SignupCallback;
import app.signup.callbacks.ConfigManager;
import app.ui.ObserverAdapter;
import app.ui.widgets.CustomFormViews;
import bindings.BindingInitializer;

import com.d2d.mobile.AppApplication;

import food.ui.FunctionConsumer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.PatientSignupBinding;

public final class PatientSignupActivity extends ProviderBaseActivity {
    /** Stability marker the shared editor-action listener reads for this screen (always 0). */
    public static final int unusedFlag = 0;


    /**
     * It is assigned in the static initializer rather than inline, so it is not a compile-time
     * constant, and other classes read it at run time instead of inlining it.
     */
    public static final int DEFAULT_STATE;

    public String practiceId = "";

    /**
     * Default synchronized lazy. ViewModelProvider is only built on the first
     * getSecondaryBinding() call in onCreate, after the activity is attached to its application,
     * which its view-model store needs.
     */
    public final Lazy configLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(ConfigManager.class));

    public final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new BindingInitializer(this, 23));

    /**
     * Null until onCreate subscribes. It is kept apart from compositeDisposable and disposed on
     * its own in onDestroy.
     */
    public Disposable validationSubscription;

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        boolean flag = AppFlags.enabled;
        LinearLayout linearLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
        // The keyboard is hidden first, then touches on the root view are set to hide it again.
        AppUtils.hideKeyboardForView(linearLayout);
        LinearLayout linearLayout2 = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.root");
        AppUtils.setTouchToHideKeyboard(linearLayout2);
        setToolbar();
        setTitleText(0, AppUtils.getLabel(this, "create_patient"));
        displayBack();
        PatientSignupBinding binding = getBinding();
        binding.practiceLabel.setText(AppUtils.getLabel(this, "practice"));
        SpannableStringBuilder appendRequiredMark = CustomFormViews.appendRequiredMark(AppUtils.getLabel(this, "first_name"));
        binding.firstNameLabel.setText(appendRequiredMark);
        SpannableStringBuilder appendRequiredMark2 = CustomFormViews.appendRequiredMark(AppUtils.getLabel(this, "last_name"));
        binding.lastNameLabel.setText(appendRequiredMark2);
        SpannableStringBuilder appendRequiredMark3 = CustomFormViews.appendRequiredMark(AppUtils.getLabel(this, "date_of_birth"));
        binding.dobLabel.setText(appendRequiredMark3);
        String label = AppUtils.getLabel(this, "create");
        binding.btnSignup.setText(label);
        String label2 = AppUtils.getLabel(this, "patient_first_name_place");
        binding.edFirstName.setHint(label2);
        String label3 = AppUtils.getLabel(this, "patient_last_name_place");
        binding.edLastName.setHint(label3);
        String label4 = AppUtils.getLabel(this, "patient_dob_place");
        TextView textView6 = binding.edBirthdate;
        textView6.setHint(label4);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the date field's height follows its
        // content. setLayoutParams applies the change and requests a new layout.
        ViewGroup.LayoutParams layoutParams = textView6.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = -2;
        }
        textView6.setLayoutParams(layoutParams);
        PatientSignupBinding binding2 = getBinding();
        // The create button's click handler is built with this binding, and the date field gets
        // separate click and editor-action handlers.
        binding2.btnSignup.setOnClickListener(new ClickDispatcher(this, 26, binding2));
        ActivityUiRunnable actionClickListener = new ActivityUiRunnable(27, this);
        TextView dobInput = binding2.edBirthdate;
        dobInput.setOnClickListener(actionClickListener);
        dobInput.setOnEditorActionListener(new EditorActionListener(11, binding2));
        AppApplication appApplication = AppApplication.instance;
        // This observer is bound to this activity's lifecycle and stops when the activity is
        // destroyed.
        ChatSocketManager.getAppDatabase().selectedCustomer().observe(this, new ObserverAdapter(6, this));
        PublishSubject events = getSecondaryBinding().eventBus;
        PatientSignupCallback patientSignupCallback = new PatientSignupCallback(this, 2);
        // The event-bus subscription goes into compositeDisposable so onDestroy can dispose it.
        Disposable handle = events.subscribe(new FunctionConsumer(patientSignupCallback, 21));
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Intrinsics.checkNotNullExpressionValue(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(handle);
        PatientSignupBinding binding3 = getBinding();
        // RxTextView.textChanges emits each field's current text on subscribe, and skip(0) drops
        // nothing. So combineLatest fires at once with all three initial values, then runs the
        // combiner, which holds the create button, on every later edit.
        Observable firstNameSource = FieldValidator.validateField(3,
                RxTextView.textChanges(binding3.edFirstName).skip(0));
        Observable lastNameSource = FieldValidator.validateField(4,
                RxTextView.textChanges(binding3.edLastName).skip(0));
        Observable dobSource = FieldValidator.validateField(5,
                RxTextView.textChanges(binding3.edBirthdate).skip(0));
        List list = Arrays.asList(new Observable[]{firstNameSource, lastNameSource, dobSource});
        FormCompleteCombiner validationStep = new FormCompleteCombiner(16, binding3.btnSignup);
        Observable validationSource = Observable.combineLatest(list, validationStep);
        SignupCallback signupCallback = SignupCallback.IGNORE_BOOLEAN;
        this.validationSubscription = validationSource.subscribe(new FunctionConsumer(signupCallback, 20));
    }

    @Override
    public final void onDestroy() {
        // Disposing stops the text-change listeners before the base class destroys the views.
        Disposable subscription = this.validationSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        this.compositeDisposable.dispose();
        super.onDestroy();
    }

    public final PatientSignupBinding getBinding() {
        return (PatientSignupBinding) this.bindingLazy.getValue();
    }

    /**
     * Returns the activity-scoped ConfigManager, not a view binding. Its eventBus is what onCreate
     * subscribes to.
     */
    public final ConfigManager getSecondaryBinding() {
        return (ConfigManager) this.configLazy.getValue();
    }
}

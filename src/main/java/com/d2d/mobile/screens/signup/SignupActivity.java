/*
 * Runs the sign-up screen for one practice: it builds the form, checks the fixed fields live as
 * they change, loads labels and the practice's extra form fields, and sends the sign-up request.
 * onCreate reads the age limit on a worker thread and takes the practice from the launch intent,
 * saving its unique code. It then wires the observers, validation streams and click listeners,
 * picks a default country code and starts loading the extra fields. Listener and callback objects
 * are built with this activity and share its public state, mainly gender, agreeConsent and
 * customFields, which submitSignUp reads. Every Rx subscription except the validation one goes
 * into compositeDisposable, and onDestroy disposes all of them.
 */
package com.d2d.mobile.screens.signup;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import bindings.BindingInitializer;
import app.signup.callbacks.GenderChoiceListener;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.common.AppUtils;
import app.callbacks3.StringUtils;
import app.common.ProviderBaseActivity;
import app.common.ValueSupplier;

import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.d2d.mobile.model.custom_form.CustomFormResponse;
import com.d2d.mobile.model.request.SignUpRequestModel;
import com.d2d.mobile.model.tenants.Customer;
import com.mdstelehealth.provider.R;

import androidx.activity.result.contract.ActivityResultContracts;
import com.jakewharton.rxbinding4.widget.RxTextView;
import kotlin.LazyKt;
import app.databinding.SignupBinding;

import app.format.DateFormats;

import app.validation.FieldValidator;
import app.dialogs.AppHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.changepassword.EditorActionListener;

import app.logging.ErrorLogger;
import app.ui.widgets.CustomFormViews;

import app.form.FormCompleteCombiner;
import holders.ResultHolder;

import app.databinding.adapters.ImageBindingAdapter;

import com.d2d.mobile.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import food.ui.DismissDialogListener;

import app.logging.Logger2;

import io.reactivex.rxjava3.core.Observable;
import app.format.ObserverCallback;
import app.home.callbacks.PermissionHelper;

import app.callbacks3.ResultDispatcher;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.Unit;
import app.signup.callbacks.BirthDateSetListener;
import app.signup.callbacks.ConfigManager;
import app.signup.callbacks.CustomFormCallback;
import app.signup.callbacks.ElementOptionsResultCallback;
import app.signup.callbacks.ErrorConsumer;
import app.signup.callbacks.FilePickResultCallback;
import app.signup.callbacks.ViewModelCreator;
import app.signup.callbacks.SignupAdapter;
import app.signup.callbacks.ValidationErrorHandler;
import app.signup.callbacks.SignupCallback;
import app.signup.callbacks.SignupClickListener;
import app.signup.callbacks.SignupClickListener2;

import android.text.TextUtils;
import app.melvotra.DispatchRunnable;

import app.health.rx.HealthViewModel;

/**
 * Fields and accessors are public, and the listener and callback classes each receive this
 * instance, so state such as gender, agreeConsent and customFields can be changed from outside the
 * activity's own methods.
 */
public final class SignupActivity extends ProviderBaseActivity {
    /** Stability marker the shared editor-action listener reads for this screen (always 0). */
    public static final int DEFAULT_FLAG = 0;

    public boolean isCustomFormLoaded;
    public PermissionHelper permissionHelper;
    /**
     * Read from the launch intent's "customer" extra. It stays null when the extra is absent,
     * which skips the default country code and the practice header in onCreate.
     */
    public Customer customer;
    /**
     * Holds the combined field-validation subscription. It is not added to compositeDisposable, so
     * onDestroy disposes it on its own.
     */
    public Disposable provider;
    public static final int $stable = 0;
    /**
     * LazyThreadSafetyMode.NONE means no locking, so the binding must only be reached from one
     * thread, the main thread here. The first getBinding call creates it.
     */
    public final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(this, 26));
    /**
     * These lazies share the ViewModelCreator type but use different indexes. The casts in
     * getConfigManager and onCreate show that index 1 yields a ConfigManager and index 2 a
     * HealthViewModel.
     */
    public final Lazy configManagerLazy = LazyKt.lazy(new ViewModelCreator(this, 1));
    public final Lazy healthViewModelLazy = LazyKt.lazy(new ViewModelCreator(this, 2));
    public final Lazy dateFormatsLazy = LazyKt.lazy(new ViewModelCreator(this, 0));
    /**
     * Stays empty until set from outside this class, and is sent unchanged as the request's
     * gender.
     */
    public String gender = "";
    /**
     * Empty unless the intent's customer has a non-empty unique code. It is passed both to the
     * custom-form load and to signUp.
     */
    public String customerCode = "";
    /**
     * Default minimum age, replaced in onCreate by the configured value when one can be parsed.
     */
    public int ageLimit = 18;
    /**
     * submitSignUp refuses to send while this is false and shows the agree_consent message
     * instead.
     */
    public boolean agreeConsent;
    public ArrayList customFieldInputs;
    public ArrayList<CustomFormResponse.InputData> formElements;
    public boolean isFormValid = true;
    /** Set once a failed sign-up has sent the user on to the code screen. */
    public boolean otpNavigated;

    /**
     * onCreate observes this with SignupCallback index 7, so any value posted here reaches that
     * callback while the activity is alive.
     */
    public final MutableLiveData languageLiveData = new MutableLiveData();
    /**
     * Custom-form answers keyed by field id. They are attached to the request only when at least
     * one entry exists.
     */
    public final HashMap customFields = new HashMap<>();

    public CustomFormResponse.InputData inputData;
    /**
     * Gathers the label, form, event-bus and sign-up subscriptions. After onDestroy disposes it,
     * RxJava disposes any later add immediately.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public SignupAdapter signupAdapter;

    /**
     * All three launchers are registered while the activity is being constructed, because
     * registerForActivityResult must be called before the activity reaches the STARTED state.
     */
    public final ActivityResultLauncher filePickLauncher;
    public final ActivityResultLauncher resultDispatchLauncher;
    public final ActivityResultLauncher elementOptionsLauncher;

    public SignupActivity() {
        ActivityResultLauncher filePickLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FilePickResultCallback(this));
        this.filePickLauncher = filePickLauncher;

        ActivityResultLauncher resultDispatchLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ResultDispatcher(16, this));
        this.resultDispatchLauncher = resultDispatchLauncher;

        ActivityResultLauncher elementOptionsLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ElementOptionsResultCallback(this));
        this.elementOptionsLauncher = elementOptionsLauncher;
    }

    public final SignupBinding getBinding() {
        return (SignupBinding) bindingLazy.getValue();
    }

    public final ConfigManager getConfigManager() {
        return (ConfigManager) configManagerLazy.getValue();
    }

    /** The sign-up form's view model, under the name the sign-up callbacks use for it. */
    public final ConfigManager getViewModel() {
        return getConfigManager();
    }

    /** The custom-form answers by field id, the map sent with the sign-up request. */
    public final HashMap getValues() {
        return customFields;
    }

    /** The last list the sign-up callbacks loaded for this screen. */
    public ArrayList itemList;
    /** The languages the language sheet offers (InputDataItem rows), as loaded last. */
    public ArrayList languageItems;
    /** The same language list, as the sheet's row listener reads it (LanguageSelectionListener). */
    public ArrayList selectedItems;
    /** True until the user picks a language in the sheet. */
    public boolean isNewUser = true;
    /** Set while a picked language is being applied. */
    public boolean isSubmitting;

    public final void hideLoader() {
        hideProgress();
    }

    /** Set once the app labels of the chosen language are in. */
    public boolean labelsLoaded;

    /** Shows the loaded labels on the form (same as setLabels). */
    public final void applyLabels() {
        setLabels();
    }

    /** After a language change: the practice's extra form fields are loaded again in that language. */
    public final void refreshViews() {
        loadCustomFormElements();
    }

    /** The consent list's adapter, as the sign-up tasks name it (the signupAdapter field). */
    public final SignupAdapter getAdapter() {
        return this.signupAdapter;
    }

    public final void setAdapter(SignupAdapter adapter) {
        this.signupAdapter = adapter;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // requestWindowFeature has to run before setContentView, or Android throws. That is why
        // the title and fullscreen flags come first.
        super.onCreate(bundle);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.setContentView(this.getBinding().root);
        LinearLayout linearLayout = this.getBinding().root;
        // Hides any open keyboard, then makes touches on the root layout dismiss it.
        AppUtils.hideKeyboardForView(linearLayout);
        linearLayout = this.getBinding().root;
        AppUtils.setTouchToHideKeyboard(linearLayout);
        permissionHelper = new PermissionHelper(this);

        int parsedAgeLimit;
        // The configured age limit comes from a single-thread executor, and get() blocks onCreate
        // until it answers. Text such as "21" gives 21, and empty text gives 18. Any failure,
        // including non-numeric text, is logged and also gives 18. The finally block shuts the
        // executor down on every path.
        ExecutorService ageLimitExecutor = Executors.newSingleThreadExecutor();
        try {
            String configuredAgeLimit = (String) ageLimitExecutor.submit(new ValueSupplier(1)).get();
            if (!TextUtils.isEmpty(configuredAgeLimit)) {
                parsedAgeLimit = Integer.parseInt(configuredAgeLimit);
            } else {
                parsedAgeLimit = 18;
            }
        } catch (Exception e) {
            Logger2.logError("getAgeLimitFromAppConfiguration error: ", e, false);
            parsedAgeLimit = 18;
        } finally {
            ageLimitExecutor.shutdown();
        }
        this.ageLimit = parsedAgeLimit;

        Intent intent = this.getIntent();
        if (intent != null) {
            // Only an intent carrying the "customer" extra sets customer. Without it, customerCode
            // stays "" and nothing is saved.
            if (intent.hasExtra("customer")) {
                BaseBundle extras = intent.getExtras();
                this.customer = (Customer) extras.get("customer");
            }
            Customer selectedCustomer = this.customer;
            String uniqueCode = selectedCustomer != null ? selectedCustomer.getUnique_code() : null;
            if (uniqueCode != null && uniqueCode.length() != 0) {
                this.customerCode = uniqueCode;
                AppUtils.saveCustomerCode(uniqueCode);
            }
        }

        RecyclerView rv = this.getBinding().rvCustomFields;

        // The extra-field list runs vertically and is not reversed. setLabels fills the fixed
        // labels now, before any language has loaded.
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.setLabels();

        // LiveData observed with this activity as owner is removed automatically on destroy. The
        // three observers wrap SignupCallback indexes 5, 7 and 8: labels, the language value, and
        // unchecked mandatory consents from the database.
        LiveData labelsLiveData = ((HealthViewModel) this.healthViewModelLazy.getValue()).labelsLiveData;
        labelsLiveData.observe(this, new ObserverCallback(new SignupCallback(this, 5), 25));
        LiveData languageData = this.languageLiveData;
        languageData.observe(this, new ObserverCallback(new SignupCallback(this, 7), 25));
        LiveData liveData = AppDatabase.getInstance().consentStore().observeUncheckedMandatory();
        liveData.observe(this, new ObserverCallback(new SignupCallback(this, 8), 25));

        SignupBinding bindingWrapper = SignupActivity.this.getBinding();
        Observable configObs = SignupActivity.this.getConfigManager().eventBus;
        // Events from the config manager's eventBus go to ValidationErrorHandler with this
        // binding. The subscription joins compositeDisposable so it ends with the screen.
        Disposable disposable = configObs.subscribe(new ErrorConsumer(new ValidationErrorHandler(SignupActivity.this, bindingWrapper), 14));

        CompositeDisposable disposableManager = SignupActivity.this.compositeDisposable;
        disposableManager.add(disposable);

        SignupBinding form = this.getBinding();
        // RxTextView.textChanges emits each field's current text on subscribe and skip(0) drops
        // nothing, so every stream has a value at once. combineLatest therefore emits straight
        // away, then again on every edit. The handler receives values in the list order (first
        // name, last name, email, password, phone, country code, gender, birthdate), not in the
        // order the streams are declared.
        Observable emailStream = FieldValidator.validateField(15, RxTextView.textChanges(form.edEmail).skip(0));
        Observable firstNameStream = FieldValidator.validateField(16, RxTextView.textChanges(form.edFirstName).skip(0));
        Observable lastNameStream = FieldValidator.validateField(17, RxTextView.textChanges(form.edLastName).skip(0));
        Observable passwordStream = FieldValidator.validateField(18, RxTextView.textChanges(form.edPassword).skip(0));
        Observable phoneStream = FieldValidator.validateField(19, RxTextView.textChanges(form.edPhone).skip(0));
        Observable countryCodeStream = FieldValidator.validateField(20, RxTextView.textChanges(form.txtCountryCode).skip(0));
        Observable genderValueStream = FieldValidator.validateField(21, RxTextView.textChanges(form.txtGenderValue).skip(0));
        Observable birthdateStream = FieldValidator.validateField(22, RxTextView.textChanges(form.edBirthdate).skip(0));
        FormCompleteCombiner handler = new FormCompleteCombiner(20, form.btnSignup);
        List sources = Arrays.asList(new Observable[]{firstNameStream, lastNameStream, emailStream, passwordStream, phoneStream, countryCodeStream, genderValueStream, birthdateStream});
        Observable combinedSource = Observable.combineLatest(sources, handler);

        Observable reactiveSource = combinedSource;
        app.signup.SignupCallback action = app.signup.SignupCallback.SIGNUP_BOOLEAN_RESULT;
        // The combined result goes to the SIGNUP_BOOLEAN_RESULT action, and provider keeps the
        // subscription for onDestroy.
        Disposable subscription = reactiveSource.subscribe(new ErrorConsumer(action, 11));
        this.provider = subscription;

        SignupBinding binding = this.getBinding();
        binding.rgGender.setOnCheckedChangeListener(new GenderChoiceListener(this, binding));
        // SignupClickListener2 indexes 0 to 3 cover the country code picker, back, languages and
        // switch practice. SignupClickListener covers sign-up, the password toggle and the
        // birthdate field.
        binding.txtCountryCode.setOnClickListener(new SignupClickListener2(this, 0));
        binding.ivBack.setOnClickListener(new SignupClickListener2(this, 1));
        binding.btnSignup.setOnClickListener(new SignupClickListener(this, binding));
        binding.passwordToggle.setOnClickListener(new SignupClickListener(binding, this, 1));
        binding.txtLanguages.setOnClickListener(new SignupClickListener2(this, 2));
        binding.edBirthdate.setOnClickListener(new SignupClickListener(binding, this, 2));
        binding.edPassword.setOnEditorActionListener(new EditorActionListener(13, binding));
        binding.txtSwitchPractice.setOnClickListener(new SignupClickListener2(this, 3));

        Customer customer = this.customer;

        // Each entry of phonecodeArray is split on spaces, and its first token is compared with
        // the customer's country code. The whole matching entry is shown in txtCountryCode. The
        // loop never stops early, so if several entries match, the last one wins.
        if (customer != null) {
            try {
                String[] countryCodes = this.getResources().getStringArray(R.array.phonecodeArray);
                Iterable table = (Iterable) ArraysKt.toList(countryCodes);
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(table, 10));
                Iterator it = table.iterator();
                while (it.hasNext()) {
                    String code = (String) it.next();
                    List parts = StringUtils.split(code, new String[]{" "});
                    boolean hasCountryCode = !parts.isEmpty();
                    if (hasCountryCode) {
                        Object alertCode = parts.get(0);
                        Customer customer2 = this.customer;
                        boolean shouldShowAlert = Intrinsics.areEqual(alertCode, customer2 != null ? customer2.getCountry_code() : null);
                        if (shouldShowAlert) {
                            this.getBinding().txtCountryCode.setText(code);
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                    list.add(unit);
                }
            } catch (Exception e) {
                Logger2.logError("setDefaultCountryCode error: ", e, "SignupActivity");
            }

            this.getBinding().txtCustomerName.setText(customer.getCustomer_name());
            ImageView logo = this.getBinding().ivMplusLogo;
            ImageBindingAdapter.loadImage(logo, customer.getLogo());
        }
        // Starts DispatchRunnable on its own thread. The custom-form load then starts on the main
        // thread without waiting for it.
        DispatchRunnable permissionThread = new DispatchRunnable(16, this);
        new Thread(permissionThread).start();
        this.loadCustomFormElements();
    }

    @Override
    public final void onDestroy() {
        // provider is disposed here on its own because it was never added to compositeDisposable.
        Disposable subscription = this.provider;
        if (subscription != null) {
            subscription.dispose();
        }
        this.compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Every text comes from AppUtils.getLabel by key. That lets a language change refresh them,
     * which applyLabels does by calling this again. Labels for required fields get the mark from
     * appendRequiredMark.
     */
    public final void setLabels() {
        SignupBinding binding = this.getBinding();
        TextView switchPracticeLink = binding.txtSwitchPractice;
        // Paint flag 8 is Paint.UNDERLINE_TEXT_FLAG, so the switch-practice link is drawn
        // underlined, and OR-ing it keeps the flags already set.
        switchPracticeLink.setPaintFlags(switchPracticeLink.getPaintFlags() | 8);
        String str = "";
        String signUp = AppUtils.getLabel(this, "sign_up");
        binding.txtTitle.setText(signUp);
        SpannableStringBuilder required = CustomFormViews.appendRequiredMark(AppUtils.getLabel(this, "first_name"));
        binding.lblFirstName.setText(required);
        required = CustomFormViews.appendRequiredMark(AppUtils.getLabel(this, "last_name"));
        binding.lblLastName.setText(required);
        required = CustomFormViews.appendRequiredMark(AppUtils.getLabel(this, "password"));
        binding.lblPassword.setText(required);
        // The email/mobile label shows the required mark, then a space, then the "at least one
        // required" text, all in one spannable.
        required = CustomFormViews.appendRequiredMark(AppUtils.getLabel(this, "email_and_mobile"));
        SpannableStringBuilder builder = required;
        builder.append(" ");
        builder.append(AppUtils.getLabel(this, "atleast_one_required"));
        binding.lblEmailAndMobile.setText(builder);
        String emailLabel = AppUtils.getLabel(this, "email");
        binding.lblEmail.setText(emailLabel);
        String phone = AppUtils.getLabel(this, "phone");
        binding.lblPhone.setText(phone);
        String selectCountry = AppUtils.getLabel(this, "country_code");
        binding.lblCountryCode.setText(selectCountry);
        required = CustomFormViews.appendRequiredMark(AppUtils.getLabel(this, "gender"));
        binding.lblGender.setText(required);
        String male = AppUtils.getLabel(this, "male");
        binding.rbMale.setText(male);
        String female = AppUtils.getLabel(this, "female");
        binding.rbFemale.setText(female);
        String preferredNotToSay = AppUtils.getLabel(this, "preferred_not_to_say");
        binding.rbPreferNotToSay.setText(preferredNotToSay);
        required = CustomFormViews.appendRequiredMark(AppUtils.getLabel(this, "date_of_birth"));
        binding.lblDateOfBirth.setText(required);
        String passwordNote = AppUtils.getLabel(this, "password_length_info");
        binding.txtPasswordInfo.setText(passwordNote);
        String txtSignup = AppUtils.getLabel(this, "sign_up");
        binding.btnSignup.setText(txtSignup);

        String firstName = AppUtils.getLabel(this, "first_name_place");
        binding.edFirstName.setHint(firstName);
        String lastName = AppUtils.getLabel(this, "last_name_place");
        binding.edLastName.setHint(lastName);
        String dob = AppUtils.getLabel(this, "dob_place");
        TextView birthdateField = binding.edBirthdate;
        birthdateField.setHint(dob);
        String email = AppUtils.getLabel(this, "email_place");
        binding.edEmail.setHint(email);
        String phone_no = AppUtils.getLabel(this, "phone_place");
        binding.edPhone.setHint(phone_no);
        String country = AppUtils.getLabel(this, "choose_country_code");
        binding.txtCountryCode.setHint(country);
        String password = AppUtils.getLabel(this, "password_place");
        TextView passwordField = binding.edPassword;
        passwordField.setHint(password);
        // Action id 6 is EditorInfo.IME_ACTION_DONE. The keyboard's action key on the password
        // field is labelled with the sign-up text.
        passwordField.setImeActionLabel(AppUtils.getLabel(this, "sign_up"), 6);

        String labelTitle = AppUtils.getLabel(this, "languages");
        binding.txtLanguages.setText(labelTitle);
        String switchPracticeTitle = AppUtils.getLabel(this, "switch_practice");
        switchPracticeLink.setText(switchPracticeTitle);
        if (!TextUtils.isEmpty(str)) {
            switchPracticeLink.setVisibility(View.GONE);
        }

        // Height -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the birthdate field sizes to its
        // text.
        ViewGroup.LayoutParams layoutParams = birthdateField.getLayoutParams();
        layoutParams.height = -2;
        birthdateField.setLayoutParams(layoutParams);
    }

    /**
     * Shows progress, then asks the HealthViewModel for the labels of the given app id.
     * SignupCallback index 0 handles success and index 1 handles errors. An exception thrown while
     * building the call is reported here, and the progress shown just before is not hidden on that
     * path.
     */
    public static final void loadAppLabels(SignupActivity activity, String appId) {
        try {
            activity.showProgress(false);
            Observable observable = ((HealthViewModel) activity.healthViewModelLazy.getValue()).loadLanguage(appId);
            ErrorConsumer onSuccess = new ErrorConsumer(new SignupCallback(activity, 0), 20);
            Disposable disposable = observable.subscribe(onSuccess, new ErrorConsumer(new SignupCallback(activity, 1), 21));
            activity.compositeDisposable.add(disposable);
        } catch (Exception e) {
            ErrorLogger.report(e, "callAppLabels error: ", e, "SignupActivity");
        }
    }

    /**
     * Needs a current locale with a language. Without one it does nothing, not even show progress.
     * The practice's extra fields are requested through ResultHolder with customerCode, which may
     * be "", the language code and the config manager. CustomFormCallback handles the result and
     * SignupCallback index 2 handles errors.
     */
    public final void loadCustomFormElements() {
        try {
            Locale locale = AppUtils.getCurrentLocale(SignupActivity.this);
            if (locale != null) {
                String language = locale.getLanguage();
                if (language != null) {
                    SignupActivity.this.showProgress(false);
                    ConfigManager configManager = SignupActivity.this.getConfigManager();
                    String code = SignupActivity.this.customerCode;
                    ResultHolder resultHolder = new ResultHolder(11, code, language, configManager);
                    Observable observable = Observable.create(resultHolder);
                    ErrorConsumer onSuccess = new ErrorConsumer(new CustomFormCallback(SignupActivity.this), 12);
                    Disposable disposable = observable.subscribe(onSuccess, new ErrorConsumer(new SignupCallback(SignupActivity.this, 2), 13));
                    SignupActivity.this.compositeDisposable.add(disposable);
                }
            }
        } catch (Exception e) {
            // Only failures thrown while building the request reach this block. It hides the
            // progress that may already have been shown.
            this.hideProgress();
            Logger2.logError("SignupActivity", "getCustomFormElements error: " + e);
        }
    }

    public final void showDatePicker(Integer autoFillHint) {
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens on
        // today's date. autoFillHint is handed to BirthDateSetListener, which receives the picked
        // date.
        Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                SignupActivity.this, new BirthDateSetListener(myCalendar, autoFillHint, SignupActivity.this), myCalendar.get(1),
                myCalendar.get(2), myCalendar.get(5));
        // Capping the picker at the current time blocks birth dates in the future.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Shows message in a dialog titled with the "error" label.
     */
    public static final void showError(SignupActivity activity, String message) {
        AppHelper.showMessageDialog(
                activity, AppUtils.getLabel(activity, "error"),
                message);
    }

    /**
     * Runs one of three branches. Without consent it shows an error. With a network it builds and
     * sends the request. Otherwise it shows the no-internet dialog with DismissDialogListener
     * index 4.
     */
    public static final void submitSignUp(SignupActivity activity) {
        if (!activity.agreeConsent) {
            String title = AppUtils.getLabel(activity, "error");
            String message = AppUtils.getLabel(activity, "agree_consent");
            AppHelper.showMessageDialog(activity, title, message);
        } else if (AppUtils.isNetworkAvailable(activity)) {
            Exception error;
            try {
                CircularProgressButton signupButton = activity.getBinding().btnSignup;
                // Progress starts on the sign-up button before the request is built, and the catch
                // path below stops it again.
                AppUtils.startButtonProgress(activity, signupButton);
                CharSequence birthdateText = activity.getBinding().edBirthdate.getText();
                String countryCodeInt = "";
                String birthdate;
                // The displayed birthdate is parsed back into a Calendar and sent as yyyy-MM-dd. A
                // parse that yields 5 March 1990 sends "1990-03-05". Empty text or a failed parse
                // sends "".
                if (birthdateText.length() > 0) {
                    Calendar calendar = DateFormats.parseDisplayDate(activity.getBinding().edBirthdate.getText().toString());
                    if (calendar != null) {
                        birthdate = DateFormats.formatEpochMillis(calendar.getTime().getTime(), "yyyy-MM-dd");
                    } else {
                        birthdate = "";
                    }
                } else {
                    birthdate = "";
                }

                CharSequence countryCodeText = activity.getBinding().txtCountryCode.getText();
                // The country code is the first space-separated token of the picker text, the same
                // format the default code came from. If the split yields nothing, "" is sent.
                List table = StringUtils.split(countryCodeText, new String[]{" "});
                String countryCode = !table.isEmpty() ? (String) table.get(0) : countryCodeInt;

                SignUpRequestModel model = new SignUpRequestModel();
                model.setFirstName(activity.getBinding().edFirstName.getText().toString());
                model.setLastName(activity.getBinding().edLastName.getText().toString());
                model.setEmailId(activity.getBinding().edEmail.getText().toString());
                model.setPassword(activity.getBinding().edPassword.getText().toString());
                model.setBirthdate(birthdate);
                model.setPhone1(activity.getBinding().edPhone.getText().toString());
                model.setCountryCodePhone1(countryCode);
                model.setGender(activity.gender);

                // An empty customFields map is not attached, so the model keeps whatever default
                // it has for custom fields.
                if (!activity.customFields.isEmpty()) {
                    model.setCustomFields(activity.customFields);
                }

                // Sends the sign-up for this practice's code with the fixed arguments 1 and true.
                // SignupCallback index 9 handles success and index 10 handles errors.
                Observable observable = activity.getConfigManager().signUp(activity.customerCode, model, 1, true);
                SignupCallback onSuccess = new SignupCallback(activity, 9);
                SignupCallback onError = new SignupCallback(activity, 10);
                Disposable disposable = observable.subscribe(new ErrorConsumer(onSuccess, 18), new ErrorConsumer(onError, 19));
                activity.compositeDisposable.add(disposable);
                // Returning here keeps the error handling below from running after the request has
                // started.
                return;
            } catch (Exception e) {
                error = e;
            }

            // Reached only when building the request threw. The button's progress is stopped and
            // the exception is both recorded and logged.
            CircularProgressButton signupButton = activity.getBinding().btnSignup;
            AppUtils.stopButtonProgress(activity, signupButton);
            AppUtils.logException(error);
            Logger2.logError("SignupActivity", "userSignup error: " + error);
        } else {
            AppHelper.showNoInternetDialog(activity, new DismissDialogListener(4));
        }
    }

}

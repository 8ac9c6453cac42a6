/*
 * Routes keyboard action events from text fields on many screens through one listener. kind picks
 * the screen's behavior, and target carries the object that behavior acts on: a view binding, or
 * the fragment or activity itself. Form screens react only to the done action and submit by
 * clicking their send, next, login or sign-up button, so the button's own click handler stays the
 * single submission path. Most search screens accept go, search, next or done, hide the soft
 * keyboard, write the typed text into a view model, reset its page to 1 and reload. The boolean
 * result tells Android whether the event was consumed.
 */
package app.changepassword;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.callbacks2.MyChatFragment;
import app.chat.ChatSocketManager;
import app.common.AppUtils;
import app.common.AppFlags;
import app.dashboard.DashboardViewModel;
import app.databinding.BaseSearchBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ContentListBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginFormBinding;
import app.databinding.PatientSignupBinding;
import app.databinding.ProviderSignUpBinding;
import app.databinding.SignupBinding;
import app.encounter2.EncounterViewModel;
import app.patients.PatientListViewModel2;
import app.questionnaire3.QuestionnaireViewModel;
import app.logging.Logger2;

import com.d2d.mobile.screens.change_password.ChangePasswordActivity;
import com.d2d.mobile.screens.chat.encounter_notes.encounter_list.EncounterListFragment;
import com.d2d.mobile.screens.forgot_password.ForgotPasswordActivity;
import com.d2d.mobile.screens.home.ui.appointments.patient.AppointmentPatientListFragment;
import com.d2d.mobile.screens.home.ui.chat.encounter.SearchCodeActivity;
import com.d2d.mobile.screens.home.ui.patient.PatientListFragment;
import com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment;
import com.d2d.mobile.screens.login_screen.LoginActivity;
import com.d2d.mobile.screens.jalbevan_nutrition.AddFoodActivity;
import com.d2d.mobile.screens.patient_signup.PatientSignupActivity;
import com.d2d.mobile.screens.signup.ProviderSignUpActivity;
import com.d2d.mobile.screens.signup.SignupActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects the branch in onEditorAction: 0 change password, 1 encounter list, 2 forgot
     * password, 3 appointment patient list, 4 chat, 5 code search, 6 patient list, 7 questionnaire
     * responses, 8 and 9 login, 10 add food, 11 patient sign-up, 12 provider sign-up, and any
     * other value sign-up.
     */
    public final int kind;
    /**
     * Must have the type that the kind's branch casts it to, or the cast throws ClassCastException
     * when the first action arrives. It must also be non-null, because every branch checks it with
     * Intrinsics and throws on null.
     */
    public final Object target;

    public EditorActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Action ids 2, 3, 5 and 6 are IME go, search, next and done
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Starts as true, so a search branch that runs its work reports the event as consumed
        // without assigning this again.
        boolean handled = true;
        int currentKind = this.kind;
        Object boundTarget = this.target;
        switch (currentKind) {
            // Change password form: done clicks the send button, so the keyboard action runs the
            // same checks as a tap. Any other action returns false and Android applies its default
            // handling.
            case 0:
                ChangePasswordBinding changePasswordBinding = (ChangePasswordBinding) boundTarget;
                int changePasswordDefault = ChangePasswordActivity.DEFAULT_VALUE;
                // Throws if the binding is null, before the action id is looked at.
                Intrinsics.checkNotNullParameter(changePasswordBinding, "$this_apply");
                if (actionId == 6) {
                    changePasswordBinding.btnSend.performClick();
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            case 1:
                EncounterListFragment encounterListFragment = (EncounterListFragment) boundTarget;
                EncounterListFragment.Companion chatSocketManager = EncounterListFragment.Companion;
                Intrinsics.checkNotNullParameter(encounterListFragment, "this$0");
                // Actions other than go, search, next and done are left to the default handling by
                // returning false.
                if (actionId != 2 && actionId != 3 && actionId != 5 && actionId != 6) {
                    handled = false;
                } else {
                    boolean buildFlag = AppFlags.enabled;
                    FragmentActivity requireActivity = encounterListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // requireActivity throws if the fragment is no longer attached, so this must
                    // run while the fragment is on screen.
                    AppUtils.hideKeyboard(requireActivity);
                    // Any exception while reading the text or starting the fetch is logged and
                    // swallowed, and the event is still reported as consumed.
                    try {
                        String searchText = String.valueOf(encounterListFragment.getBinding().searchInput.getText());
                        EncounterViewModel encounterViewModel = encounterListFragment.getViewModel();
                        // With no view model, the keyboard is still hidden but nothing is fetched.
                        if (encounterViewModel != null) {
                            FragmentActivity requireActivity2 = encounterListFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                            // The typed text replaces the stored query and paging restarts at page
                            // 1 before the fetch runs; an empty text is passed through unchanged.
                            encounterViewModel.query = searchText;
                            encounterViewModel.currentPage = 1;
                            if (searchText.length() > 0) {
                                EncounterViewModel.fetchEncounters$default(encounterViewModel, requireActivity2, false, false, 12);
                            } else {
                                EncounterViewModel.fetchEncounters$default(encounterViewModel, requireActivity2, false, false, 12);
                            }
                        }
                    } catch (Exception exception) {
                        Logger2.logError("search error: ", exception, false);
                    }
                }
                return handled;
            // Forgot password form: done clicks the send button, reached through the activity's
            // binding rather than a captured one.
            case 2:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) boundTarget;
                int forgotPasswordDefault = ForgotPasswordActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                if (actionId == 6) {
                    forgotPasswordActivity.getBinding().btnSend.performClick();
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            // Appointment patient list: the binding and its search input are read null-safely
            // before the query is stored.
            case 3:
                AppointmentPatientListFragment appointmentPatientListFragment = (AppointmentPatientListFragment) boundTarget;
                int appointmentDefault = AppointmentPatientListFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(appointmentPatientListFragment, "this$0");
                if (actionId != 2 && actionId != 3 && actionId != 5 && actionId != 6) {
                    handled = false;
                } else {
                    boolean buildFlag2 = AppFlags.enabled;
                    FragmentActivity requireActivity3 = appointmentPatientListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                    AppUtils.hideKeyboard(requireActivity3);
                    // When the view model is null, the keyboard is still hidden but no reload
                    // happens.
                    DashboardViewModel dashboardViewModel = appointmentPatientListFragment.viewModel;
                    if (dashboardViewModel != null) {
                        Editable searchEditable = null;
                        BaseSearchBinding baseSearchBinding = appointmentPatientListFragment.binding;
                        if (baseSearchBinding != null) {
                            EditText searchInput = baseSearchBinding.searchInput;
                            if (searchInput != null) {
                                searchEditable = searchInput.getText();
                            }
                        }
                        dashboardViewModel.query = String.valueOf(searchEditable);
                        // The page is reset before load so the search starts from the first page.
                        dashboardViewModel.page = 1;
                        dashboardViewModel.load(false, true);
                    }
                }
                return handled;
            // Chat screen: done only hides the keyboard and nothing is sent or searched; other
            // actions return false.
            case 4:
                MyChatFragment myChatFragment = (MyChatFragment) boundTarget;
                Intrinsics.checkNotNullParameter(myChatFragment, "this$0");
                if (actionId == 6) {
                    boolean buildFlag3 = AppFlags.enabled;
                    FragmentActivity requireActivity4 = myChatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
                    AppUtils.hideKeyboard(requireActivity4);
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            // Code search activity: the activity serves as its own context for hiding the
            // keyboard, and searchCodes is called with no arguments, so no text is passed from
            // here.
            case 5:
                SearchCodeActivity searchCodeActivity = (SearchCodeActivity) boundTarget;
                int searchCodeDefault = SearchCodeActivity.defaultCode;
                Intrinsics.checkNotNullParameter(searchCodeActivity, "this$0");
                if (actionId != 2 && actionId != 3 && actionId != 5 && actionId != 6) {
                    handled = false;
                } else {
                    boolean buildFlag4 = AppFlags.enabled;
                    AppUtils.hideKeyboard(searchCodeActivity);
                    searchCodeActivity.searchCodes();
                }
                return handled;
            // Patient list: writes the search text and resets the page to 1 before calling
            // loadPatients.
            case 6:
                PatientListFragment patientListFragment = (PatientListFragment) boundTarget;
                Intrinsics.checkNotNullParameter(patientListFragment, "this$0");
                if (actionId != 2 && actionId != 3 && actionId != 5 && actionId != 6) {
                    handled = false;
                } else {
                    boolean buildFlag5 = AppFlags.enabled;
                    FragmentActivity requireActivity5 = patientListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity()");
                    AppUtils.hideKeyboard(requireActivity5);
                    PatientListViewModel2 viewModel = patientListFragment.getViewModel();
                    viewModel.searchText = String.valueOf(patientListFragment.getBinding().getSearchInput().getText());
                    viewModel.page = 1;
                    viewModel.loadPatients(false, true);
                }
                return handled;
            // Questionnaire response list: search text comes from the content binding's search
            // field, then page 1, then loadQuestionnaires. With no view model, only the keyboard
            // is hidden.
            case 7:
                MenuQuestionResponseFragment menuQuestionResponseFragment = (MenuQuestionResponseFragment) boundTarget;
                Intrinsics.checkNotNullParameter(menuQuestionResponseFragment, "this$0");
                if (actionId != 2 && actionId != 3 && actionId != 5 && actionId != 6) {
                    handled = false;
                } else {
                    boolean buildFlag6 = AppFlags.enabled;
                    FragmentActivity requireActivity6 = menuQuestionResponseFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity6, "requireActivity()");
                    AppUtils.hideKeyboard(requireActivity6);
                    QuestionnaireViewModel questionnaireViewModel = menuQuestionResponseFragment.getQuestionnaireViewModel();
                    if (questionnaireViewModel != null) {
                        ContentListBinding contentBinding = menuQuestionResponseFragment.getBinding();
                        AppCompatEditText appCompatEditText = contentBinding != null ? contentBinding.searchEdit : null;
                        questionnaireViewModel.searchText = String.valueOf(appCompatEditText != null ? appCompatEditText.getText() : null);
                        questionnaireViewModel.page = 1;
                        questionnaireViewModel.loadQuestionnaires(true, false);
                    }
                }
                return handled;
            // Login: done clicks this binding's next button.
            case 8:
                LoginBinding loginBinding = (LoginBinding) boundTarget;
                Intrinsics.checkNotNullParameter(loginBinding, "$this_apply");
                if (actionId == 6) {
                    loginBinding.btnNext.performClick();
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            // Login form: done clicks the login button; kinds 8 and 9 differ only in binding type
            // and button.
            case 9:
                LoginFormBinding loginFormBinding = (LoginFormBinding) boundTarget;
                int loginDefault = LoginActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(loginFormBinding, "$this_apply");
                if (actionId == 6) {
                    loginFormBinding.btnLogin.performClick();
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            // Add food: the keyboard is hidden for any accepted action, but searchFood runs only
            // when the search field holds at least one character. The event counts as consumed
            // either way.
            case 10:
                AddFoodActivity addFoodActivity = (AddFoodActivity) boundTarget;
                int addFoodDefault = AddFoodActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addFoodActivity, "this$0");
                if (actionId != 2 && actionId != 3 && actionId != 5 && actionId != 6) {
                    handled = false;
                } else {
                    boolean buildFlag7 = AppFlags.enabled;
                    AppUtils.hideKeyboard(addFoodActivity);
                    if (addFoodActivity.getBinding().searchInput.getText().toString().length() > 0) {
                        addFoodActivity.searchFood(false);
                    }
                }
                return handled;
            // Patient sign-up: done clicks the sign-up button.
            case 11:
                PatientSignupBinding patientSignupBinding = (PatientSignupBinding) boundTarget;
                int patientSignupFlag = PatientSignupActivity.unusedFlag;
                Intrinsics.checkNotNullParameter(patientSignupBinding, "$this_apply");
                if (actionId == 6) {
                    patientSignupBinding.btnSignup.performClick();
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            // Provider sign-up: done clicks this binding's sign-up button.
            case 12:
                ProviderSignUpBinding providerSignUpBinding = (ProviderSignUpBinding) boundTarget;
                int providerSignUpDefault = ProviderSignUpActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(providerSignUpBinding, "$this_apply");
                if (actionId == 6) {
                    providerSignUpBinding.btnSignup.performClick();
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            // Every kind not matched above, including negative values and values above 12, lands
            // here and expects a SignupBinding; done clicks its sign-up button.
            default:
                SignupBinding signupBinding = (SignupBinding) boundTarget;
                int signupDefault = SignupActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(signupBinding, "$this_apply");
                if (actionId == 6) {
                    signupBinding.btnSignup.performClick();
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}

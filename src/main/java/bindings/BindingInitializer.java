package bindings;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityAddFoodBinding;
import app.databinding.ActivityOtpBinding;
import app.databinding.ActivityPasscodeBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ConsentFormBinding;
import app.databinding.DobVerifyBinding;
import app.databinding.FoodEntryBinding;
import app.databinding.PatientSignupBinding;
import app.databinding.ProviderSignUpBinding;
import app.databinding.SignupBinding;
import app.databinding.ForgotPasswordBinding;
import app.databinding.LoginBinding;
import app.databinding.ManagePermissionBinding;

import com.mdstelehealth.provider.R;

import kotlin.jvm.functions.Function0;

/**
 * Inflates the view binding of a screen from the screen's own layout inflater; kind chooses the
 * layout. Screens hand it to a lazy so the binding is made on first use, after onCreate starts.
 */
public final class BindingInitializer implements Function0<Object> {
    public final Activity activity;
    public final int kind;

    public BindingInitializer(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 3:
                // The report-issue screen (ReportIssueActivity): data-bound layout (ActionButtonsBinding).
                return DataBindingUtil.inflate(this.activity.getLayoutInflater(), R.layout.activity_report_issue, null, false);
            case 4:
                return ChangePasswordBinding.inflate(this.activity.getLayoutInflater());
            case 5:
                // A chat video played full screen (VideoViewActivity).
                return app.databinding.VideoViewBinding.inflate(this.activity.getLayoutInflater());
            case 6: {
                // The encounter list (EncounterListActivity): toolbar, monitoring bar and the container
                // its list fragment goes in (sleepProgressContainer), the layout the sleep history uses.
                android.view.View root = this.activity.getLayoutInflater().inflate(R.layout.activity_sleep_progress, null, false);
                return new app.databinding.IncludedLayoutBinding((android.widget.LinearLayout) root,
                        app.databinding.MonitoringBinding.bind(root.findViewById(R.id.layoutMonitoring)));
            }
            case 7:
                return ConsentFormBinding.inflate(this.activity.getLayoutInflater());
            case 8:
                return DobVerifyBinding.inflate(this.activity.getLayoutInflater());
            case 9:
                return ForgotPasswordBinding.inflate(this.activity.getLayoutInflater());
            case 13:
                return LoginBinding.inflate(this.activity.getLayoutInflater());
            case 14:
                // The patient's vitals screen (PatientVitalsActivity).
                return layouts.ActivityVitalsBinding.inflate(this.activity.getLayoutInflater());
            case 15:
                // The questionnaire screens' host (QuestionResponseActivity): data-bound layout
                // with the monitoring header (MonitoringToolbarBinding).
                return DataBindingUtil.inflate(this.activity.getLayoutInflater(), R.layout.activity_questionnaire, null, false);
            case 18:
                return ActivityOtpBinding.inflate(this.activity.getLayoutInflater());
            case 19:
                return ActivityPasscodeBinding.inflate(this.activity.getLayoutInflater());
            case 21:
                // The add-food screen (AddFoodActivity): search field, results and the food recognizer.
                return ActivityAddFoodBinding.inflate(this.activity.getLayoutInflater());
            case 22:
                // The food diary of one day (FoodEntryActivity).
                return FoodEntryBinding.inflate(this.activity.getLayoutInflater());
            case 23:
                return PatientSignupBinding.inflate(this.activity.getLayoutInflater());
            case 24:
                return ManagePermissionBinding.inflate(this.activity.getLayoutInflater());
            case 25:
                return ProviderSignUpBinding.inflate(this.activity.getLayoutInflater());
            case 26:
                return SignupBinding.inflate(this.activity.getLayoutInflater());
            case 27:
                // The customer list is a data-bound layout (ActivityAllCustomersBinding).
                return DataBindingUtil.inflate(this.activity.getLayoutInflater(), R.layout.activity_all_customers, null, false);
            default:
                throw new IllegalArgumentException("No binding of kind " + this.kind);
        }
    }
}

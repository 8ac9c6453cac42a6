package app.signup.callbacks;

import android.widget.RadioGroup;

import app.databinding.SignupBinding;
import com.d2d.mobile.screens.signup.SignupActivity;

/**
 * The sign-up form's gender buttons: the checked one sets the gender sent with the sign-up
 * ("male", "female" or "prefer_not_to_say") and the value line under the group shows it. Any other
 * id leaves both as they are.
 */
public final class GenderChoiceListener implements RadioGroup.OnCheckedChangeListener {
    private final SignupActivity activity;
    private final SignupBinding binding;

    public GenderChoiceListener(SignupActivity activity, SignupBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String gender;
        if (checkedId == binding.rbMale.getId()) {
            gender = "male";
        } else if (checkedId == binding.rbFemale.getId()) {
            gender = "female";
        } else if (checkedId == binding.rbPreferNotToSay.getId()) {
            gender = "prefer_not_to_say";
        } else {
            return;
        }
        activity.gender = gender;
        binding.txtGenderValue.setText(gender);
    }
}

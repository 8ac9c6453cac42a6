/*
 * Handles the clicks on the profile screen and chooses its action from the kind given at
 * construction. Kind 0 opens a dialog that offers the photo source choices, kinds 1 and 2 open the
 * fragment's date picker, and any other kind checks the form. The check reads the name fields, the
 * selected gender and the fragment's calendar, then emits exactly one Validation on the
 * ViewModel's errors subject, either the first failure it finds or a success with code 0. A
 * missing ViewModel means nothing is emitted.
 */
package app.profile;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.AppFlags;
import app.common.AppUtils;

import com.d2d.mobile.global.DialogActionListener;
import com.d2d.mobile.screens.home.ui.settings.profile.ProfileFragment;
import com.mdstelehealth.provider.R;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ProfileClickListener implements android.view.View.OnClickListener {
    public final ProfileFragment fragment;
    public final int kind;

    public ProfileClickListener(ProfileFragment profileFragment, int i) {
        this.kind = i;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        // 0 opens the photo dialog; 1 and 2 do the same thing; every other value runs validation.
        switch (this.kind) {
            case 0:
                // Shows the photo source picker
                KProperty[] kPropertyArr = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");

                // The resource array has to hold at least three entries, because items 0 to 2 are
                // overwritten with localized labels below; a shorter array throws.
                String[] stringArray = profileFragment.getResources().getStringArray(R.array.arr_photo_withoutvideo_withgallery);

                Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026withoutvideo_withgallery)");

                AlertDialog.Builder builder = new AlertDialog.Builder(profileFragment.getActivity());

                boolean flag1 = AppFlags.enabled;

                FragmentActivity titleActivity = profileFragment.requireActivity();

                Intrinsics.checkNotNullExpressionValue(titleActivity, "requireActivity()");

                builder.setTitle(AppUtils.getLabel(titleActivity, "add_photo"));

                FragmentActivity takePhotoActivity = profileFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(takePhotoActivity, "requireActivity()");

                stringArray[0] = AppUtils.getLabel(takePhotoActivity, "take_photo");

                FragmentActivity galleryActivity = profileFragment.requireActivity();

                Intrinsics.checkNotNullExpressionValue(galleryActivity, "requireActivity()");
                stringArray[1] = AppUtils.getLabel(galleryActivity, "choose_from_gallery");

                FragmentActivity cancelActivity = profileFragment.requireActivity();

                Intrinsics.checkNotNullExpressionValue(cancelActivity, "requireActivity()");

                stringArray[2] = AppUtils.getLabel(cancelActivity, "cancel");

                // The dialog keeps the array's order, so item 0 is take photo, 1 is gallery and 2
                // is cancel; DialogActionListener with mode 10 handles the choice.
                builder.setItems((CharSequence[]) stringArray, new DialogActionListener(10, profileFragment));
                builder.show();

                return;

            // Both birth date fields open the same picker.
            case 1:
                KProperty[] kPropertyArr2 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                profileFragment.showDatePicker();
                return;
            case 2:
                KProperty[] kPropertyArr3 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                profileFragment.showDatePicker();
                return;
            default:
                // Validates the profile form and publishes the result
                KProperty[] kPropertyArr4 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // The date text only decides whether age is checked; the age itself comes from the
                // fragment's calendar, not from the text.
                CharSequence text = profileFragment.getBinding13().dobInput.getText();
                boolean shouldShowError = false;
                if (text != null && text.length() != 0) {
                    boolean flag = AppFlags.enabled;
                    Calendar calendar1 = profileFragment.calendar;
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH; an
                    // age of 20 or less flags the age error, and an empty date skips the check.
                    if (AppUtils.calculateAge(calendar1.get(1), calendar1.get(2), calendar1.get(5)) < 21) {
                        shouldShowError = true;
                    }
                }
                ProfileValidationViewModel profileValidationViewModel = profileFragment.viewModel;

                // When the ViewModel is missing, the click has no effect.
                if (profileValidationViewModel != null) {
                    String str = profileFragment.getBinding13().firstNameInput.getText().toString();
                    String str2 = profileFragment.getBinding13().lastNameInput.getText().toString();
                    String str3 = profileFragment.selectedGender;

                    Intrinsics.checkNotNullParameter(str, "firstname");
                    Intrinsics.checkNotNullParameter(str2, "lastname");
                    Intrinsics.checkNotNullParameter(str3, "gender");

                    // The checks run in a fixed order, first name, last name, age, gender, and
                    // return after the first failure; an empty first name together with an age of
                    // 18 emits only the empty first name error. Text is not trimmed, so a single
                    // space counts as filled in.
                    if (str.length() == 0) {
                        profileValidationViewModel.errors.onNext(profileValidationViewModel.buildValidation(profileValidationViewModel.firstNameCode, "empty_first_name"));
                        return;
                    }

                    if (str2.length() == 0) {
                        profileValidationViewModel.errors.onNext(profileValidationViewModel.buildValidation(profileValidationViewModel.lastNameCode, "empty_last_name"));
                        return;
                    }

                    if (shouldShowError) {
                        profileValidationViewModel.errors.onNext(profileValidationViewModel.buildValidation(profileValidationViewModel.ageCode, "age_validation"));
                        return;
                    }

                    if (str3.length() == 0) {
                        profileValidationViewModel.errors.onNext(profileValidationViewModel.buildValidation(profileValidationViewModel.genderCode, "gender_validation"));
                        return;
                    }

                    // Code 0 marks success; the field codes 1 to 4 are taken only by failures.
                    profileValidationViewModel.errors.onNext(profileValidationViewModel.buildValidation(0, "correct_credential"));
                    return;
                }
                return;
        }
    }
}

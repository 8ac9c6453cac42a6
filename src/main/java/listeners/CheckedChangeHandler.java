package listeners;

import app.model.Gender;

import com.d2d.mobile.customui.FlexBoxRadioGroup;
import com.d2d.mobile.screens.home.ui.settings.profile.ProfileFragment;
import com.mdstelehealth.provider.R;

/**
 * Checked-button changes of a radio group, by kind. Kind 13: the profile form's gender group; the
 * checked button (btnMale, btnFemale, btnOther) becomes the profile's selected gender, which the
 * save request sends.
 */
public final class CheckedChangeHandler implements FlexBoxRadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public CheckedChangeHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(FlexBoxRadioGroup group, int checkedId) {
        switch (kind) {
            case 13: {
                ProfileFragment fragment = (ProfileFragment) owner;
                if (checkedId == R.id.btnMale) {
                    fragment.selectedGender = Gender.MALE.getType();
                } else if (checkedId == R.id.btnFemale) {
                    fragment.selectedGender = Gender.FEMALE.getType();
                } else if (checkedId == R.id.btnOther) {
                    fragment.selectedGender = Gender.OTHER.getType();
                }
                return;
            }
            default:
                throw new IllegalStateException("CheckedChangeHandler kind " + kind);
        }
    }
}

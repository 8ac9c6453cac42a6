/*
 * Holds the views of a profile registration form (gender radio buttons; name, age, zip and email
 * inputs; an avatar; a chip layout; labels) together with a ProfileValidationViewModel set through
 * the subclass's setViewModel. Besides the fields filled from same-named constructor parameters, a
 * second set of fields holds the same view objects under other names, all assigned in the
 * constructor. Because the aliases share objects, any text, listener or visibility set through one
 * name is seen through every other name for that view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.ProfileValidationViewModel;

import de.hdodenhof.circleimageview.CircleImageView;
import com.d2d.mobile.customui.FlexBoxRadioGroup;
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.google.android.flexbox.FlexboxLayout;

public abstract class RegistrationFormBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final RadioButton radioMale;
    public final RadioButton radioFemale;
    public final RadioButton radioOther;
    public final CircularProgressButton submitButton;
    public final TextView titleText;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText ageInput;
    public final EditText zipInput;
    public final EditText emailInput;
    public final CircleImageView avatarImage;
    public final FlexboxLayout chipLayout;
    public final LinearLayout container;
    public final FlexBoxRadioGroup genderGroup;
    public final TextView labelFirstName;
    public final TextView labelLastName;
    public final TextView labelAge;
    public final TextView labelZip;
    public final TextView labelEmail;
    public final TextView labelGender;
    public final TextView labelPhone;
    public final TextView labelAddress;
    public final RadioButton radioNone;
    /** The phone, provider title and birth date fields (ProfileFormBinding fills them) and the avatar, by their names. */
    public final EditText phoneInput;
    public final EditText providerTitleInput;
    public final TextView birthDateText;
    public final CircleImageView profileImage;
    /**
     * The same views under the names the profile screen's callbacks use, by view id: btnSave, the
     * gender buttons btnMale/btnFemale/btnOther, the gender label tvGender, the specialties row
     * linearSpeciality, and the form inputs (birth date in birthDateText, phone in phoneInput).
     */
    public final CircularProgressButton btnSave;
    public final RadioButton rbMale;
    public final RadioButton rbFemale;
    public final RadioButton rbOther;
    public final TextView tvGender;
    public final FlexboxLayout llSpecialties;
    public final EditText edFirstName;
    public final EditText edLastName;
    public final TextView edBirthdate;
    public final EditText edEmail;
    public final EditText edPhone;
    /** The birth date field and the gender label again, as the profile form's click and gender steps name them. */
    public final TextView dobInput;
    /** The birth date field as the date picker's step names it. */
    public final TextView dateText;
    public final TextView genderField;
    /**
     * Written by the subclass's setViewModel; it is null until a model is set.
     */
    public ProfileValidationViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public RegistrationFormBinding2(Object _bindingComponent, View _root, RadioButton radioMale, RadioButton radioFemale, RadioButton radioOther, CircularProgressButton submitButton, TextView titleText, EditText firstNameInput, EditText lastNameInput, EditText ageInput, EditText zipInput, EditText emailInput, CircleImageView avatarImage, FlexboxLayout chipLayout, LinearLayout container, FlexBoxRadioGroup genderGroup, TextView labelFirstName, TextView labelLastName, TextView labelAge, TextView labelZip, TextView labelEmail, TextView labelGender, TextView labelPhone, TextView labelAddress, RadioButton radioNone) {
        // The 1 reserves one local observable slot for a value the subclass registers while
        // binding.
        super(_root, 1, _bindingComponent);
        this.radioMale = radioMale;
        this.radioFemale = radioFemale;
        this.radioOther = radioOther;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.ageInput = ageInput;
        this.zipInput = zipInput;
        this.emailInput = emailInput;
        // btnSave and submitButton are one object, so a state set on the button through either
        // name is the same button's state.
        this.btnSave = submitButton;
        this.rbMale = radioFemale;
        this.rbFemale = radioMale;
        this.rbOther = radioOther;
        this.tvGender = labelZip;
        // llSpecialties is the chip layout; edFirstName, edLastName and edEmail are the name and
        // email inputs under other names.
        this.llSpecialties = chipLayout;
        this.edFirstName = firstNameInput;
        this.edLastName = lastNameInput;
        this.phoneInput = ageInput;
        this.providerTitleInput = zipInput;
        // birthDateText, edBirthdate, dobInput and dateText are all the one TextView passed as
        // titleText, so text written through any of them replaces what the others showed.
        this.birthDateText = titleText;
        // profileImage and avatarImage are the same CircleImageView.
        this.profileImage = avatarImage;
        this.edBirthdate = titleText;
        this.edEmail = emailInput;
        this.edPhone = ageInput;
        this.dobInput = titleText;
        this.dateText = titleText;
        this.genderField = labelZip;
        // The fields under their constructor names are assigned after the aliases; the order has
        // no effect, because each assignment reads only the parameters.
        this.avatarImage = avatarImage;
        this.chipLayout = chipLayout;
        this.container = container;
        this.genderGroup = genderGroup;
        this.labelFirstName = labelFirstName;
        this.labelLastName = labelLastName;
        this.labelAge = labelAge;
        this.labelZip = labelZip;
        this.labelEmail = labelEmail;
        this.labelGender = labelGender;
        this.labelPhone = labelPhone;
        this.labelAddress = labelAddress;
        this.radioNone = radioNone;
    }

    public abstract void setViewModel(ProfileValidationViewModel viewModel);
}

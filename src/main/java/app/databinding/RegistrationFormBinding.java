/*
 * Abstract data-binding holder for a multi-step registration form. A concrete subclass passes
 * every view into the constructor, which keeps each one in a final field. The views are two
 * progress buttons for saving and verifying, phone and email texts, five edit fields, a form
 * layout with three step layouts, two scroll views, a hint and fourteen numbered labels. The class
 * declares no bound variables and no binding logic, so any reading or checking of input happens in
 * code that holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;

public abstract class RegistrationFormBinding extends ViewDataBinding {
    public static final int FLAG_NONE = 0;
    public final TextView titleText;
    public final CircularProgressButton saveButton;
    public final TextView errorText;

    public final CircularProgressButton verifyButton;
    public final TextView phoneText;
    public final TextView emailText;
    /**
     * These are plain EditText fields, and nothing in this class reads, validates or links them to
     * one another.
     */
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText codeInput;
    public final EditText passwordInput;
    public final EditText confirmInput;
    public final LinearLayout formLayout;
    /**
     * Each step is held in its own field, so each one can be shown or hidden separately.
     */
    public final LinearLayout step1Layout;
    public final LinearLayout step2Layout;
    public final LinearLayout step3Layout;
    /**
     * Two scroll views are held, and this class ties neither one to a particular step.
     */
    public final ScrollView scrollMain;

    public final ScrollView scrollSecondary;

    public final TextView hintText;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    public final TextView labelTen;
    public final TextView labelEleven;
    public final TextView labelTwelve;
    public final TextView labelThirteen;
    public final TextView labelFourteen;

    /**
     * Arguments are assigned one-to-one to fields of the same name. Many of them share a type, so
     * swapping two TextView or EditText arguments would still compile but would wire the wrong
     * view.
     */
    public RegistrationFormBinding(Object bindingComponent, View root, TextView titleText, CircularProgressButton saveButton,
                                   TextView errorText, CircularProgressButton verifyButton, TextView phoneText,
                                   TextView emailText, EditText firstNameInput, EditText lastNameInput, EditText codeInput,
                                   EditText passwordInput, EditText confirmInput,
                                   LinearLayout formLayout, LinearLayout step1Layout, LinearLayout step2Layout, LinearLayout step3Layout, ScrollView scrollMain, ScrollView scrollSecondary, TextView hintText,
                                   TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
                                   TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight,
                                   TextView labelNine, TextView labelTen, TextView labelEleven, TextView labelTwelve,
                                   TextView labelThirteen, TextView labelFourteen
    ) {
        super(root, 0, bindingComponent);
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.errorText = errorText;
        this.verifyButton = verifyButton;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.formLayout = formLayout;
        this.step1Layout = step1Layout;
        this.step2Layout = step2Layout;
        this.step3Layout = step3Layout;
        this.scrollMain = scrollMain;
        this.scrollSecondary = scrollSecondary;
        this.hintText = hintText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
    }
}

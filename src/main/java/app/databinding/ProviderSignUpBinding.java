/*
 * Gives the sign-up screen direct references to the views of the activity_provider_sign_up layout,
 * so each input, label and button is reached without another lookup. Both inflate overloads create
 * the layout and hand its root to bind. bind finds every required id under that root in a fixed
 * order and stops at the first one absent. The result keeps the root and twenty-two descendant
 * views in final fields and nothing else, so a binding is valid only for the view tree it was
 * built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.mdstelehealth.provider.R;

/**
 * View binding of activity_provider_sign_up: the views the screen looks up, by the ids the layout gives them.
 */
public final class ProviderSignUpBinding {
    /**
     * The very view bind received, cast to LinearLayoutCompat; every other field is a descendant
     * found under it, so all of them belong to one view tree.
     */
    public final LinearLayoutCompat root;
    public final ImageView closeButton;
    public final TextView titleText;
    public final TextView languagesButton;
    public final TextView firstNameLabel;
    public final AppCompatEditText firstNameInput;
    public final TextView lastNameLabel;
    public final AppCompatEditText lastNameInput;
    public final TextView emailMobileLabel;
    public final TextView emailLabel;
    public final AppCompatEditText emailInput;
    public final TextView countryCodeLabel;
    /**
     * Filled from the tv_country_code_value id, while tv_country_code goes to countryCodeLabel; go
     * by the ids in bind, not the field names, when matching fields to the layout.
     */
    public final TextView countryCodeButton;
    public final TextView phoneLabel;
    public final AppCompatEditText phoneInput;
    public final TextView passwordLabel;
    public final AppCompatEditText passwordInput;
    public final ImageView passwordToggle;
    public final TextView passwordInfoText;
    public final TextView signupCodeLabel;
    public final AppCompatEditText signupCodeInput;
    /**
     * The only field of the custom CircularProgressButton type; the layout must declare that class
     * under btn_signup or the typed lookup in bind fails.
     */
    public final CircularProgressButton btnSignup;
    public final TextView loginLink;

    /**
     * Stores the views as given with no checks; only bind guarantees that none is null, so a
     * direct call can leave null fields behind.
     */
    public ProviderSignUpBinding(LinearLayoutCompat root, ImageView closeButton, TextView titleText, TextView languagesButton, TextView firstNameLabel, AppCompatEditText firstNameInput, TextView lastNameLabel, AppCompatEditText lastNameInput, TextView emailMobileLabel, TextView emailLabel, AppCompatEditText emailInput, TextView countryCodeLabel, TextView countryCodeButton, TextView phoneLabel, AppCompatEditText phoneInput, TextView passwordLabel, AppCompatEditText passwordInput, ImageView passwordToggle, TextView passwordInfoText, TextView signupCodeLabel, AppCompatEditText signupCodeInput, CircularProgressButton btnSignup, TextView loginLink) {
        this.root = root;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.languagesButton = languagesButton;
        this.firstNameLabel = firstNameLabel;
        this.firstNameInput = firstNameInput;
        this.lastNameLabel = lastNameLabel;
        this.lastNameInput = lastNameInput;
        this.emailMobileLabel = emailMobileLabel;
        this.emailLabel = emailLabel;
        this.emailInput = emailInput;
        this.countryCodeLabel = countryCodeLabel;
        this.countryCodeButton = countryCodeButton;
        this.phoneLabel = phoneLabel;
        this.phoneInput = phoneInput;
        this.passwordLabel = passwordLabel;
        this.passwordInput = passwordInput;
        this.passwordToggle = passwordToggle;
        this.passwordInfoText = passwordInfoText;
        this.signupCodeLabel = signupCodeLabel;
        this.signupCodeInput = signupCodeInput;
        this.btnSignup = btnSignup;
        this.loginLink = loginLink;
    }

    /**
     * Returns the stored root, typed as View, which is the same object that was passed to bind.
     */
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent and unattached, so the root gets no layout parameters from a
     * container; the caller must add getRoot() to a view tree itself.
     */
    public static ProviderSignUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProviderSignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would otherwise
        // return parent instead of the layout's own root, and bind needs that root to cast it to
        // LinearLayoutCompat; a non-null parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_provider_sign_up, parent, false);
        // With attachToParent true, parent must not be null or addView throws
        // NullPointerException; the one-argument inflate never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static ProviderSignUpBinding bind(View view) {
        // id holds the resource id of the current lookup so each failure message can name it; the
        // starting 0 is overwritten before any use.
        int id = 0;
        // The order of lookups decides which id the message names when several are missing:
        // iv_close is checked first and tv_login_link last.
        id = R.id.iv_close;
        // Each lookup assigns to a typed local, so a view of another class under the right id
        // throws ClassCastException here rather than the NullPointerException below.
        ImageView closeButton = view.findViewById(id);
        if (closeButton == null) {
            // getResourceName turns the integer id into its full resource name, for example one
            // ending in id/iv_close, so the message shows the layout id and not a number.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_title;
        TextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_languages;
        TextView languagesButton = view.findViewById(id);
        if (languagesButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_first_name;
        TextView firstNameLabel = view.findViewById(id);
        if (firstNameLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.ed_first_name;
        AppCompatEditText firstNameInput = view.findViewById(id);
        if (firstNameInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_last_name;
        TextView lastNameLabel = view.findViewById(id);
        if (lastNameLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.ed_last_name;
        AppCompatEditText lastNameInput = view.findViewById(id);
        if (lastNameInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_email_mobile;
        TextView emailMobileLabel = view.findViewById(id);
        if (emailMobileLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_email;
        TextView emailLabel = view.findViewById(id);
        if (emailLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.ed_email;
        AppCompatEditText emailInput = view.findViewById(id);
        if (emailInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_country_code;
        TextView countryCodeLabel = view.findViewById(id);
        if (countryCodeLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_country_code_value;
        TextView countryCodeButton = view.findViewById(id);
        if (countryCodeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_phone;
        TextView phoneLabel = view.findViewById(id);
        if (phoneLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.ed_phone;
        AppCompatEditText phoneInput = view.findViewById(id);
        if (phoneInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_password;
        TextView passwordLabel = view.findViewById(id);
        if (passwordLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.ed_password;
        AppCompatEditText passwordInput = view.findViewById(id);
        if (passwordInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.iv_password_toggle;
        ImageView passwordToggle = view.findViewById(id);
        if (passwordToggle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_password_info;
        TextView passwordInfoText = view.findViewById(id);
        if (passwordInfoText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_signup_code;
        TextView signupCodeLabel = view.findViewById(id);
        if (signupCodeLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.ed_signup_code;
        AppCompatEditText signupCodeInput = view.findViewById(id);
        if (signupCodeInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btn_signup;
        CircularProgressButton btnSignup = view.findViewById(id);
        if (btnSignup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_login_link;
        TextView loginLink = view.findViewById(id);
        if (loginLink == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is taken through an unchecked cast, so a layout whose top element is not a
        // LinearLayoutCompat fails here with ClassCastException, only after every descendant
        // lookup has passed.
        return new ProviderSignUpBinding((LinearLayoutCompat) view, closeButton, titleText, languagesButton, firstNameLabel, firstNameInput, lastNameLabel, lastNameInput, emailMobileLabel, emailLabel, emailInput, countryCodeLabel, countryCodeButton, phoneLabel, phoneInput, passwordLabel, passwordInput, passwordToggle, passwordInfoText, signupCodeLabel, signupCodeInput, btnSignup, loginLink);
    }
}

/*
 * Turns an inflated sign-in layout into an object with a typed final field for each of its twenty
 * views, so screen code never calls findViewById itself. inflate loads the layout unattached, adds
 * it to the parent when asked, and passes the root to bind. bind then resolves nineteen children
 * by id in a fixed order and stops at the first one missing, so a partly matching layout never
 * yields a half-filled binding. The root is taken as the LinearLayout itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.mdstelehealth.provider.R;

/**
 * View binding of activity_login: the views the screen looks up, by the ids the layout gives them.
 */
public final class LoginFormBinding {
    public final LinearLayout root;
    /**
     * Held as plain View, so any view class at that id passes; callers needing a specific type
     * must cast it.
     */
    public final View svLoginHeader;
    public final ImageView ivLogo;
    /**
     * Typed TextView, so the element at this id must be a TextView or bind throws
     * ClassCastException.
     */
    public final TextView ivMdLogo;
    public final TextView tvDefaultDomains;
    public final TextView tvLanguageLabel;
    public final TextView tvSignIn;
    public final TextView tvEmailOrPhone;
    public final EditText etEmailOrPhone;
    public final TextView tvPassword;
    public final EditText etPassword;
    public final ImageView ivPasswordVisibility;
    public final TextView tvForgotPassword;
    public final CircularProgressButton btnLogin;
    public final TextView loginCancelButton;
    public final TextView tvSignUpLabel;
    public final TextView tvGetStarted;
    public final TextView tvSupport;
    public final TextView txtVersion;
    /**
     * Last of the twenty fields; each is final, set once from the constructor and never
     * reassigned.
     */
    public final TextView txtAppVersion;

    /**
     * Twenty positional arguments, most of them TextView, stored without checks; bind is the path
     * that guarantees none is null, so a direct call must supply them all.
     */
    public LoginFormBinding(LinearLayout root, View svLoginHeader, ImageView ivLogo, TextView ivMdLogo, TextView tvDefaultDomains, TextView tvLanguageLabel, TextView tvSignIn, TextView tvEmailOrPhone, EditText etEmailOrPhone, TextView tvPassword, EditText etPassword, ImageView ivPasswordVisibility, TextView tvForgotPassword, CircularProgressButton btnLogin, TextView loginCancelButton, TextView tvSignUpLabel, TextView tvGetStarted, TextView tvSupport, TextView txtVersion, TextView txtAppVersion) {
        this.root = root;
        this.svLoginHeader = svLoginHeader;
        this.ivLogo = ivLogo;
        this.ivMdLogo = ivMdLogo;
        this.tvDefaultDomains = tvDefaultDomains;
        this.tvLanguageLabel = tvLanguageLabel;
        this.tvSignIn = tvSignIn;
        this.tvEmailOrPhone = tvEmailOrPhone;
        this.etEmailOrPhone = etEmailOrPhone;
        this.tvPassword = tvPassword;
        this.etPassword = etPassword;
        this.ivPasswordVisibility = ivPasswordVisibility;
        this.tvForgotPassword = tvForgotPassword;
        this.btnLogin = btnLogin;
        this.loginCancelButton = loginCancelButton;
        this.tvSignUpLabel = tvSignUpLabel;
        this.tvGetStarted = tvGetStarted;
        this.tvSupport = tvSupport;
        this.txtVersion = txtVersion;
        this.txtAppVersion = txtAppVersion;
    }

    /**
     * Returns the LinearLayout field as a View; this class does not implement ViewBinding, so the
     * method is not an override.
     */
    public View getRoot() {
        return this.root;
    }

    /**
     * Passes null and false, so the returned root is detached and the caller places it, for
     * example with setContentView.
     */
    public static LoginFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching is requested, so inflate returns the layout
        // root, which bind needs, instead of the parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Requires a non-null parent when true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static LoginFormBinding bind(View view) {
        // The initial 0 is overwritten before use; id always holds the id being looked up so the
        // message names the right view.
        int id = 0;
        id = R.id.sv_login_header;
        // Lookups run in this fixed order; if two views are missing, only the first in this order
        // is reported.
        View svLoginHeader = view.findViewById(id);
        if (svLoginHeader == null) {
            // For example, if the view with id sv_login_header is absent, the message is the fixed
            // prefix followed by its full resource name in the form package:type/entry.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.iv_logo;
        ImageView ivLogo = view.findViewById(id);
        if (ivLogo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.iv_md_logo;
        TextView ivMdLogo = view.findViewById(id);
        if (ivMdLogo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_default_domains;
        TextView tvDefaultDomains = view.findViewById(id);
        if (tvDefaultDomains == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_language_label;
        TextView tvLanguageLabel = view.findViewById(id);
        if (tvLanguageLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_sign_in;
        TextView tvSignIn = view.findViewById(id);
        if (tvSignIn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_email_or_phone;
        TextView tvEmailOrPhone = view.findViewById(id);
        if (tvEmailOrPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.et_email_or_phone;
        // The element at this id must be an EditText or a subclass; any other view type makes the
        // assignment throw ClassCastException before the null check runs.
        EditText etEmailOrPhone = view.findViewById(id);
        if (etEmailOrPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_password;
        TextView tvPassword = view.findViewById(id);
        if (tvPassword == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.et_password;
        EditText etPassword = view.findViewById(id);
        if (etPassword == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.iv_password_visibility;
        ImageView ivPasswordVisibility = view.findViewById(id);
        if (ivPasswordVisibility == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_forgot_password;
        TextView tvForgotPassword = view.findViewById(id);
        if (tvForgotPassword == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btn_login;
        // The button's type is a custom view class; the element at this id must be that class or
        // the implicit cast fails.
        CircularProgressButton btnLogin = view.findViewById(id);
        if (btnLogin == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.login_cancel_button;
        // Typed TextView, so a Button at this id would also pass, Button being a TextView
        // subclass.
        TextView loginCancelButton = view.findViewById(id);
        if (loginCancelButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_sign_up_label;
        TextView tvSignUpLabel = view.findViewById(id);
        if (tvSignUpLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_get_started;
        TextView tvGetStarted = view.findViewById(id);
        if (tvGetStarted == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_support;
        TextView tvSupport = view.findViewById(id);
        if (tvSupport == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.txt_version;
        TextView txtVersion = view.findViewById(id);
        if (txtVersion == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.txt_app_version;
        TextView txtAppVersion = view.findViewById(id);
        if (txtAppVersion == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Reached only when all nineteen lookups returned non-null; the root cast to LinearLayout
        // is the last check and throws ClassCastException for any other root type.
        return new LoginFormBinding((LinearLayout) view, svLoginHeader, ivLogo, ivMdLogo, tvDefaultDomains, tvLanguageLabel, tvSignIn, tvEmailOrPhone, etEmailOrPhone, tvPassword, etPassword, ivPasswordVisibility, tvForgotPassword, btnLogin, loginCancelButton, tvSignUpLabel, tvGetStarted, tvSupport, txtVersion, txtAppVersion);
    }
}

/*
 * Turns an inflated sign-in layout into an object with typed fields for each view the screen uses.
 * inflate loads the layout, optionally adds it to a parent, then hands the root to bind; bind
 * looks up each id in a fixed order, fails fast with a NullPointerException naming the first
 * missing id, and only then builds the object. The root itself is cast to LinearLayout, so the
 * layout's top element must be one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.mdstelehealth.provider.R;

/**
 * View binding of activity_login_otp: the views the screen looks up, by the ids the layout gives them.
 */
public final class LoginBinding {
    public final LinearLayout root;
    public final TextView tvLanguageLabel;
    public final TextView tvSignIn;
    public final TextInputLayout inputLayout;
    public final EditText input;
    public final CircularProgressButton btnNext;
    public final TextView tvUsePasswordToLogin;
    public final TextView tvSignUpLabel;
    public final TextView tvGetStarted;

    public LoginBinding(LinearLayout root, TextView tvLanguageLabel, TextView tvSignIn, TextInputLayout inputLayout, EditText input, CircularProgressButton btnNext, TextView tvUsePasswordToLogin, TextView tvSignUpLabel, TextView tvGetStarted) {
        this.root = root;
        this.tvLanguageLabel = tvLanguageLabel;
        this.tvSignIn = tvSignIn;
        this.inputLayout = inputLayout;
        this.input = input;
        this.btnNext = btnNext;
        this.tvUsePasswordToLogin = tvUsePasswordToLogin;
        this.tvSignUpLabel = tvSignUpLabel;
        this.tvGetStarted = tvGetStarted;
    }

    public View getRoot() {
        return this.root;
    }

    /**
     * Shortcut with no parent and no attaching, so the caller owns the returned root and must add
     * it to the screen itself.
     */
    public static LoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches afterwards, so the value returned
        // is the inflated root itself rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_login_otp, parent, false);
        // When true, parent must be non-null because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static LoginBinding bind(View view) {
        // The id variable tracks the lookup in progress so each failure message can resolve that
        // id's resource name.
        int id = 0;
        id = R.id.tvLanguageLabel;
        TextView tvLanguageLabel = view.findViewById(id);
        if (tvLanguageLabel == null) {
            // getResourceName turns the numeric id into its full resource name for the message,
            // and throws its own exception if the id has no resource.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvSignIn;
        TextView tvSignIn = view.findViewById(id);
        if (tvSignIn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.inputLayout;
        TextInputLayout inputLayout = view.findViewById(id);
        if (inputLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.input;
        EditText input = view.findViewById(id);
        if (input == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btnNext;
        CircularProgressButton btnNext = view.findViewById(id);
        if (btnNext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvUsePasswordToLogin;
        TextView tvUsePasswordToLogin = view.findViewById(id);
        if (tvUsePasswordToLogin == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvSignUpLabel;
        TextView tvSignUpLabel = view.findViewById(id);
        if (tvSignUpLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvGetStarted;
        TextView tvGetStarted = view.findViewById(id);
        if (tvGetStarted == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Casting the passed view to LinearLayout throws ClassCastException for any other root
        // type, and this happens only after all eight child lookups have succeeded.
        return new LoginBinding((LinearLayout) view, tvLanguageLabel, tvSignIn, inputLayout, input, btnNext, tvUsePasswordToLogin, tvSignUpLabel, tvGetStarted);
    }
}

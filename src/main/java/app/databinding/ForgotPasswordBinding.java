/*
 * Finds the five views of the forgot password screen and keeps them as fields. bind checks each
 * lookup in nested order and builds the binding only when all are found. If any lookup fails,
 * control falls through to a single throw, where id still names the view that was missing. It does
 * not implement ViewBinding, so getRoot returns a plain View.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.mdstelehealth.provider.R;

/**
 * View binding of activity_forgot_password: title, email label and field, send button, back arrow.
 */
public final class ForgotPasswordBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    public final TextView emailLabel;
    public final EditText emailInput;
    public final CircularProgressButton btnSend;

    public ForgotPasswordBinding(LinearLayout root, ImageView backButton, TextView titleText, TextView emailLabel,
                                 EditText emailInput, CircularProgressButton btnSend) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.emailLabel = emailLabel;
        this.emailInput = emailInput;
        this.btnSend = btnSend;
    }

    public View getRoot() {
        return this.root;
    }

    public static ForgotPasswordBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_forgot_password, null, false));
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static ForgotPasswordBinding bind(View view) {
        // id is updated before each lookup so the throw reports the view that failed. For example,
        // if tv_email is absent, id holds R.id.tv_email when the exception is built.
        int id = R.id.iv_back;
        ImageView backButton = view.findViewById(id);
        if (backButton != null) {
            id = R.id.tv_title;
            TextView titleText = view.findViewById(id);
            if (titleText != null) {
                id = R.id.tv_email;
                TextView emailLabel = view.findViewById(id);
                if (emailLabel != null) {
                    id = R.id.et_email;
                    EditText emailInput = view.findViewById(id);
                    if (emailInput != null) {
                        id = R.id.btn_send;
                        CircularProgressButton btnSend = view.findViewById(id);
                        if (btnSend != null) {
                            // Reached only when all five lookups succeeded. The cast throws
                            // ClassCastException if the layout root is not a LinearLayout.
                            return new ForgotPasswordBinding((LinearLayout) view, backButton, titleText, emailLabel, emailInput, btnSend);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; every success path returns earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

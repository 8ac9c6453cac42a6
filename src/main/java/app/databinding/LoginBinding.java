package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.mdstelehealth.provider.R;

/**
 * View binding of activity_login_otp: the views the screen looks up, by the ids the layout gives them.
 */
public final class LoginBinding {
    public final LinearLayout root;
    public final TextInputLayout inputLayout;
    public final EditText input;
    public final CircularProgressButton btnNext;

    public LoginBinding(LinearLayout root, TextInputLayout inputLayout, EditText input, CircularProgressButton btnNext) {
        this.root = root;
        this.inputLayout = inputLayout;
        this.input = input;
        this.btnNext = btnNext;
    }

    public View getRoot() {
        return this.root;
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static LoginBinding bind(View view) {
        int id = 0;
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
        return new LoginBinding((LinearLayout) view, inputLayout, input, btnNext);
    }
}

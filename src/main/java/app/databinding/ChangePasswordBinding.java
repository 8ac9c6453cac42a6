/*
 * Inflates or wraps the change-password layout and gathers its twelve views into one immutable
 * holder. Both inflate overloads end in bind, which finds each required view by id in a fixed
 * order and stops at the first absent one. Only after all eleven lookups succeed does it cast the
 * root and call the constructor, so bind either returns a binding with no null field or throws.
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
 * View binding of activity_change_password: the views the screen looks up, by the ids the layout gives them.
 */
public final class ChangePasswordBinding {
    public final LinearLayoutCompat root;
    public final ImageView backButton;
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView newPasswordLabel;
    public final AppCompatEditText newPasswordInput;
    public final ImageView newToggle;
    public final TextView passwordLengthInfo;
    public final TextView confirmPasswordLabel;
    public final AppCompatEditText confirmInput;
    public final ImageView confirmToggle;
    public final CircularProgressButton btnSend;

    public ChangePasswordBinding(LinearLayoutCompat root, ImageView backButton, ImageView logoImage, TextView titleText, TextView newPasswordLabel, AppCompatEditText newPasswordInput, ImageView newToggle, TextView passwordLengthInfo, TextView confirmPasswordLabel, AppCompatEditText confirmInput, ImageView confirmToggle, CircularProgressButton btnSend) {
        this.root = root;
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.newPasswordLabel = newPasswordLabel;
        this.newPasswordInput = newPasswordInput;
        this.newToggle = newToggle;
        this.passwordLengthInfo = passwordLengthInfo;
        this.confirmPasswordLabel = confirmPasswordLabel;
        this.confirmInput = confirmInput;
        this.confirmToggle = confirmToggle;
        this.btnSend = btnSend;
    }

    /**
     * Returns the root typed as a plain View; callers needing the LinearLayoutCompat can read the
     * root field.
     */
    public View getRoot() {
        return this.root;
    }

    /**
     * With no parent, the layout's root gets no layout params from a container, and the caller
     * must attach the returned root itself.
     */
    public static ChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is used directly for addView.
     */
    public static ChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout params for
        // the root, and the explicit addView below then attaches it, so attaching happens only
        // when the caller asked.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static ChangePasswordBinding bind(View view) {
        // id is reassigned before each lookup so that, when a lookup fails, the exception message
        // names that exact id.
        int id = 0;
        // Lookups run in this order, so if several views are absent only the first in this
        // sequence is reported; for example, a layout lacking both iv_logo and btn_send fails on
        // iv_logo.
        id = R.id.iv_back;
        ImageView backButton = view.findViewById(id);
        if (backButton == null) {
            // getResourceName gives the full package:id/name form, so the message reads like
            // "Missing required view with ID: <package>:id/iv_back".
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.iv_logo;
        ImageView logoImage = view.findViewById(id);
        if (logoImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_title;
        TextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_new_password;
        TextView newPasswordLabel = view.findViewById(id);
        if (newPasswordLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.et_new_password;
        AppCompatEditText newPasswordInput = view.findViewById(id);
        if (newPasswordInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.iv_new_password_toggle;
        ImageView newToggle = view.findViewById(id);
        if (newToggle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_password_length_info;
        TextView passwordLengthInfo = view.findViewById(id);
        if (passwordLengthInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_confirm_password;
        TextView confirmPasswordLabel = view.findViewById(id);
        if (confirmPasswordLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.et_confirm_password;
        AppCompatEditText confirmInput = view.findViewById(id);
        if (confirmInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.iv_confirm_password_toggle;
        ImageView confirmToggle = view.findViewById(id);
        if (confirmToggle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btn_send;
        CircularProgressButton btnSend = view.findViewById(id);
        if (btnSend == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast assumes the layout's root element is a LinearLayoutCompat; a different root
        // type throws ClassCastException here, after every child lookup has passed.
        return new ChangePasswordBinding((LinearLayoutCompat) view, backButton, logoImage, titleText, newPasswordLabel, newPasswordInput, newToggle, passwordLengthInfo, confirmPasswordLabel, confirmInput, confirmToggle, btnSend);
    }
}

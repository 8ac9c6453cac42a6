/*
 * Binds the OTP verification screen. inflate builds activity_otp, and bind looks up six required
 * views by id, stopping with an exception at the first one that is absent. It then wraps them
 * together with the LinearLayoutCompat root. The three-argument inflate serves code that inflates
 * into a container, and the one-argument form calls it with no parent. Callers read the public
 * final fields directly and attach the view that getRoot returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.mukesh.OtpView;
import com.mdstelehealth.provider.R;

/**
 * View binding of activity_otp: the views the screen looks up, by the ids the layout gives them.
 */
public final class ActivityOtpBinding {
    public final LinearLayoutCompat root;
    public final TextView verificationCodeTitle;
    public final TextView tvVerificationDesc;
    public final OtpView otpView;
    public final TextView tvTimer;
    public final TextView btnResend;
    public final CircularProgressButton btnOtpVerify;

    public ActivityOtpBinding(LinearLayoutCompat root, TextView verificationCodeTitle, TextView tvVerificationDesc, OtpView otpView, TextView tvTimer, TextView btnResend, CircularProgressButton btnOtpVerify) {
        this.root = root;
        this.verificationCodeTitle = verificationCodeTitle;
        this.tvVerificationDesc = tvVerificationDesc;
        this.otpView = otpView;
        this.tvTimer = tvTimer;
        this.btnResend = btnResend;
        this.btnOtpVerify = btnOtpVerify;
    }

    public View getRoot() {
        return this.root;
    }

    public static ActivityOtpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false, so the root takes layout params from parent but is not
        // attached to it yet. Attaching then happens explicitly below.
        View root = inflater.inflate(R.layout.activity_otp, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView fails with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static ActivityOtpBinding bind(View view) {
        // id holds the resource being looked up, so each failure message names the matching view.
        // For example, if the OtpView is absent, the message names otp_view.
        int id = 0;
        id = R.id.tv_verification_title;
        TextView verificationCodeTitle = view.findViewById(id);
        if (verificationCodeTitle == null) {
            // getResourceName returns the full resource name in package:type/entry form.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_verification_desc;
        TextView tvVerificationDesc = view.findViewById(id);
        if (tvVerificationDesc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.otp_view;
        OtpView otpView = view.findViewById(id);
        if (otpView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_timer;
        TextView tvTimer = view.findViewById(id);
        if (tvTimer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btn_resend;
        TextView btnResend = view.findViewById(id);
        if (btnResend == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btn_otp_verify;
        CircularProgressButton btnOtpVerify = view.findViewById(id);
        if (btnOtpVerify == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast assumes the layout's root is a LinearLayoutCompat. Because the checks run in
        // this fixed order, only the first missing view is ever reported.
        return new ActivityOtpBinding((LinearLayoutCompat) view, verificationCodeTitle, tvVerificationDesc, otpView, tvTimer, btnResend, btnOtpVerify);
    }
}

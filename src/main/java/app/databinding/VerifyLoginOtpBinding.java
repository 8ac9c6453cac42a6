/*
 * Groups the views of a code-entry screen: a LinearLayoutCompat root, a CircularProgressButton, an
 * OtpView and five AppCompatTextViews. Nothing here looks them up; whoever calls the constructor
 * supplies them, and getRoot hands back the root.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.mukesh.OtpView;

/**
 * View binding of activity_verify_login_otp (the sign-in-by-code screen), made by
 * ViewBindingFactory: the code field, its verify button, the timer, the resend and use-password
 * links and the title and info texts.
 */
public final class VerifyLoginOtpBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayoutCompat root;
    public final CircularProgressButton btnOtpVerify;
    public final OtpView otpView;
    public final AppCompatTextView tvOtpTimer;
    public final AppCompatTextView tvResendOtp;
    public final AppCompatTextView tvUsePasswordToLogin;
    public final AppCompatTextView tvVerificationInfo;
    public final AppCompatTextView tvVerificationTitle;

    /**
     * No argument is checked, so a null passed here stays null in its final field for the
     * binding's whole life.
     */
    public VerifyLoginOtpBinding(LinearLayoutCompat root, CircularProgressButton btnOtpVerify, OtpView otpView,
                                 AppCompatTextView tvOtpTimer, AppCompatTextView tvResendOtp,
                                 AppCompatTextView tvUsePasswordToLogin, AppCompatTextView tvVerificationInfo,
                                 AppCompatTextView tvVerificationTitle) {
        this.root = root;
        this.btnOtpVerify = btnOtpVerify;
        this.otpView = otpView;
        this.tvOtpTimer = tvOtpTimer;
        this.tvResendOtp = tvResendOtp;
        this.tvUsePasswordToLogin = tvUsePasswordToLogin;
        this.tvVerificationInfo = tvVerificationInfo;
        this.tvVerificationTitle = tvVerificationTitle;
    }

    /**
     * Returns View although root is a LinearLayoutCompat, so code needing the concrete type reads
     * the root field instead.
     */
    public View getRoot() {
        return this.root;
    }
}

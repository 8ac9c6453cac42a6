/*
 * View-binding holder for a one-time-code screen. It keeps the root layout, a progress-style
 * submit button, the code entry view, and title, subtitle, resend and timer texts as final fields.
 * It does no observation or rebinding, and getRoot returns the stored root layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.mukesh.OtpView;

import androidx.viewbinding.ViewBinding;

/**
 * Because this implements ViewBinding rather than extending a data binding, getRoot is the only
 * method it needs, and the views are set once in the constructor.
 */
public final class OtpLayoutBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final CircularProgressButton submitButton;

    public final OtpView otpView;

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView resendText;
    public final AppCompatTextView timerText;

    public OtpLayoutBinding(LinearLayoutCompat root, CircularProgressButton submitButton, OtpView otpView,
                            AppCompatTextView titleText, AppCompatTextView subtitleText,
                            AppCompatTextView resendText, AppCompatTextView timerText) {
        this.root = root;
        this.submitButton = submitButton;
        this.otpView = otpView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.resendText = resendText;
        this.timerText = timerText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Runs the two steps that fill the OTP screen's description. Mode 0 reads the stored login from
 * the database, stores it on the activity and posts mode 1 to the UI thread. Mode 1 picks which
 * contact to verify, records it in remainingAttempts, and sets a description whose trailing edit
 * label is underlined, tinted and tappable. The chosen code later decides the request type and the
 * validation in OtpClickListener.
 */
package app.otp;

import kotlin.text.StringsKt;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import app.common.AppFlags;
import app.common.AppUtils;
import com.d2d.mobile.database.AppDatabase;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.user_login.LoginData;
import com.d2d.mobile.screens.otp.OtpActivity;
import com.mdstelehealth.provider.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class OtpRunnable
implements Runnable {
    public final int mode;
    public final OtpActivity activity;

    @Override
    public final void run() {
        int mode = this.mode;
        OtpActivity otpActivity = this.activity;
        switch (mode) {
            case 0: {
                // loads the stored login in the background, then fills in the description on the UI thread
                int defaultFlags = OtpActivity.DEFAULT_FLAGS;
                AppApplication appApplication = AppApplication.instance;
                otpActivity.loginData = AppDatabase.getInstance().loginDao().getLoginData();
                // Views may only be touched on the UI thread, so the display step is posted there
                // after loginData is assigned.
                otpActivity.runOnUiThread(new OtpRunnable(otpActivity, 1));
                return;
            }
            default: {
                int defaultFlags = OtpActivity.DEFAULT_FLAGS;
                LoginData loginData = otpActivity.loginData;
                // A missing login leaves the description untouched.
                if (loginData != null) {
                    Boolean emailVerified = loginData.isEmailVerified();
                    Boolean notVerified = Boolean.FALSE;
                    String target;
                    // 1 = email, 2 = phone, 3 = nothing left to verify
                    resolveTarget: {
                        // Comparing against FALSE means a null verification flag is treated like
                        // verified, so only an explicit false selects that contact.
                        if (Intrinsics.areEqual(emailVerified, notVerified)) {
                            String email = loginData.getEmail_id();
                            if (email != null && email.length() != 0) {
                                otpActivity.remainingAttempts = 1;
                                target = loginData.getEmail_id();
                                break resolveTarget;
                            }
                        }
                        if (Intrinsics.areEqual(loginData.isPhoneNoVerified(), notVerified)) {
                            String phone = loginData.getPhone1();
                            if (phone != null && phone.length() != 0) {
                                otpActivity.remainingAttempts = 2;
                                String countryCode = loginData.getCountryCode();
                                // Example: country code "+1" and phone "5550100" give "+1
                                // 5550100"; without a country code only the phone is shown.
                                target = countryCode != null && countryCode.length() != 0
                                        ? loginData.getCountryCode() + " " + loginData.getPhone1() : loginData.getPhone1();
                            } else {
                                // Nothing is left to verify, so the target is empty and the
                                // description has two spaces between its parts.
                                otpActivity.remainingAttempts = 3;
                                target = "";
                            }
                        } else {
                            otpActivity.remainingAttempts = 3;
                            target = "";
                        }
                    }
                    boolean flag = AppFlags.ENABLED;
                    String editLabel = AppUtils.getLabel(otpActivity, "str_edit");
                    String description = AppUtils.getLabel(otpActivity, "verification_login_otp_desc") + " " + target + " " + editLabel;
                    // The edit label is appended last, so the span starts where that trailing copy
                    // begins.
                    int start = description.length() - editLabel.length();
                    // end equals description.length(). Example: a 30-char description with a
                    // 4-char edit label gives a span from 26 to 30.
                    int end = editLabel.length() + start;
                    // underline the "edit" part, make it tappable and tint it
                    SpannableStringBuilder builder = new SpannableStringBuilder(description);
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does
                    // not extend the span.
                    builder.setSpan(new UnderlineSpan(), start, end, 33);
                    builder.setSpan(new OtpLinkSpan(0, otpActivity), start, end, 33);
                    int color = ContextCompat.getColor(otpActivity, R.color.colorPrimary);
                    builder.setSpan(new ForegroundColorSpan(color), start, end, 33);
                    otpActivity.getBinding().tvVerificationDesc.setText(builder);
                    // LinkMovementMethod is what routes taps to clickable spans in a TextView, and
                    // a zero highlight colour keeps the pressed link from being shaded.
                    otpActivity.getBinding().tvVerificationDesc.setMovementMethod(LinkMovementMethod.getInstance());
                    otpActivity.getBinding().tvVerificationDesc.setHighlightColor(0);
                }
                return;
            }
        }
    }

    public OtpRunnable(OtpActivity otpActivity, int mode) {
        this.mode = mode;
        this.activity = otpActivity;
    }
}

/*
 * Receives SMS Retriever broadcasts from Google Play services and autofills a one-time code into
 * the screen waiting for it. onReceive ignores other actions and non-zero statuses, takes the
 * message text, extracts the code with a regular expression and hands it to listener. The listener
 * is treated as an OtpListenerWrapper whose mode tells which of three activities its target is;
 * that activity gets the code in its otpView and its keyboard is hidden. Nothing happens when no
 * code is found or no listener is set.
 */
package sms;

import app.otp.OtpListenerWrapper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import app.common.ProviderBaseActivity;

import com.d2d.mobile.screens.otp.OtpActivity;
import com.d2d.mobile.screens.two_fa.TwoFaActivity;
import com.d2d.mobile.screens.verify_login_otp.VerifyLoginOtpActivity;
import com.google.android.gms.common.api.Status;


import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import app.common.AppUtils;

public final class SmsReceiver extends BroadcastReceiver {
    /**
     * Must be an OtpListenerWrapper whose target matches its mode, or the casts in onReceive throw
     * ClassCastException.
     */
    public SmsCodeCallback listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String message;
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.google.android.gms.auth.api.phone.SMS_RETRIEVED")) {
            BaseBundle extras = intent.getExtras();
            // Extras and the status entry are required; a broadcast with this action but without
            // them throws here.
            Intrinsics.checkNotNull(extras);
            Object obj = extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            Intrinsics.checkNotNull(obj);
            // Status code 0 is success; timeouts and other statuses fall through and do nothing.
            if (((Status) obj).getStatusCode() == 0 && (message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")) != null) {
                // The one-time code is the first standalone four-digit number in the SMS
                Pattern compile = Pattern.compile("\\b\\d{4}\\b");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                Matcher matcher = compile.matcher(message);
                Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
                // Example: "Your code: 4821." yields "4821", while "123456" yields nothing because
                // its digits are not bounded after four.
                String result = !matcher.find(0) ? null : matcher.group();
                if (result != null) {
                    SmsCodeCallback smsCodeCallback = this.listener;
                    if (smsCodeCallback != null) {
                        String code = result;
                        OtpListenerWrapper otpListenerWrapper = (OtpListenerWrapper) smsCodeCallback;
                        int mode = otpListenerWrapper.mode;
                        ProviderBaseActivity baseActivity = otpListenerWrapper.target;
                        // Mode 0 is OtpActivity, 1 is TwoFaActivity and any other value is
                        // VerifyLoginOtpActivity.
                        switch (mode) {
                            case 0:
                                OtpActivity activity = (OtpActivity) baseActivity;
                                int i = OtpActivity.DEFAULT_FLAGS;
                                activity.getBinding().otpView.setText(code);
                                AppUtils.hideKeyboard(activity);
                                return;
                            case 1:
                                TwoFaActivity activity2 = (TwoFaActivity) baseActivity;
                                activity2.getBinding().otpView.setText(code);
                                AppUtils.hideKeyboard(activity2);
                                return;
                            default:
                                VerifyLoginOtpActivity activity3 = (VerifyLoginOtpActivity) baseActivity;
                                activity3.getBinding().otpView.setText(code);
                                AppUtils.hideKeyboard(activity3);
                                return;
                        }
                    }
                    return;
                }
                return;
            }
        }
    }
}
